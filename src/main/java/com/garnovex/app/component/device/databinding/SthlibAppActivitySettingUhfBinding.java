/*
 * Binds the fifteen required views of a settings screen: eight select-dialog bars, two switch
 * bars, two buttons, a LinearLayout, a ScrollView and a title bar. inflate creates the view tree
 * and hands its root to bind. bind looks each view up by id, checks it for null, and only then
 * calls the private constructor, so every public field of an instance is non-null. An instance
 * only holds references into the tree it was bound from. A second inflate call produces a separate
 * tree with separate views.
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

public final class SthlibAppActivitySettingUhfBinding implements ViewBinding {
  /**
   * The object passed to bind, stored after the cast in bind succeeds. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar airBaudBar;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar channelSettingBar;

  @NonNull
  public final SettingItemSelectDialogBar inrsDealBar;

  @NonNull
  public final SettingItemSelectDialogBar layoutRadioBaseID;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingFrequency;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore;

  @NonNull
  public final SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign;

  /**
   * A plain container, but still a required lookup. If the layout lacks it, bind fails just as it
   * would for a missing setting bar.
   */
  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final SettingItemSelectDialogBar powerSettingBar;

  @NonNull
  public final SettingItemSwitchBar radioBaseFixBar;

  @NonNull
  public final SettingItemSwitchBar radioRepeaterBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Arguments follow the same order as the lookups in bind. Only bind calls this constructor,
   * after checking every argument for null.
   */
  private SthlibAppActivitySettingUhfBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar airBaudBar, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull SettingItemSelectDialogBar channelSettingBar,
      @NonNull SettingItemSelectDialogBar inrsDealBar,
      @NonNull SettingItemSelectDialogBar layoutRadioBaseID,
      @NonNull SettingItemSelectDialogBar layoutSettingFrequency,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore,
      @NonNull SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign,
      @NonNull LinearLayout ly3, @NonNull SettingItemSelectDialogBar powerSettingBar,
      @NonNull SettingItemSwitchBar radioBaseFixBar,
      @NonNull SettingItemSwitchBar radioRepeaterBar, @NonNull ScrollView scrollView1,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.airBaudBar = airBaudBar;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.channelSettingBar = channelSettingBar;
    this.inrsDealBar = inrsDealBar;
    this.layoutRadioBaseID = layoutRadioBaseID;
    this.layoutSettingFrequency = layoutSettingFrequency;
    this.layoutSettingRtkNetConfigINRSFrequencyMore = layoutSettingRtkNetConfigINRSFrequencyMore;
    this.layoutSettingRtkNetConfigINRSSign = layoutSettingRtkNetConfigINRSSign;
    this.ly3 = ly3;
    this.powerSettingBar = powerSettingBar;
    this.radioBaseFixBar = radioBaseFixBar;
    this.radioRepeaterBar = radioRepeaterBar;
    this.scrollView1 = scrollView1;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivitySettingUhfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached, ready to be set as a screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivitySettingUhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is given. The
    // parent is still used to build the root's layout params, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.sthlib_app_activity_setting_uhf, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView, so callers
      // must pair the flag with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so a view is found however deeply
   * it is nested, including inside scrollView1 or ly3.
   */
  @NonNull
  public static SthlibAppActivitySettingUhfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if airBaudBar and
    // btnCancel are both missing, id is left as R.id.airBaudBar and only that view is reported.
    missingId: {
      id = R.id.airBaudBar;
      SettingItemSelectDialogBar airBaudBar = rootView.findViewById(id);
      if (airBaudBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.channelSettingBar;
      SettingItemSelectDialogBar channelSettingBar = rootView.findViewById(id);
      if (channelSettingBar == null) {
        break missingId;
      }

      id = R.id.inrsDealBar;
      SettingItemSelectDialogBar inrsDealBar = rootView.findViewById(id);
      if (inrsDealBar == null) {
        break missingId;
      }

      id = R.id.layoutRadioBaseID;
      SettingItemSelectDialogBar layoutRadioBaseID = rootView.findViewById(id);
      if (layoutRadioBaseID == null) {
        break missingId;
      }

      id = R.id.layoutSettingFrequency;
      SettingItemSelectDialogBar layoutSettingFrequency = rootView.findViewById(id);
      if (layoutSettingFrequency == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigINRSFrequencyMore;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSFrequencyMore = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigINRSFrequencyMore == null) {
        break missingId;
      }

      id = R.id.layoutSettingRtkNetConfigINRSSign;
      SettingItemSelectDialogBar layoutSettingRtkNetConfigINRSSign = rootView.findViewById(id);
      if (layoutSettingRtkNetConfigINRSSign == null) {
        break missingId;
      }

      id = R.id.ly3;
      LinearLayout ly3 = rootView.findViewById(id);
      if (ly3 == null) {
        break missingId;
      }

      id = R.id.powerSettingBar;
      SettingItemSelectDialogBar powerSettingBar = rootView.findViewById(id);
      if (powerSettingBar == null) {
        break missingId;
      }

      id = R.id.radioBaseFixBar;
      SettingItemSwitchBar radioBaseFixBar = rootView.findViewById(id);
      if (radioBaseFixBar == null) {
        break missingId;
      }

      id = R.id.radioRepeaterBar;
      SettingItemSwitchBar radioRepeaterBar = rootView.findViewById(id);
      if (radioRepeaterBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A root of any other type throws
      // ClassCastException even though every lookup succeeded.
      return new SthlibAppActivitySettingUhfBinding((LinearLayout) rootView, airBaudBar, btnCancel,
          btnSure, channelSettingBar, inrsDealBar, layoutRadioBaseID, layoutSettingFrequency,
          layoutSettingRtkNetConfigINRSFrequencyMore, layoutSettingRtkNetConfigINRSSign, ly3,
          powerSettingBar, radioBaseFixBar, radioRepeaterBar, scrollView1, titleBar);
    }
    // Reached only through a break from the block above. getResourceName turns the stored numeric
    // id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
