/*
 * Holds typed references to the six child views of the fertilization_dialog layout and its
 * ConstraintLayout root. inflate builds the tree and calls bind, which checks each child by ID in
 * field order and constructs the binding only when every one is found. A missing child stops the
 * lookups at that point and ends in a NullPointerException carrying that view's resource name.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class FertilizationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText teInput;

  @NonNull
  public final TextView txAllFertilizer;

  @NonNull
  public final TextView txUsableFertilizer;

  private FertilizationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageButton closeBtn, @NonNull LinearLayout contentLayout,
      @NonNull EditText teInput, @NonNull TextView txAllFertilizer,
      @NonNull TextView txUsableFertilizer) {
    this.rootView = rootView;
    this.button = button;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.teInput = teInput;
    this.txAllFertilizer = txAllFertilizer;
    this.txUsableFertilizer = txUsableFertilizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FertilizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FertilizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done explicitly below so both attach
    // choices share one inflation call.
    View root = inflater.inflate(R.layout.fertilization_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException; the one-argument
      // inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FertilizationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that was
    // absent; button is checked first, so a layout missing both button and tx_usableFertilizer
    // reports button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_btn;
      // Typed as ImageButton, so the view with this ID in the layout must be an ImageButton or a
      // subclass of it.
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.te_input;
      EditText teInput = ViewBindings.findChildViewById(rootView, id);
      if (teInput == null) {
        break missingId;
      }

      id = R.id.tx_all_fertilizer;
      TextView txAllFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (txAllFertilizer == null) {
        break missingId;
      }

      // The resource name mixes underscore and camel case, so the ID reference must be spelled
      // exactly as written here.
      id = R.id.tx_usableFertilizer;
      TextView txUsableFertilizer = ViewBindings.findChildViewById(rootView, id);
      if (txUsableFertilizer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FertilizationDialogBinding((ConstraintLayout) rootView, button, closeBtn,
          contentLayout, teInput, txAllFertilizer, txUsableFertilizer);
    }
    // Reached only via a break, so id always holds one of the six required IDs when the name is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
