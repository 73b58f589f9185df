/*
 * Binds a tabbed layout with a LinearLayout root to a tab strip, a title bar and a ViewPager2,
 * holding them in final fields. inflate builds the tree and passes it to bind, the only caller of
 * the private constructor. bind finds the three children in order and throws on the first id that
 * is missing.
 */
package com.garnovex.ui.databinding;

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

public final class SthlibUiActivityFragmentTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPaperRoadDesignInfo;

  private SthlibUiActivityFragmentTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabs, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager2 viewPaperRoadDesignInfo) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPaperRoadDesignInfo = viewPaperRoadDesignInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivityFragmentTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; add getRoot() to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivityFragmentTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params at this point; the attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_fragment_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivityFragmentTabViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Three lookups in order: if viewPaperRoadDesignInfo is absent, tabs and titleBar pass and id
    // is left at R.id.viewPaperRoadDesignInfo for the message below.
    missingId: {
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

      id = R.id.viewPaperRoadDesignInfo;
      ViewPager2 viewPaperRoadDesignInfo = rootView.findViewById(id);
      if (viewPaperRoadDesignInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SthlibUiActivityFragmentTabViewBinding((LinearLayout) rootView, tabs, titleBar,
          viewPaperRoadDesignInfo);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
