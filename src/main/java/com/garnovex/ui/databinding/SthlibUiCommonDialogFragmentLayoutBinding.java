/*
 * Gives typed access to a dialog layout made of a LinearLayout root with two LinearLayout slots.
 * Both inflate methods end in bind, which finds the slots by id and throws if either is absent.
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

public final class SthlibUiCommonDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout slotBody;

  @NonNull
  public final LinearLayout slotTitle;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private SthlibUiCommonDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout slotBody, @NonNull LinearLayout slotTitle) {
    this.rootView = rootView;
    this.slotBody = slotBody;
    this.slotTitle = slotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCommonDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCommonDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while attaching is
    // done below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_common_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCommonDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // The body slot is looked up before the title slot. The first null breaks out with id still
    // naming that view, so only that view is reported.
    missingId: {
      id = R.id.slotBody;
      LinearLayout slotBody = rootView.findViewById(id);
      if (slotBody == null) {
        break missingId;
      }

      id = R.id.slotTitle;
      LinearLayout slotTitle = rootView.findViewById(id);
      if (slotTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout.
      return new SthlibUiCommonDialogFragmentLayoutBinding((LinearLayout) rootView, slotBody,
          slotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
