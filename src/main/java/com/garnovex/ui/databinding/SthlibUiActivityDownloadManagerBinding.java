/*
 * Binds the views of a download-manager layout with a LinearLayout root to final fields, six child
 * views including a title bar and a ViewPager. inflate creates the tree and defers to bind, and
 * bind is the sole caller of the private constructor, so every instance holds six non-null
 * children found under one root. bind checks them one by one and stops with an exception at the
 * first missing id.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibUiActivityDownloadManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadfinish;

  @NonNull
  public final TextView downloading;

  @NonNull
  public final SuperTextView openAddTaskPop;

  @NonNull
  public final SuperTextView openSetting;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private SthlibUiActivityDownloadManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadfinish, @NonNull TextView downloading,
      @NonNull SuperTextView openAddTaskPop, @NonNull SuperTextView openSetting,
      @NonNull CustomTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.downloadfinish = downloadfinish;
    this.downloading = downloading;
    this.openAddTaskPop = openAddTaskPop;
    this.openSetting = openSetting;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller must add getRoot() to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step, which
    // dereferences parent, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_download_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivityDownloadManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Checks run in declaration order and the first null breaks out, so later views are not
    // searched: with open_setting missing, three lookups succeed and titleBar and viewPager are
    // never looked up.
    missingId: {
      id = R.id.downloadfinish;
      TextView downloadfinish = rootView.findViewById(id);
      if (downloadfinish == null) {
        break missingId;
      }

      id = R.id.downloading;
      TextView downloading = rootView.findViewById(id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.open_add_task_pop;
      SuperTextView openAddTaskPop = rootView.findViewById(id);
      if (openAddTaskPop == null) {
        break missingId;
      }

      id = R.id.open_setting;
      SuperTextView openSetting = rootView.findViewById(id);
      if (openSetting == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the passed view to
      // be a LinearLayout.
      return new SthlibUiActivityDownloadManagerBinding((LinearLayout) rootView, downloadfinish,
          downloading, openAddTaskPop, openSetting, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
