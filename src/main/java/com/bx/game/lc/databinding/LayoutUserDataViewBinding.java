/*
 * Binds the layout_user_data_view resource: a LinearLayout root with twelve children found by ID,
 * a mix of ImageViews, TextViews and nested LinearLayouts. Inflation goes through bind, which
 * looks up each child in a fixed order. It builds the binding only when all twelve are present and
 * otherwise throws with the name of the first missing ID. The public fields then give typed access
 * to those views, and getRoot returns the root for display.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class LayoutUserDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout tvDataInfoView;

  @NonNull
  public final LinearLayout tvIntegral;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final LinearLayout tvManure;

  @NonNull
  public final LinearLayout tvYuanBao;

  @NonNull
  public final TextView txIntegral;

  @NonNull
  public final TextView txManure;

  @NonNull
  public final TextView txNickName;

  @NonNull
  public final TextView txYuanBao;

  private LayoutUserDataViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgLevel, @NonNull ImageView imgMessage,
      @NonNull LinearLayout tvDataInfoView, @NonNull LinearLayout tvIntegral,
      @NonNull TextView tvLoginTips, @NonNull LinearLayout tvManure,
      @NonNull LinearLayout tvYuanBao, @NonNull TextView txIntegral, @NonNull TextView txManure,
      @NonNull TextView txNickName, @NonNull TextView txYuanBao) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLevel = imgLevel;
    this.imgMessage = imgMessage;
    this.tvDataInfoView = tvDataInfoView;
    this.tvIntegral = tvIntegral;
    this.tvLoginTips = tvLoginTips;
    this.tvManure = tvManure;
    this.tvYuanBao = tvYuanBao;
    this.txIntegral = txIntegral;
    this.txManure = txManure;
    this.txNickName = txNickName;
    this.txYuanBao = txYuanBao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root keeps no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only shapes layout params, then attaches by hand;
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_user_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDataViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched for, so a break out of this block leaves the ID of the
    // missing view for the error below; checks stop at the first null.
    missingId: {
      id = R.id.img_avatar;
      // The declared type decides the cast applied to the found view, so an element of another
      // type under this ID raises ClassCastException here instead of the missing-view error.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.tv_data_info_view;
      // Declared as LinearLayout, so the XML element with this ID must be a LinearLayout or this
      // assignment fails with ClassCastException.
      LinearLayout tvDataInfoView = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfoView == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      LinearLayout tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_manure;
      LinearLayout tvManure = ViewBindings.findChildViewById(rootView, id);
      if (tvManure == null) {
        break missingId;
      }

      id = R.id.tv_yuan_bao;
      LinearLayout tvYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBao == null) {
        break missingId;
      }

      id = R.id.tx_integral;
      TextView txIntegral = ViewBindings.findChildViewById(rootView, id);
      if (txIntegral == null) {
        break missingId;
      }

      id = R.id.tx_manure;
      TextView txManure = ViewBindings.findChildViewById(rootView, id);
      if (txManure == null) {
        break missingId;
      }

      id = R.id.tx_nick_name;
      TextView txNickName = ViewBindings.findChildViewById(rootView, id);
      if (txNickName == null) {
        break missingId;
      }

      id = R.id.tx_yuan_bao;
      TextView txYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (txYuanBao == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; the cast to LinearLayout requires
      // the layout's top element to be one.
      return new LayoutUserDataViewBinding((LinearLayout) rootView, imgAvatar, imgLevel, imgMessage,
          tvDataInfoView, tvIntegral, tvLoginTips, tvManure, tvYuanBao, txIntegral, txManure,
          txNickName, txYuanBao);
    }
    // Looks up the resource name for the failed ID, which becomes part of the NullPointerException
    // message so the missing view can be found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
