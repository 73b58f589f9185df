/*
 * Binds the views of the static-collect layout, two buttons among them, to typed fields. Both
 * inflate methods build the layout and pass its root to bind, which looks up ten views by id in a
 * fixed order. If any is absent, bind reports the first such id in that order; otherwise it builds
 * an instance through the private constructor. Each field therefore refers to a view under
 * getRoot's LinearLayout and is never null.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SthlibAppActivityRtkStaticCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStaticCollectConnect;

  @NonNull
  public final Button buttonStaticCollectDisConnect;

  @NonNull
  public final SettingItemSelectDialogBar layoutPointName;

  @NonNull
  public final SettingItemSelectDialogBar layoutStaticCollectAntennaHigh;

  @NonNull
  public final SettingItemSelectDialogBar layoutStaticCollectClosingAngle;

  @NonNull
  public final SettingItemSelectDialogBar layoutStaticCollectPdop;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final SettingItemSelectDialogBar staticCollectIntervalBar;

  @NonNull
  public final SettingItemSwitchBar staticCollectRecordStartBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so only bind, after all ten lookups succeed, can create an instance.
   */
  private SthlibAppActivityRtkStaticCollectBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStaticCollectConnect, @NonNull Button buttonStaticCollectDisConnect,
      @NonNull SettingItemSelectDialogBar layoutPointName,
      @NonNull SettingItemSelectDialogBar layoutStaticCollectAntennaHigh,
      @NonNull SettingItemSelectDialogBar layoutStaticCollectClosingAngle,
      @NonNull SettingItemSelectDialogBar layoutStaticCollectPdop, @NonNull ScrollView scrollView1,
      @NonNull SettingItemSelectDialogBar staticCollectIntervalBar,
      @NonNull SettingItemSwitchBar staticCollectRecordStartBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonStaticCollectConnect = buttonStaticCollectConnect;
    this.buttonStaticCollectDisConnect = buttonStaticCollectDisConnect;
    this.layoutPointName = layoutPointName;
    this.layoutStaticCollectAntennaHigh = layoutStaticCollectAntennaHigh;
    this.layoutStaticCollectClosingAngle = layoutStaticCollectClosingAngle;
    this.layoutStaticCollectPdop = layoutStaticCollectPdop;
    this.scrollView1 = scrollView1;
    this.staticCollectIntervalBar = staticCollectIntervalBar;
    this.staticCollectRecordStartBar = staticCollectRecordStartBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityRtkStaticCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is unattached, and the caller must
    // add it to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityRtkStaticCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately below
    // so that the inflated root, not the parent, is what gets bound. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_static_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityRtkStaticCollectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A null from any lookup breaks out of this block, skipping the return, so the two lines after
    // it run only for a missing view.
    missingId: {
      id = R.id.buttonStaticCollectConnect;
      // A view of another type under this id makes the cast throw ClassCastException rather than
      // reach the missing-view message.
      Button buttonStaticCollectConnect = (Button) rootView.findViewById(id);
      if (buttonStaticCollectConnect == null) {
        break missingId;
      }

      id = R.id.buttonStaticCollectDisConnect;
      Button buttonStaticCollectDisConnect = (Button) rootView.findViewById(id);
      if (buttonStaticCollectDisConnect == null) {
        break missingId;
      }

      id = R.id.layoutPointName;
      SettingItemSelectDialogBar layoutPointName = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutPointName == null) {
        break missingId;
      }

      id = R.id.layoutStaticCollectAntennaHigh;
      SettingItemSelectDialogBar layoutStaticCollectAntennaHigh = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutStaticCollectAntennaHigh == null) {
        break missingId;
      }

      id = R.id.layoutStaticCollectClosingAngle;
      SettingItemSelectDialogBar layoutStaticCollectClosingAngle = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutStaticCollectClosingAngle == null) {
        break missingId;
      }

      id = R.id.layoutStaticCollectPdop;
      SettingItemSelectDialogBar layoutStaticCollectPdop = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutStaticCollectPdop == null) {
        break missingId;
      }

      // The same scrollView1 id appears in the rover-station binding. Each lookup only searches
      // below its own rootView, so the two layouts do not interfere.
      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.staticCollectIntervalBar;
      SettingItemSelectDialogBar staticCollectIntervalBar = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (staticCollectIntervalBar == null) {
        break missingId;
      }

      id = R.id.staticCollectRecordStartBar;
      SettingItemSwitchBar staticCollectRecordStartBar = (SettingItemSwitchBar) rootView.findViewById(id);
      if (staticCollectRecordStartBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout.
      return new SthlibAppActivityRtkStaticCollectBinding((LinearLayout) rootView,
          buttonStaticCollectConnect, buttonStaticCollectDisConnect, layoutPointName,
          layoutStaticCollectAntennaHigh, layoutStaticCollectClosingAngle,
          layoutStaticCollectPdop, scrollView1, staticCollectIntervalBar,
          staticCollectRecordStartBar, titleBar);
    }
    // The id still holds the last value assigned, which is the first view not found. If
    // layoutPointName is absent, the message ends with its full name, in the form
    // package:id/layoutPointName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
