/*
 * Binds the pop-up menu layout. The root itself is exposed as the container field, with no child
 * lookups. inflate builds the tree detached, optionally attaches it to a parent, and calls bind,
 * which casts the root to LinearLayout.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiMoreMenuPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private SthlibUiMoreMenuPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiMoreMenuPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiMoreMenuPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_more_menu_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiMoreMenuPopWindowBinding bind(@NonNull View rootView) {
    // This is an explicit null check on the argument. Every other bind here does no lookup on the
    // root that could catch a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root are the same object, so children added through container go directly
    // into the root LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    // A root that is not a LinearLayout throws ClassCastException at the cast on the line above.
    return new SthlibUiMoreMenuPopWindowBinding((LinearLayout) rootView, container);
  }
}
