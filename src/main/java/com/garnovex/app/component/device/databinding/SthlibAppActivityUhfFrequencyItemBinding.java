/*
 * Binds a small row layout with one EditTextWithDeleteButton and two TextViews, whose root must be
 * a LinearLayout. inflate creates the row and passes its root to bind. bind fetches the three
 * views in order and throws for the first one missing.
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
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibAppActivityUhfFrequencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton et1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Reachable only from bind, which passes the three views in lookup order once each has been
   * found.
   */
  private SthlibAppActivityUhfFrequencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton et1, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.et1 = et1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityUhfFrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityUhfFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the row's root, which matters when rows
    // are added to a list. false makes the inflater return the row itself.
    View root = inflater.inflate(R.layout.sthlib_app_activity_uhf_frequency_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityUhfFrequencyItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Leaving this block early skips the return, leaving id holding the failed lookup. For
    // example, a missing tv2 leaves id equal to R.id.tv2.
    missingId: {
      id = R.id.et1;
      EditTextWithDeleteButton et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new SthlibAppActivityUhfFrequencyItemBinding((LinearLayout) rootView, et1, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
