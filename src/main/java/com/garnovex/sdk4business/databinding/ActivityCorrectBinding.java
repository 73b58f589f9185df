/*
 * Caches typed references to the 34 required child views of the activity_correct layout plus its
 * root, so the screen's code can read and update them without per-use lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child by ID in a fixed
 * order and constructs the holder only after every lookup succeeds. All fields are final and set
 * once in the private constructor, so a new view tree needs a new binding. The first absent view
 * stops binding with a NullPointerException that carries that view's resource name.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.BatteryDrawView;

public final class ActivityCorrectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it must be a LinearLayout because bind casts
   * it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCorrect;

  @NonNull
  public final ImageView deviceInfo;

  /**
   * Custom widget: the layout must place this class, or a subclass, at this ID, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BatteryDrawView drawView;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field, even if the
   * layout places an editable subclass here.
   */
  @NonNull
  public final TextView editTextAntennaHigh;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout info2;

  @NonNull
  public final ImageView ivBaseHeadBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llRodHeight;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvControlPointHighStandard;

  @NonNull
  public final TextView tvControlPointLatitude;

  @NonNull
  public final TextView tvControlPointLongitude;

  @NonNull
  public final TextView tvEarthHeight;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHeightOffset;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLatitudeOffset;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvLongitudeOffset;

  @NonNull
  public final TextView tvMeasuringPointLatitude;

  @NonNull
  public final TextView tvMeasuringPointLongitude;

  @NonNull
  public final TextView tvMeasuringPointtHighStandard;

  @NonNull
  public final TextView tvNearestPoint;

  @NonNull
  public final TextView tvPdop;

  @NonNull
  public final TextView tvSearchPoint;

  @NonNull
  public final TextView tvSelectPoint;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvV;

  /**
   * Parameters follow the same order as the lookups and the argument list in bind. Since most
   * share the TextView type, two swapped arguments would still compile but bind the wrong views.
   */
  private ActivityCorrectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCorrect,
      @NonNull ImageView deviceInfo, @NonNull BatteryDrawView drawView,
      @NonNull TextView editTextAntennaHigh, @NonNull LinearLayout info,
      @NonNull LinearLayout info2, @NonNull ImageView ivBaseHeadBack, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llRodHeight, @NonNull TextView tvAge, @NonNull TextView tvCollect,
      @NonNull TextView tvControlPointHighStandard, @NonNull TextView tvControlPointLatitude,
      @NonNull TextView tvControlPointLongitude, @NonNull TextView tvEarthHeight,
      @NonNull TextView tvH, @NonNull TextView tvHeightOffset, @NonNull TextView tvLatitude,
      @NonNull TextView tvLatitudeOffset, @NonNull TextView tvLongitude,
      @NonNull TextView tvLongitudeOffset, @NonNull TextView tvMeasuringPointLatitude,
      @NonNull TextView tvMeasuringPointLongitude, @NonNull TextView tvMeasuringPointtHighStandard,
      @NonNull TextView tvNearestPoint, @NonNull TextView tvPdop, @NonNull TextView tvSearchPoint,
      @NonNull TextView tvSelectPoint, @NonNull TextView tvSetting, @NonNull TextView tvSum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvV) {
    this.rootView = rootView;
    this.btnCorrect = btnCorrect;
    this.deviceInfo = deviceInfo;
    this.drawView = drawView;
    this.editTextAntennaHigh = editTextAntennaHigh;
    this.info = info;
    this.info2 = info2;
    this.ivBaseHeadBack = ivBaseHeadBack;
    this.ivMenu = ivMenu;
    this.llRodHeight = llRodHeight;
    this.tvAge = tvAge;
    this.tvCollect = tvCollect;
    this.tvControlPointHighStandard = tvControlPointHighStandard;
    this.tvControlPointLatitude = tvControlPointLatitude;
    this.tvControlPointLongitude = tvControlPointLongitude;
    this.tvEarthHeight = tvEarthHeight;
    this.tvH = tvH;
    this.tvHeightOffset = tvHeightOffset;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeOffset = tvLatitudeOffset;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeOffset = tvLongitudeOffset;
    this.tvMeasuringPointLatitude = tvMeasuringPointLatitude;
    this.tvMeasuringPointLongitude = tvMeasuringPointLongitude;
    this.tvMeasuringPointtHighStandard = tvMeasuringPointtHighStandard;
    this.tvNearestPoint = tvNearestPoint;
    this.tvPdop = tvPdop;
    this.tvSearchPoint = tvSearchPoint;
    this.tvSelectPoint = tvSelectPoint;
    this.tvSetting = tvSetting;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes and leaves
    // the view detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually lets the parent generate layout parameters for
    // the root, while inflate still returns the inflated root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_correct, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the error path below. Because id is
    // reassigned before every lookup, it still holds the ID that failed, so the error reports the
    // first missing view in this order and none after it.
    missingId: {
      id = R.id.btnCorrect;
      // findViewById searches rootView and its descendants; if the layout repeats an ID, only the
      // first view found is bound.
      Button btnCorrect = rootView.findViewById(id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.deviceInfo;
      ImageView deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.drawView;
      // The generic findViewById result is cast to the declared type at this assignment, so a view
      // of another class under this ID throws here rather than yielding null.
      BatteryDrawView drawView = rootView.findViewById(id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.editTextAntennaHigh;
      TextView editTextAntennaHigh = rootView.findViewById(id);
      if (editTextAntennaHigh == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info2;
      LinearLayout info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.ivBaseHeadBack;
      ImageView ivBaseHeadBack = rootView.findViewById(id);
      if (ivBaseHeadBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // To add a required view, keep four places aligned: a field, a constructor parameter, a
      // lookup block here at the desired check position, and an argument at the matching position
      // of the constructor call.
      id = R.id.llRodHeight;
      LinearLayout llRodHeight = rootView.findViewById(id);
      if (llRodHeight == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvControlPointHighStandard;
      TextView tvControlPointHighStandard = rootView.findViewById(id);
      if (tvControlPointHighStandard == null) {
        break missingId;
      }

      id = R.id.tvControlPointLatitude;
      TextView tvControlPointLatitude = rootView.findViewById(id);
      if (tvControlPointLatitude == null) {
        break missingId;
      }

      id = R.id.tvControlPointLongitude;
      TextView tvControlPointLongitude = rootView.findViewById(id);
      if (tvControlPointLongitude == null) {
        break missingId;
      }

      id = R.id.tvEarthHeight;
      TextView tvEarthHeight = rootView.findViewById(id);
      if (tvEarthHeight == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvHeightOffset;
      TextView tvHeightOffset = rootView.findViewById(id);
      if (tvHeightOffset == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLatitudeOffset;
      TextView tvLatitudeOffset = rootView.findViewById(id);
      if (tvLatitudeOffset == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvLongitudeOffset;
      TextView tvLongitudeOffset = rootView.findViewById(id);
      if (tvLongitudeOffset == null) {
        break missingId;
      }

      id = R.id.tvMeasuringPointLatitude;
      TextView tvMeasuringPointLatitude = rootView.findViewById(id);
      if (tvMeasuringPointLatitude == null) {
        break missingId;
      }

      id = R.id.tvMeasuringPointLongitude;
      TextView tvMeasuringPointLongitude = rootView.findViewById(id);
      if (tvMeasuringPointLongitude == null) {
        break missingId;
      }

      // The R.id name must match the layout's resource name exactly, spelling included; renaming
      // only one side breaks compilation against R.
      id = R.id.tvMeasuringPointtHighStandard;
      TextView tvMeasuringPointtHighStandard = rootView.findViewById(id);
      if (tvMeasuringPointtHighStandard == null) {
        break missingId;
      }

      id = R.id.tvNearestPoint;
      TextView tvNearestPoint = rootView.findViewById(id);
      if (tvNearestPoint == null) {
        break missingId;
      }

      id = R.id.tvPdop;
      TextView tvPdop = rootView.findViewById(id);
      if (tvPdop == null) {
        break missingId;
      }

      id = R.id.tvSearchPoint;
      TextView tvSearchPoint = rootView.findViewById(id);
      if (tvSearchPoint == null) {
        break missingId;
      }

      id = R.id.tvSelectPoint;
      TextView tvSelectPoint = rootView.findViewById(id);
      if (tvSelectPoint == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last lookup: reaching the end of the block means all 34 references are non-null, which the
      // @NonNull fields rely on.
      id = R.id.tvV;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCorrectBinding((LinearLayout) rootView, btnCorrect, deviceInfo, drawView,
          editTextAntennaHigh, info, info2, ivBaseHeadBack, ivMenu, llRodHeight, tvAge, tvCollect,
          tvControlPointHighStandard, tvControlPointLatitude, tvControlPointLongitude,
          tvEarthHeight, tvH, tvHeightOffset, tvLatitude, tvLatitudeOffset, tvLongitude,
          tvLongitudeOffset, tvMeasuringPointLatitude, tvMeasuringPointLongitude,
          tvMeasuringPointtHighStandard, tvNearestPoint, tvPdop, tvSearchPoint, tvSelectPoint,
          tvSetting, tvSum, tvTime, tvTitle, tvUnit, tvV);
    }
    // Converting the integer ID to its qualified name, for example package:id/tvPdop when that
    // lookup failed, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
