/*
 * Gives typed access to the two views of activity_select_point, ivBaseHeadBack and rvControlPoint.
 * inflate builds the tree and passes it to bind, which looks up both IDs and constructs the
 * instance; a missing ID ends in an exception naming it.
 */
package com.garnovex.sdk4business.databinding;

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

public final class ActivitySelectPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseHeadBack;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvControlPoint;

  private ActivitySelectPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseHeadBack, @NonNull RecyclerView rvControlPoint) {
    this.rootView = rootView;
    this.ivBaseHeadBack = ivBaseHeadBack;
    this.rvControlPoint = rvControlPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPointBinding bind(@NonNull View rootView) {
    int id;
    // ivBaseHeadBack is checked before rvControlPoint, so if both are missing, the error names
    // ivBaseHeadBack.
    missingId: {
      id = R.id.ivBaseHeadBack;
      ImageView ivBaseHeadBack = rootView.findViewById(id);
      if (ivBaseHeadBack == null) {
        break missingId;
      }

      id = R.id.rvControlPoint;
      RecyclerView rvControlPoint = rootView.findViewById(id);
      if (rvControlPoint == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or this cast throws.
      return new ActivitySelectPointBinding((LinearLayout) rootView, ivBaseHeadBack,
          rvControlPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
