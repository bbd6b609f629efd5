/*
 * Holds the button and two text views of the app_update_dialog layout under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which finds the three children by ID, in order,
 * and either builds the binding or throws naming the first ID not found.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txNewVersion;

  private AppUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView txContent, @NonNull TextView txNewVersion) {
    this.rootView = rootView;
    this.button = button;
    this.txContent = txContent;
    this.txNewVersion = txNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the ID being looked up, so on a break it identifies the missing view; with both
    // button and tx_new_version absent the message names button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tx_content;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_new_version;
      TextView txNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (txNewVersion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with a different root type fails here with
      // ClassCastException.
      return new AppUpdateDialogBinding((LinearLayout) rootView, button, txContent, txNewVersion);
    }
    // Only a break reaches this point, so the error always names one of the three required IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
