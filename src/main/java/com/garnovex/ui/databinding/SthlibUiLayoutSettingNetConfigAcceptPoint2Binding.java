/*
 * Wraps a LinearLayout screen holding an EditTextWithDeleteButton and a ListView in a holder of
 * typed fields. The inflate overloads load the layout and pass its root to bind, which requires
 * both children by ID. No field aliases the root, which is reachable only through getRoot.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibUiLayoutSettingNetConfigAcceptPoint2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editTextSelectTemplate;

  @NonNull
  public final ListView listViewAcceptPoint;

  private SthlibUiLayoutSettingNetConfigAcceptPoint2Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editTextSelectTemplate,
      @NonNull ListView listViewAcceptPoint) {
    this.rootView = rootView;
    this.editTextSelectTemplate = editTextSelectTemplate;
    this.listViewAcceptPoint = listViewAcceptPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigAcceptPoint2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigAcceptPoint2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored through addView rather than by the inflater, so root stays the
    // inflated layout when bind runs. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_net_config_accept_point2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSettingNetConfigAcceptPoint2Binding bind(@NonNull View rootView) {
    int id;
    // Both children must exist. The first absent one, editTextSelectTemplate before
    // listViewAcceptPoint, is the one named in the thrown NullPointerException.
    missingId: {
      id = R.id.editTextSelectTemplate;
      EditTextWithDeleteButton editTextSelectTemplate = rootView.findViewById(id);
      if (editTextSelectTemplate == null) {
        break missingId;
      }

      id = R.id.listViewAcceptPoint;
      ListView listViewAcceptPoint = rootView.findViewById(id);
      if (listViewAcceptPoint == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a non-LinearLayout root that
      // has both children fails with ClassCastException.
      return new SthlibUiLayoutSettingNetConfigAcceptPoint2Binding((LinearLayout) rootView,
          editTextSelectTemplate, listViewAcceptPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
