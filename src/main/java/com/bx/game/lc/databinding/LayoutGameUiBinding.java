/*
 * Binds the layout_game_ui layout, exposing a required UserDataView and an optional GameMenuView
 * under a FrameLayout root. inflate creates the tree and bind resolves both children; only a
 * missing UserDataView makes binding fail.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bx.game.lc.R;
import com.bx.game.lc.views.GameMenuView;
import com.bx.game.lc.views.UserDataView;

public final class LayoutGameUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * May be null when the layout has no view with the tv_menu_view ID, so callers must check before
   * using it.
   */
  @Nullable
  public final GameMenuView tvMenuView;

  @NonNull
  public final UserDataView tvUserDataView;

  private LayoutGameUiBinding(@NonNull FrameLayout rootView, @Nullable GameMenuView tvMenuView,
      @NonNull UserDataView tvUserDataView) {
    this.rootView = rootView;
    this.tvMenuView = tvMenuView;
    this.tvUserDataView = tvUserDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The menu view is optional in this layout
      GameMenuView tvMenuView = ViewBindings.findChildViewById(rootView, R.id.tv_menu_view);

      // Since only this lookup sets id, the failure message below can only ever name
      // tv_user_data_view.
      id = R.id.tv_user_data_view;
      UserDataView tvUserDataView = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDataView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutGameUiBinding((FrameLayout) rootView, tvMenuView, tvUserDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
