/*
 * Holds typed references to the ten child views of the activity_login layout plus its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up each
 * child by ID and constructs the binding only when all are found; otherwise it throws, naming the
 * first ID that was absent. All fields are final and set once in the private constructor, so a
 * binding always points into a single inflated tree.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout otherButtons;

  @NonNull
  public final LinearLayout tlProtocol;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final CheckBox tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView txProtocol;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull Button loginBtn, @NonNull LinearLayout otherButtons,
      @NonNull LinearLayout tlProtocol, @NonNull EditText tvPassword, @NonNull EditText tvPhone,
      @NonNull CheckBox tvProtocol, @NonNull TextView tvRegister, @NonNull TextView tvResetPwd,
      @NonNull TextView txProtocol) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loginBtn = loginBtn;
    this.otherButtons = otherButtons;
    this.tlProtocol = tlProtocol;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvResetPwd = tvResetPwd;
    this.txProtocol = txProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false so the tree
    // joins the parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required; the one-argument inflate passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id holds the ID that failed; checks
    // run in field order, so with both tv_phone and tx_protocol absent the message names tv_phone.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.other_buttons;
      LinearLayout otherButtons = ViewBindings.findChildViewById(rootView, id);
      if (otherButtons == null) {
        break missingId;
      }

      id = R.id.tl_protocol;
      LinearLayout tlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_password;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_resetPwd;
      TextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tx_protocol;
      TextView txProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageView, loginBtn,
          otherButtons, tlProtocol, tvPassword, tvPhone, tvProtocol, tvRegister, tvResetPwd,
          txProtocol);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
