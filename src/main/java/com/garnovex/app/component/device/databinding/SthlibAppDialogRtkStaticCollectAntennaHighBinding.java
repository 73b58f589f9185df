/*
 * Wraps one inflated layout with a LinearLayout root and exposes seven child views as final
 * fields: a SettingItemEditTextBar, a nested LinearLayout, four RadioButtons and a RadioGroup.
 * Callers usually go through an inflate overload, which builds the tree and delegates to bind, but
 * bind may also be called directly on a root inflated elsewhere. Each of the seven IDs is resolved
 * in turn, and a binding exists only when every one is found, so code holding an instance can use
 * all fields without null checks.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class SthlibAppDialogRtkStaticCollectAntennaHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar editTextAntennaHigh;

  @NonNull
  public final LinearLayout linearLayoutAntennaHigh;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroupType;

  /**
   * Only bind calls this, and only after checking every argument for null; that check is what
   * backs the NonNull annotations on the public fields.
   */
  private SthlibAppDialogRtkStaticCollectAntennaHighBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar editTextAntennaHigh,
      @NonNull LinearLayout linearLayoutAntennaHigh, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioGroup radioGroupType) {
    this.rootView = rootView;
    this.editTextAntennaHigh = editTextAntennaHigh;
    this.linearLayoutAntennaHigh = linearLayoutAntennaHigh;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroupType = radioGroupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppDialogRtkStaticCollectAntennaHighBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppDialogRtkStaticCollectAntennaHighBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; with true it would return
    // parent, and bind would then search from and cast the wrong view.
    View root = inflater.inflate(R.layout.sthlib_app_dialog_rtk_static_collect_antenna_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppDialogRtkStaticCollectAntennaHighBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the seven views need not be
      // direct children of the root.
      id = R.id.editTextAntennaHigh;
      SettingItemEditTextBar editTextAntennaHigh = rootView.findViewById(id);
      if (editTextAntennaHigh == null) {
        break missingId;
      }

      id = R.id.linearLayoutAntennaHigh;
      LinearLayout linearLayoutAntennaHigh = rootView.findViewById(id);
      if (linearLayoutAntennaHigh == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = rootView.findViewById(id);
      if (radioGroupType == null) {
        break missingId;
      }

      return new SthlibAppDialogRtkStaticCollectAntennaHighBinding((LinearLayout) rootView,
          editTextAntennaHigh, linearLayoutAntennaHigh, radio0, radio1, radio2, radio3,
          radioGroupType);
    }
    // Reached only through a break, which leaves id set to the lookup that failed. For example, if
    // only radio2 were missing, radio0 and radio1 would pass and the message would name radio2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
