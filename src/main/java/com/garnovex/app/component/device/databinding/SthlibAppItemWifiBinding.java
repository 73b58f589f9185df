/*
 * Gives typed access to a row layout whose LinearLayout root also serves as its content area and
 * holds one text view. bind exposes the root as layoutContent and looks up the text view by id,
 * throwing an exception with its resource name if it is absent.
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

public final class SthlibAppItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tv;

  private SthlibAppItemWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppItemWifiBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root of the wrong type fails with
    // ClassCastException before the tv lookup is tried.
    LinearLayout layoutContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView and layoutContent are the same object here.
      return new SthlibAppItemWifiBinding((LinearLayout) rootView, layoutContent, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
