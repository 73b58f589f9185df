/*
 * Gives typed access to the layout_survey_file_import resource: a CustomTitleBar, a
 * FileSelectView, a Spinner and a LinearLayout named layoutFileType, all below a LinearLayout
 * root. inflate builds the hierarchy and passes the root to bind. bind looks each view up by id in
 * a fixed order and constructs the holder only after all four are found, so the fields never hold
 * null.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;

public final class LayoutSurveyFileImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FileSelectView fileSelectView;

  /**
   * This is a child container found by its own id. It is distinct from the root, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutFileType;

  @NonNull
  public final Spinner spinnerFileType;

  @NonNull
  public final CustomTitleBar titleBar;

  private LayoutSurveyFileImportBinding(@NonNull LinearLayout rootView,
      @NonNull FileSelectView fileSelectView, @NonNull LinearLayout layoutFileType,
      @NonNull Spinner spinnerFileType, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.fileSelectView = fileSelectView;
    this.layoutFileType = layoutFileType;
    this.spinnerFileType = spinnerFileType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyFileImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyFileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so bind
    // always receives the layout's root, not parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_survey_file_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyFileImportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If fileSelectView and titleBar are both
      // missing, id still holds R.id.fileSelectView at the break, so only that name appears.
      id = R.id.fileSelectView;
      FileSelectView fileSelectView = rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.layoutFileType;
      LinearLayout layoutFileType = rootView.findViewById(id);
      if (layoutFileType == null) {
        break missingId;
      }

      id = R.id.spinnerFileType;
      Spinner spinnerFileType = rootView.findViewById(id);
      if (spinnerFileType == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new LayoutSurveyFileImportBinding((LinearLayout) rootView, fileSelectView,
          layoutFileType, spinnerFileType, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
