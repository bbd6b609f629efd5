/*
 * Binds the h5_activity layout, whose only exposed view is its LinearLayout root. inflate builds
 * the tree and bind wraps it without any child lookup.
 */
package com.bx.game.lc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bx.game.lc.R;

public final class H5ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private H5ActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ActivityBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null rootView is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is exposed as the root field, so root and getRoot() are the same object; a
    // non-LinearLayout root throws ClassCastException.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new H5ActivityBinding((LinearLayout) rootView, linearLayout);
  }
}
