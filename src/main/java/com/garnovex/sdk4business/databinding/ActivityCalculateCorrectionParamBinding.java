/*
 * Gives typed access to the sixteen child views of the activity_calculate_correction_param layout,
 * whose root is a LinearLayout. Callers use one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or they call bind on a tree they already have. bind fetches each view
 * by ID in the order the fields are declared. It constructs the binding only when all of them are
 * present; otherwise it throws with the resource name of the first missing ID.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

/**
 * The private constructor makes bind the only way to get an instance, and the public final fields
 * cannot be reassigned afterwards.
 */
public final class ActivityCalculateCorrectionParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCorrect;

  @NonNull
  public final CheckBox checkOnlyHigh;

  @NonNull
  public final CheckBox checkSmoothCollect;

  @NonNull
  public final SettingItemEditTextBar editTextDestCoorH;

  @NonNull
  public final SettingItemEditTextBar editTextDestCoorX;

  @NonNull
  public final SettingItemEditTextBar editTextDestCoorY;

  @NonNull
  public final SettingItemEditTextBar edtAntennaHeight;

  /**
   * Typed as SettingItemSelectDialogBar rather than a layout class, so code using it gets that
   * widget's methods directly.
   */
  @NonNull
  public final SettingItemSelectDialogBar layoutAntennaHighMode;

  @NonNull
  public final LinearLayout layoutObject;

  @NonNull
  public final LinearLayout layoutSmooth;

  @NonNull
  public final LinearLayout layoutSmoothCollect;

  /**
   * Bound and checked like every other field, so removing this ScrollView from the layout makes
   * bind throw.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textViewTopTip;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores views that bind has already found and null-checked; the parameter order must stay in
   * step with the constructor call at the end of bind.
   */
  private ActivityCalculateCorrectionParamBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCorrect, @NonNull CheckBox checkOnlyHigh,
      @NonNull CheckBox checkSmoothCollect, @NonNull SettingItemEditTextBar editTextDestCoorH,
      @NonNull SettingItemEditTextBar editTextDestCoorX,
      @NonNull SettingItemEditTextBar editTextDestCoorY,
      @NonNull SettingItemEditTextBar edtAntennaHeight,
      @NonNull SettingItemSelectDialogBar layoutAntennaHighMode,
      @NonNull LinearLayout layoutObject, @NonNull LinearLayout layoutSmooth,
      @NonNull LinearLayout layoutSmoothCollect, @NonNull ScrollView scrollView1,
      @NonNull TextView textViewTip, @NonNull TextView textViewTopTip,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCorrect = btnCorrect;
    this.checkOnlyHigh = checkOnlyHigh;
    this.checkSmoothCollect = checkSmoothCollect;
    this.editTextDestCoorH = editTextDestCoorH;
    this.editTextDestCoorX = editTextDestCoorX;
    this.editTextDestCoorY = editTextDestCoorY;
    this.edtAntennaHeight = edtAntennaHeight;
    this.layoutAntennaHighMode = layoutAntennaHighMode;
    this.layoutObject = layoutObject;
    this.layoutSmooth = layoutSmooth;
    this.layoutSmoothCollect = layoutSmoothCollect;
    this.scrollView1 = scrollView1;
    this.textViewTip = textViewTip;
    this.textViewTopTip = textViewTopTip;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root handed to bind, narrowed to LinearLayout so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not derived from any container
   * and the view stays detached.
   */
  @NonNull
  public static ActivityCalculateCorrectionParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateCorrectionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because inflate with attach set returns the parent
    // and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.activity_calculate_correction_param, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all sixteen IDs; findViewById also
   * searches nested descendants.
   */
  @NonNull
  public static ActivityCalculateCorrectionParamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id records each ID just before its lookup, so a break carries the failing one out of the
    // block. For example, if btnCancel and btnCorrect are found but checkOnlyHigh is not, id is
    // R.id.checkOnlyHigh when the block exits.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCorrect;
      Button btnCorrect = rootView.findViewById(id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.checkOnlyHigh;
      CheckBox checkOnlyHigh = rootView.findViewById(id);
      if (checkOnlyHigh == null) {
        break missingId;
      }

      id = R.id.checkSmoothCollect;
      CheckBox checkSmoothCollect = rootView.findViewById(id);
      if (checkSmoothCollect == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorH;
      SettingItemEditTextBar editTextDestCoorH = rootView.findViewById(id);
      if (editTextDestCoorH == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorX;
      SettingItemEditTextBar editTextDestCoorX = rootView.findViewById(id);
      if (editTextDestCoorX == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorY;
      SettingItemEditTextBar editTextDestCoorY = rootView.findViewById(id);
      if (editTextDestCoorY == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      SettingItemEditTextBar edtAntennaHeight = rootView.findViewById(id);
      if (edtAntennaHeight == null) {
        break missingId;
      }

      id = R.id.layoutAntennaHighMode;
      SettingItemSelectDialogBar layoutAntennaHighMode = rootView.findViewById(id);
      if (layoutAntennaHighMode == null) {
        break missingId;
      }

      id = R.id.layoutObject;
      LinearLayout layoutObject = rootView.findViewById(id);
      if (layoutObject == null) {
        break missingId;
      }

      id = R.id.layoutSmooth;
      LinearLayout layoutSmooth = rootView.findViewById(id);
      if (layoutSmooth == null) {
        break missingId;
      }

      id = R.id.layoutSmoothCollect;
      LinearLayout layoutSmoothCollect = rootView.findViewById(id);
      if (layoutSmoothCollect == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textViewTip;
      TextView textViewTip = rootView.findViewById(id);
      if (textViewTip == null) {
        break missingId;
      }

      id = R.id.textViewTopTip;
      TextView textViewTopTip = rootView.findViewById(id);
      if (textViewTopTip == null) {
        break missingId;
      }

      // titleBar is looked up last, so a missing title bar is reported only when all fifteen
      // earlier views were found.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all sixteen lookups
      // have succeeded.
      return new ActivityCalculateCorrectionParamBinding((LinearLayout) rootView, btnCancel,
          btnCorrect, checkOnlyHigh, checkSmoothCollect, editTextDestCoorH, editTextDestCoorX,
          editTextDestCoorY, edtAntennaHeight, layoutAntennaHighMode, layoutObject, layoutSmooth,
          layoutSmoothCollect, scrollView1, textViewTip, textViewTopTip, titleBar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
