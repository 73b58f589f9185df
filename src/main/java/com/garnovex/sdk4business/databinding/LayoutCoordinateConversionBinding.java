/*
 * Wraps a form rooted in a LinearLayout that holds six SettingItemEditTextBar widgets, three named
 * key and three named value. inflate creates the tree, and bind fetches the six widgets by ID in
 * the order key 1 to 3, then value 1 to 3. A holder exists only when all six are found; the first
 * absent widget stops bind with a NullPointerException naming its resource.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class LayoutCoordinateConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Key and value fields pair by numeric suffix only in name; nothing in this class links etbKey1
   * to etbValue1.
   */
  @NonNull
  public final SettingItemEditTextBar etbKey1;

  @NonNull
  public final SettingItemEditTextBar etbKey2;

  @NonNull
  public final SettingItemEditTextBar etbKey3;

  @NonNull
  public final SettingItemEditTextBar etbValue1;

  @NonNull
  public final SettingItemEditTextBar etbValue2;

  @NonNull
  public final SettingItemEditTextBar etbValue3;

  private LayoutCoordinateConversionBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar etbKey1, @NonNull SettingItemEditTextBar etbKey2,
      @NonNull SettingItemEditTextBar etbKey3, @NonNull SettingItemEditTextBar etbValue1,
      @NonNull SettingItemEditTextBar etbValue2, @NonNull SettingItemEditTextBar etbValue3) {
    this.rootView = rootView;
    this.etbKey1 = etbKey1;
    this.etbKey2 = etbKey2;
    this.etbKey3 = etbKey3;
    this.etbValue1 = etbValue1;
    this.etbValue2 = etbValue2;
    this.etbValue3 = etbValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoordinateConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoordinateConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the call
    // still returns the inflated root.
    View root = inflater.inflate(R.layout.layout_coordinate_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoordinateConversionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With six checks in sequence, a layout lacking both etb_value_2 and etb_key_3 reports
    // etb_key_3, since key lookups come first.
    missingId: {
      id = R.id.etb_key_1;
      SettingItemEditTextBar etbKey1 = rootView.findViewById(id);
      if (etbKey1 == null) {
        break missingId;
      }

      id = R.id.etb_key_2;
      SettingItemEditTextBar etbKey2 = rootView.findViewById(id);
      if (etbKey2 == null) {
        break missingId;
      }

      id = R.id.etb_key_3;
      SettingItemEditTextBar etbKey3 = rootView.findViewById(id);
      if (etbKey3 == null) {
        break missingId;
      }

      id = R.id.etb_value_1;
      SettingItemEditTextBar etbValue1 = rootView.findViewById(id);
      if (etbValue1 == null) {
        break missingId;
      }

      id = R.id.etb_value_2;
      SettingItemEditTextBar etbValue2 = rootView.findViewById(id);
      if (etbValue2 == null) {
        break missingId;
      }

      id = R.id.etb_value_3;
      SettingItemEditTextBar etbValue3 = rootView.findViewById(id);
      if (etbValue3 == null) {
        break missingId;
      }

      // The six widgets are passed in constructor order; since all share one type, the compiler
      // cannot catch a swapped pair.
      return new LayoutCoordinateConversionBinding((LinearLayout) rootView, etbKey1, etbKey2, etbKey3,
          etbValue1, etbValue2, etbValue3);
    }
    // The message joins a fixed prefix and the full resource name, such as one ending in
    // etb_value_2 when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
