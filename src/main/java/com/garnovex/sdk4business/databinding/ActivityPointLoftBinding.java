/*
 * Gives typed access to the views of the activity_point_loft layout, so callers do not repeat
 * findViewById lookups. Callers get an instance from inflate, which builds the view tree from
 * R.layout.activity_point_loft, or from bind, which takes a tree that already exists. Both paths
 * end in bind, which looks up each required ID under the root and passes the views it finds to the
 * private constructor. The instance holds only final references to those views. If any ID cannot
 * be found, no instance is created and bind throws an exception that names the missing ID.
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

import org.osmdroid.views.MapView;

/**
 * Implements the androidx ViewBinding interface, whose one method is getRoot. Each public field is
 * assigned once in the constructor and, being final, is never reassigned.
 */
public final class ActivityPointLoftBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; that type holds because bind casts the root to
   * LinearLayout before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnStartMeasurement;

  @NonNull
  public final ImageView deviceInfo;

  /**
   * A custom widget type from com.garnovex.ui.widget; bind only succeeds if the view carrying ID
   * drawView is of this class.
   */
  @NonNull
  public final BatteryDrawView drawView;

  /**
   * Held as a TextView, so without a cast only TextView methods are available, whatever subclass
   * the layout declares at this ID.
   */
  @NonNull
  public final TextView editTextAntennaHigh;

  @NonNull
  public final ImageView imageDirectionX;

  @NonNull
  public final ImageView imageDirectionY;

  @NonNull
  public final ImageView imageViewTiltMeasure;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout info2;

  @NonNull
  public final ImageView ivBaseHeadBack;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutPointStakeout;

  @NonNull
  public final LinearLayout layoutStakeout;

  @NonNull
  public final LinearLayout llRodHeight;

  /**
   * An osmdroid MapView; the binding only stores the reference and makes no calls on the map
   * itself.
   */
  @NonNull
  public final MapView osm;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvDX;

  @NonNull
  public final TextView tvDY;

  @NonNull
  public final TextView tvDistance;

  /**
   * tvDx and tvDX, like tvDy and tvDY, are separate fields filled from separate IDs (R.id.tvDx
   * versus R.id.tvDX), so the layout must declare both, and using one in place of the other still
   * compiles.
   */
  @NonNull
  public final TextView tvDx;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvEarthHeight;

  @NonNull
  public final TextView tvGpsCenter;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvPdop;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSurveyTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvZoomAll;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup returned non-null;
   * that is why no field here is checked for null. The arguments are positional and many share the
   * type TextView, so swapping two in bind's call would compile but store the wrong views.
   */
  private ActivityPointLoftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnStartMeasurement,
      @NonNull ImageView deviceInfo, @NonNull BatteryDrawView drawView,
      @NonNull TextView editTextAntennaHigh, @NonNull ImageView imageDirectionX,
      @NonNull ImageView imageDirectionY, @NonNull ImageView imageViewTiltMeasure,
      @NonNull LinearLayout info, @NonNull LinearLayout info2, @NonNull ImageView ivBaseHeadBack,
      @NonNull ImageView ivConnect, @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivMenu,
      @NonNull LinearLayout layoutPointStakeout, @NonNull LinearLayout layoutStakeout,
      @NonNull LinearLayout llRodHeight, @NonNull MapView osm, @NonNull TextView tvAge,
      @NonNull TextView tvAngle, @NonNull TextView tvDX, @NonNull TextView tvDY,
      @NonNull TextView tvDistance, @NonNull TextView tvDx, @NonNull TextView tvDy,
      @NonNull TextView tvEarthHeight, @NonNull TextView tvGpsCenter, @NonNull TextView tvH,
      @NonNull TextView tvLatitude, @NonNull TextView tvLayer, @NonNull TextView tvLongitude,
      @NonNull TextView tvPdop, @NonNull TextView tvPointName, @NonNull TextView tvSetting,
      @NonNull TextView tvSum, @NonNull TextView tvSurveyTip, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvV, @NonNull TextView tvZoomAll) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnStartMeasurement = btnStartMeasurement;
    this.deviceInfo = deviceInfo;
    this.drawView = drawView;
    this.editTextAntennaHigh = editTextAntennaHigh;
    this.imageDirectionX = imageDirectionX;
    this.imageDirectionY = imageDirectionY;
    this.imageViewTiltMeasure = imageViewTiltMeasure;
    this.info = info;
    this.info2 = info2;
    this.ivBaseHeadBack = ivBaseHeadBack;
    this.ivConnect = ivConnect;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivMenu = ivMenu;
    this.layoutPointStakeout = layoutPointStakeout;
    this.layoutStakeout = layoutStakeout;
    this.llRodHeight = llRodHeight;
    this.osm = osm;
    this.tvAge = tvAge;
    this.tvAngle = tvAngle;
    this.tvDX = tvDX;
    this.tvDY = tvDY;
    this.tvDistance = tvDistance;
    this.tvDx = tvDx;
    this.tvDy = tvDy;
    this.tvEarthHeight = tvEarthHeight;
    this.tvGpsCenter = tvGpsCenter;
    this.tvH = tvH;
    this.tvLatitude = tvLatitude;
    this.tvLayer = tvLayer;
    this.tvLongitude = tvLongitude;
    this.tvPdop = tvPdop;
    this.tvPointName = tvPointName;
    this.tvSetting = tvSetting;
    this.tvSum = tvSum;
    this.tvSurveyTip = tvSurveyTip;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvV = tvV;
    this.tvZoomAll = tvZoomAll;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params, and the
   * XML root's layout_ attributes are not applied until the root is added to some container.
   */
  @NonNull
  public static ActivityPointLoftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointLoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params from the
    // root's layout_ attributes without attaching it. Attaching happens on the next line, so the
    // value passed to bind is always the inflated root; with attachToRoot true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_point_loft, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads share the same lookups and error handling by ending here.
    return bind(root);
  }

  @NonNull
  public static ActivityPointLoftBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried; when the labeled block is left by break, it names the view
    // that was not found, and the code after the block reads it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Lookups run in field order, so only the first missing ID is reported: if both tvAge and
    // tvTime are absent, the message names tvAge.
    missingId: {
      id = R.id.bottomLayout;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // local's type, so a view with the right ID but an incompatible class throws
      // ClassCastException here instead of producing the missing-ID error.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnStartMeasurement;
      Button btnStartMeasurement = rootView.findViewById(id);
      if (btnStartMeasurement == null) {
        break missingId;
      }

      id = R.id.deviceInfo;
      ImageView deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.drawView;
      BatteryDrawView drawView = rootView.findViewById(id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.editTextAntennaHigh;
      TextView editTextAntennaHigh = rootView.findViewById(id);
      if (editTextAntennaHigh == null) {
        break missingId;
      }

      id = R.id.imageDirectionX;
      ImageView imageDirectionX = rootView.findViewById(id);
      if (imageDirectionX == null) {
        break missingId;
      }

      id = R.id.imageDirectionY;
      ImageView imageDirectionY = rootView.findViewById(id);
      if (imageDirectionY == null) {
        break missingId;
      }

      id = R.id.imageViewTiltMeasure;
      ImageView imageViewTiltMeasure = rootView.findViewById(id);
      if (imageViewTiltMeasure == null) {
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

      id = R.id.ivConnect;
      ImageView ivConnect = rootView.findViewById(id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = rootView.findViewById(id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layoutPointStakeout;
      LinearLayout layoutPointStakeout = rootView.findViewById(id);
      if (layoutPointStakeout == null) {
        break missingId;
      }

      id = R.id.layoutStakeout;
      LinearLayout layoutStakeout = rootView.findViewById(id);
      if (layoutStakeout == null) {
        break missingId;
      }

      id = R.id.llRodHeight;
      LinearLayout llRodHeight = rootView.findViewById(id);
      if (llRodHeight == null) {
        break missingId;
      }

      // The view at R.id.osm must be an osmdroid MapView for this assignment to succeed.
      id = R.id.osm;
      MapView osm = rootView.findViewById(id);
      if (osm == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAngle;
      TextView tvAngle = rootView.findViewById(id);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tvDX;
      TextView tvDX = rootView.findViewById(id);
      if (tvDX == null) {
        break missingId;
      }

      id = R.id.tvDY;
      TextView tvDY = rootView.findViewById(id);
      if (tvDY == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDx;
      TextView tvDx = rootView.findViewById(id);
      if (tvDx == null) {
        break missingId;
      }

      id = R.id.tvDy;
      TextView tvDy = rootView.findViewById(id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tvEarthHeight;
      TextView tvEarthHeight = rootView.findViewById(id);
      if (tvEarthHeight == null) {
        break missingId;
      }

      id = R.id.tvGpsCenter;
      TextView tvGpsCenter = rootView.findViewById(id);
      if (tvGpsCenter == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLayer;
      TextView tvLayer = rootView.findViewById(id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvPdop;
      TextView tvPdop = rootView.findViewById(id);
      if (tvPdop == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = rootView.findViewById(id);
      if (tvPointName == null) {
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

      id = R.id.tvSurveyTip;
      TextView tvSurveyTip = rootView.findViewById(id);
      if (tvSurveyTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tvZoomAll;
      TextView tvZoomAll = rootView.findViewById(id);
      if (tvZoomAll == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout; a different root type
      // fails here, after all lookups have passed.
      return new ActivityPointLoftBinding((LinearLayout) rootView, bottomLayout,
          btnStartMeasurement, deviceInfo, drawView, editTextAntennaHigh, imageDirectionX,
          imageDirectionY, imageViewTiltMeasure, info, info2, ivBaseHeadBack, ivConnect,
          ivCurrentLocation, ivMenu, layoutPointStakeout, layoutStakeout, llRodHeight, osm, tvAge,
          tvAngle, tvDX, tvDY, tvDistance, tvDx, tvDy, tvEarthHeight, tvGpsCenter, tvH, tvLatitude,
          tvLayer, tvLongitude, tvPdop, tvPointName, tvSetting, tvSum, tvSurveyTip, tvTime, tvUnit,
          tvV, tvZoomAll);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry. For example,
    // if tvSurveyTip is missing, the name ends in id/tvSurveyTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching the null that findViewById returned for this
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
