/*
 * Gives typed access to a list row with a ConstraintLayout root, a SilentCheckBox and two text
 * views, tvName and tvDistance. The inflate overloads load the row and hand its root to bind. bind
 * resolves the check box first, then tvDistance, then tvName, and builds the instance only when
 * all three exist. Otherwise it throws an exception naming the missing id.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SilentCheckBox;

public final class SthlibAppItemCorsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SilentCheckBox rb;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private SthlibAppItemCorsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SilentCheckBox rb, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppItemCorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppItemCorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately so the returned
    // binding wraps the row root, not the parent.
    View root = inflater.inflate(R.layout.sthlib_app_item_cors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppItemCorsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb;
      // The view under this id must be a SilentCheckBox; any other type fails with a
      // ClassCastException at this assignment.
      SilentCheckBox rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SthlibAppItemCorsListBinding((ConstraintLayout) rootView, rb, tvDistance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
