/*
 * Binds the layout_menu resource to typed references: a LinearLayout root holding eight
 * ImageButtons, each found by ID. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every button before the constructor runs, so a finished instance never holds a
 * null field. Callers reach the root through getRoot and each button through its public field.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;

public final class LayoutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton activityBtn;

  @NonNull
  public final ImageButton boosterBtn;

  @NonNull
  public final ImageButton friendsBtn;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ImageButton jfBtn;

  @NonNull
  public final ImageButton marketBtn;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ImageButton toolboxBtn;

  private LayoutMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton activityBtn,
      @NonNull ImageButton boosterBtn, @NonNull ImageButton friendsBtn,
      @NonNull ImageButton helpBtn, @NonNull ImageButton jfBtn, @NonNull ImageButton marketBtn,
      @NonNull ImageButton shareBtn, @NonNull ImageButton toolboxBtn) {
    this.rootView = rootView;
    this.activityBtn = activityBtn;
    this.boosterBtn = boosterBtn;
    this.friendsBtn = friendsBtn;
    this.helpBtn = helpBtn;
    this.jfBtn = jfBtn;
    this.marketBtn = marketBtn;
    this.shareBtn = shareBtn;
    this.toolboxBtn = toolboxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false; attaching
    // is done by hand next, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id naming that view; lookups run in field order and stop at the first missing one.
    missingId: {
      id = R.id.activity_btn;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when the ID is absent.
      ImageButton activityBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityBtn == null) {
        break missingId;
      }

      id = R.id.booster_btn;
      ImageButton boosterBtn = ViewBindings.findChildViewById(rootView, id);
      if (boosterBtn == null) {
        break missingId;
      }

      id = R.id.friends_btn;
      ImageButton friendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendsBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.jf_btn;
      ImageButton jfBtn = ViewBindings.findChildViewById(rootView, id);
      if (jfBtn == null) {
        break missingId;
      }

      id = R.id.market_btn;
      ImageButton marketBtn = ViewBindings.findChildViewById(rootView, id);
      if (marketBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbox_btn;
      ImageButton toolboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new LayoutMenuBinding((LinearLayout) rootView, activityBtn, boosterBtn, friendsBtn,
          helpBtn, jfBtn, marketBtn, shareBtn, toolboxBtn);
    }
    // Converts the numeric ID into its resource name so the message names the view, for example
    // one ending in id/share_btn if only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
