/*
 * Gives typed, final references to the views of a layout rooted in a DrawerLayout, so callers skip
 * repeated id lookups. Both inflate overloads build the tree and hand it to bind, and bind is the
 * only path to an instance because the constructor is private. bind treats the root itself as the
 * drawer, then finds four children by id in a fixed order and throws on the first one that is
 * absent.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.drawer.view.BaseHeadBarView;

public final class SthlibUiActivityBaseDrawerBinding implements ViewBinding {
  /**
   * Same object as drawer, since bind passes the root for both; callers reach it through getRoot.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout flBaseContent;

  @NonNull
  public final BaseHeadBarView headBarView;

  @NonNull
  public final ImageView imageViewSide;

  @NonNull
  public final FrameLayout llDrawer;

  private SthlibUiActivityBaseDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout flBaseContent,
      @NonNull BaseHeadBarView headBarView, @NonNull ImageView imageViewSide,
      @NonNull FrameLayout llDrawer) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.flBaseContent = flBaseContent;
    this.headBarView = headBarView;
    this.imageViewSide = imageViewSide;
    this.llDrawer = llDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivityBaseDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for the root's layout params; the add below runs only
    // on request, so parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_base_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivityBaseDrawerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a DrawerLayout fails here
      // with ClassCastException.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.flBaseContent;
      FrameLayout flBaseContent = rootView.findViewById(id);
      if (flBaseContent == null) {
        break missingId;
      }

      id = R.id.headBarView;
      BaseHeadBarView headBarView = rootView.findViewById(id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.imageViewSide;
      ImageView imageViewSide = rootView.findViewById(id);
      if (imageViewSide == null) {
        break missingId;
      }

      id = R.id.llDrawer;
      FrameLayout llDrawer = rootView.findViewById(id);
      if (llDrawer == null) {
        break missingId;
      }

      return new SthlibUiActivityBaseDrawerBinding((DrawerLayout) rootView, drawer, flBaseContent,
          headBarView, imageViewSide, llDrawer);
    }
    // id holds the lookup that failed: if only imageViewSide is absent, the first two checks pass
    // and the message carries the full resource name of R.id.imageViewSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
