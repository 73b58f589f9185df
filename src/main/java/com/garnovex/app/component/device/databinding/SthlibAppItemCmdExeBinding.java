/*
 * Gives typed access to a row layout with a LinearLayout root and two text views, tv00 and tv01.
 * Inflation goes through bind, which finds both children by id in that order and throws an
 * exception naming the first one that is missing.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppItemCmdExeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv01;

  private SthlibAppItemCmdExeBinding(@NonNull LinearLayout rootView, @NonNull TextView tv00,
      @NonNull TextView tv01) {
    this.rootView = rootView;
    this.tv00 = tv00;
    this.tv01 = tv01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppItemCmdExeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppItemCmdExeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, so bind still receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.sthlib_app_item_cmd_exe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppItemCmdExeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the shared error path after the block can report which
      // view failed.
      id = R.id.tv00;
      TextView tv00 = rootView.findViewById(id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      return new SthlibAppItemCmdExeBinding((LinearLayout) rootView, tv00, tv01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
