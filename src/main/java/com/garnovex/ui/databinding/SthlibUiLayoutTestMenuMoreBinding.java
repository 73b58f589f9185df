/*
 * Binds a layout whose LinearLayout root holds a single MenuEditMoreView. inflate builds the tree
 * without attaching it, adds it to a parent on request, and passes it to bind. bind looks up
 * moreView by id and returns the binding, or throws naming the id when the view is absent.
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
import com.garnovex.ui.drawer.view.MenuEditMoreView;

public final class SthlibUiLayoutTestMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuEditMoreView moreView;

  private SthlibUiLayoutTestMenuMoreBinding(@NonNull LinearLayout rootView,
      @NonNull MenuEditMoreView moreView) {
    this.rootView = rootView;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutTestMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container is involved; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutTestMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the only attach is the optional addView below. Asking
    // to attach with a null parent fails at that call.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_test_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutTestMenuMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.moreView;
      // findViewById is generic, so the result is typed as MenuEditMoreView here. If the view with
      // this id has another class, a ClassCastException occurs at this assignment.
      MenuEditMoreView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new SthlibUiLayoutTestMenuMoreBinding((LinearLayout) rootView, moreView);
    }
    // Only moreView is checked, so this path always reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
