/*
 * Wraps one inflated layout with a LinearLayout root and exposes two ImageViews, the rv
 * RecyclerView and a nested LinearLayout as final fields. Inflation always finishes in bind, which
 * finds each child by ID, casts the root to LinearLayout and builds the binding, or throws if any
 * child is absent.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppDialogCorsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout vRefresh;

  private SthlibAppDialogCorsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivLoading, @NonNull RecyclerView rv, @NonNull LinearLayout vRefresh) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivLoading = ivLoading;
    this.rv = rv;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppDialogCorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppDialogCorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_dialog_cors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppDialogCorsListBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. Lookups run in a fixed order, so if both ivEdit and rv
    // were absent, the error would name ivEdit, the first one tried.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      LinearLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of another type ends in
      // ClassCastException even when every child was found.
      return new SthlibAppDialogCorsListBinding((LinearLayout) rootView, ivEdit, ivLoading, rv,
          vRefresh);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
