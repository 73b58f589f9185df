/*
 * Binds the stakeout_target_select_tool_bar_view layout resource, a LinearLayout root with two
 * ImageViews and a TextView, into one holder. inflate creates the hierarchy and hands its root to
 * bind. bind resolves ivLast, ivNext and tvNearest by id in that order and either returns a fully
 * populated holder or throws naming the first absent view.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class StakeoutTargetSelectToolBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvNearest;

  private StakeoutTargetSelectToolBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull TextView tvNearest) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvNearest = tvNearest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance every time. It is the view to attach when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static StakeoutTargetSelectToolBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakeoutTargetSelectToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stakeout_target_select_tool_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakeoutTargetSelectToolBarViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      id = R.id.ivLast;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvNearest;
      TextView tvNearest = rootView.findViewById(id);
      if (tvNearest == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed. A root of another
      // class throws ClassCastException here.
      return new StakeoutTargetSelectToolBarViewBinding((LinearLayout) rootView, ivLast, ivNext,
          tvNearest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
