/*
 * Binds a download-settings layout with a LinearLayout root to eight final view references, mixing
 * ImageViews, TextViews, a Switch, a RelativeLayout and a title bar. Each inflate overload builds
 * the tree and passes it to bind, the single place the private constructor is called. bind
 * searches the root for each id in a fixed order and raises a NullPointerException naming the
 * first id it cannot find, so a binding either has all eight views or is not created.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibUiActivityDownloadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downCountCut;

  @NonNull
  public final ImageView downCountPlus;

  @NonNull
  public final TextView downCountText;

  @NonNull
  public final TextView localPathText;

  /**
   * Declared as android.widget.Switch; a root holding a different widget under mobile_net fails
   * with ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final Switch mobileNet;

  @NonNull
  public final RelativeLayout setLocalPath;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tv1;

  private SthlibUiActivityDownloadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downCountCut, @NonNull ImageView downCountPlus,
      @NonNull TextView downCountText, @NonNull TextView localPathText, @NonNull Switch mobileNet,
      @NonNull RelativeLayout setLocalPath, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.downCountCut = downCountCut;
    this.downCountPlus = downCountPlus;
    this.downCountText = downCountText;
    this.localPathText = localPathText;
    this.mobileNet = mobileNet;
    this.setLocalPath = setLocalPath;
    this.titleBar = titleBar;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivityDownloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivityDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; parent still shapes the root's layout params,
    // and the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_download_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivityDownloadSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Eight checks in declaration order; the first null ends the block with id still set to that
    // lookup.
    missingId: {
      id = R.id.down_count_cut;
      ImageView downCountCut = rootView.findViewById(id);
      if (downCountCut == null) {
        break missingId;
      }

      id = R.id.down_count_plus;
      ImageView downCountPlus = rootView.findViewById(id);
      if (downCountPlus == null) {
        break missingId;
      }

      id = R.id.down_count_text;
      TextView downCountText = rootView.findViewById(id);
      if (downCountText == null) {
        break missingId;
      }

      id = R.id.local_path_text;
      TextView localPathText = rootView.findViewById(id);
      if (localPathText == null) {
        break missingId;
      }

      id = R.id.mobile_net;
      Switch mobileNet = rootView.findViewById(id);
      if (mobileNet == null) {
        break missingId;
      }

      id = R.id.set_local_path;
      RelativeLayout setLocalPath = rootView.findViewById(id);
      if (setLocalPath == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so the titleBar id that other
      // layouts also use still resolves to the bar inside this tree.
      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new SthlibUiActivityDownloadSettingBinding((LinearLayout) rootView, downCountCut,
          downCountPlus, downCountText, localPathText, mobileNet, setLocalPath, titleBar, tv1);
    }
    // Worked case: if set_local_path is missing, five lookups pass, id equals R.id.set_local_path,
    // and the exception text is the prefix joined with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
