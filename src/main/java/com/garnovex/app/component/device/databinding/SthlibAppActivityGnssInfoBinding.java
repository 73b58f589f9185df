/*
 * Gives typed access to the CustomTabLayout, title bar and ViewPager2 of the
 * sthlib_app_activity_gnss_info layout. bind looks up the three views by id in field order, throws
 * on the first one absent, and the private constructor stores them together with the root.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTabLayout;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityGnssInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPagerGnssInfo;

  private SthlibAppActivityGnssInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabs, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager2 viewPagerGnssInfo) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPagerGnssInfo = viewPagerGnssInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityGnssInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout attributes and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityGnssInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view itself is returned because attachToRoot is false. Attaching is done
    // separately with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_activity_gnss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityGnssInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tabs is checked first, so if tabs and viewPagerGnssInfo are both absent, only tabs is
      // named in the exception.
      id = R.id.tabs;
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPagerGnssInfo;
      ViewPager2 viewPagerGnssInfo = rootView.findViewById(id);
      if (viewPagerGnssInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SthlibAppActivityGnssInfoBinding((LinearLayout) rootView, tabs, titleBar,
          viewPagerGnssInfo);
    }
    // getResourceName gives the full name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
