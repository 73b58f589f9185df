/*
 * Wraps a one-line info layout of key, value and unit texts in a holder of typed fields. Both
 * inflate overloads end in bind. bind takes the root as background and then requires tvKey, tvUnit
 * and tvValue by ID, returning the holder only when all three exist.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutSimpleInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private SthlibUiLayoutSimpleInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView tvKey, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.background = background;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSimpleInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned. With no parent the inflater cannot apply the layout's root
    // layout attributes as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSimpleInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_layout_simple_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSimpleInfoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes the lookups, so a wrong root type fails with ClassCastException before
      // any child is checked.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new SthlibUiLayoutSimpleInfoBarBinding((LinearLayout) rootView, background, tvKey,
          tvUnit, tvValue);
    }
    // Reaching here means one lookup returned null. For example, with tvUnit absent, id holds
    // tvUnit's ID, tvValue was never searched, and the message carries tvUnit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
