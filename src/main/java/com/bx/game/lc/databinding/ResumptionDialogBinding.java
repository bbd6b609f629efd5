/*
 * Binds the resumption_dialog resource to nine child views under a ConstraintLayout root: two
 * Buttons, an ImageButton, an EditText, an ImageView, two TextViews, a nested ConstraintLayout and
 * a LinearLayout. The inflate overloads create the view tree and hand it to bind. bind fetches
 * each child in field order and either returns a fully populated binding or throws naming the
 * first missing ID.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class ResumptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final EditText teInput;

  @NonNull
  public final LinearLayout tvContent;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView txNumber;

  @NonNull
  public final TextView txTips;

  private ResumptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button button1, @NonNull ImageButton closeBtn,
      @NonNull ConstraintLayout dialogContent, @NonNull EditText teInput,
      @NonNull LinearLayout tvContent, @NonNull ImageView tvImage, @NonNull TextView txNumber,
      @NonNull TextView txTips) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.closeBtn = closeBtn;
    this.dialogContent = dialogContent;
    this.teInput = teInput;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
    this.txNumber = txNumber;
    this.txTips = txTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params are not resolved against a container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attach is false; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.resumption_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so after a break it names the view that could not be
    // found; later lookups are skipped.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The resource ID button_1 is stored in the field button1; both buttons must exist for
      // binding to succeed.
      id = R.id.button_1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // The nested ConstraintLayout is found like any other child; it must be a descendant of
      // rootView, since the search covers children only.
      ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.te_input;
      EditText teInput = ViewBindings.findChildViewById(rootView, id);
      if (teInput == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LinearLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tx_number;
      TextView txNumber = ViewBindings.findChildViewById(rootView, id);
      if (txNumber == null) {
        break missingId;
      }

      id = R.id.tx_tips;
      TextView txTips = ViewBindings.findChildViewById(rootView, id);
      if (txTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root other than ConstraintLayout fails
      // this cast with ClassCastException.
      return new ResumptionDialogBinding((ConstraintLayout) rootView, button, button1, closeBtn,
          dialogContent, teInput, tvContent, tvImage, txNumber, txTips);
    }
    // Resolves the failed ID to its resource name, e.g. one ending in id/te_input if the EditText
    // is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
