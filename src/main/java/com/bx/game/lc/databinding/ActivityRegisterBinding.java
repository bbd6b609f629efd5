/*
 * Holds typed references to the twelve child views of the activity_register layout and its
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves every
 * child by ID in a fixed order and returns a binding only if none is missing; a missing one ends
 * in a NullPointerException naming that ID. The constructor is private, so instances come only
 * from bind, and the final fields keep pointing at the same views.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final LinearLayout tlProtocol;

  @NonNull
  public final LinearLayout tvCode;

  @NonNull
  public final EditText tvConfirmPassword;

  @NonNull
  public final EditText tvInvite;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final CheckBox tvProtocol;

  @NonNull
  public final EditText txCode;

  @NonNull
  public final TextView txProtocol;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getCodeBtn, @NonNull ImageView imageView, @NonNull Button registerBtn,
      @NonNull LinearLayout tlProtocol, @NonNull LinearLayout tvCode,
      @NonNull EditText tvConfirmPassword, @NonNull EditText tvInvite, @NonNull EditText tvPassword,
      @NonNull EditText tvPhone, @NonNull CheckBox tvProtocol, @NonNull EditText txCode,
      @NonNull TextView txProtocol) {
    this.rootView = rootView;
    this.getCodeBtn = getCodeBtn;
    this.imageView = imageView;
    this.registerBtn = registerBtn;
    this.tlProtocol = tlProtocol;
    this.tvCode = tvCode;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvInvite = tvInvite;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvProtocol = tvProtocol;
    this.txCode = txCode;
    this.txProtocol = txProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root take layout params from it, while passing false keeps the
    // inflater from attaching it; the attachment happens once, below, and only on request.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first view not found;
    // get_code_btn is checked first, so if it and tx_code are both absent the error names
    // get_code_btn.
    missingId: {
      id = R.id.get_code_btn;
      TextView getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tl_protocol;
      LinearLayout tlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // tvCode is a LinearLayout container, while the editable code field is txCode further down;
      // the two are easy to mix up when editing.
      LinearLayout tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      EditText tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      EditText tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      id = R.id.tx_code;
      EditText txCode = ViewBindings.findChildViewById(rootView, id);
      if (txCode == null) {
        break missingId;
      }

      id = R.id.tx_protocol;
      TextView txProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txProtocol == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown before any binding exists.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, getCodeBtn, imageView,
          registerBtn, tlProtocol, tvCode, tvConfirmPassword, tvInvite, tvPassword, tvPhone,
          tvProtocol, txCode, txProtocol);
    }
    // Only the break path reaches here, so id is always one of the required IDs above, not an
    // unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
