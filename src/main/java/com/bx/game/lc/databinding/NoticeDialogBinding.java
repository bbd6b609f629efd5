/*
 * Binds the notice_dialog resource: a LinearLayout root with an ImageButton and a TextView. Both
 * inflate overloads pass the new tree to bind, which requires both children and throws naming the
 * missing ID otherwise, so both fields are non-null once constructed.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class NoticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView txNotice;

  private NoticeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull TextView txNotice) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.txNotice = txNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, close_btn first; if both views are missing, only close_btn is reported
    // because the first null breaks out immediately.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tx_notice;
      TextView txNotice = ViewBindings.findChildViewById(rootView, id);
      if (txNotice == null) {
        break missingId;
      }

      // Runs only when both views were found; a root other than LinearLayout fails this cast with
      // ClassCastException.
      return new NoticeDialogBinding((LinearLayout) rootView, closeBtn, txNotice);
    }
    // id still holds the ID whose lookup returned null, so the resource name in the message points
    // at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
