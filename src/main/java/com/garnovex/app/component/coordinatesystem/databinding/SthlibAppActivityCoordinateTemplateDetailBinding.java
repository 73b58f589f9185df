/*
 * Binds the coordinate template detail layout to a table header, a data section and a title bar
 * under a LinearLayout root. inflate creates the view tree and passes it to bind. bind finds the
 * three ids in order and throws a NullPointerException naming the first one missing. Otherwise it
 * returns a holder whose fields are final and non-null.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityCoordinateTemplateDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTableHeader;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private SthlibAppActivityCoordinateTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTableHeader, @NonNull LinearLayout layoutData,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.layTableHeader = layTableHeader;
    this.layoutData = layoutData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCoordinateTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCoordinateTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so the root itself goes to
    // bind.
    View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_template_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCoordinateTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup's id, since each step assigns id before
    // searching.
    missingId: {
      id = R.id.lay_table_header;
      LinearLayout layTableHeader = (LinearLayout) rootView.findViewById(id);
      if (layTableHeader == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = (LinearLayout) rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SthlibAppActivityCoordinateTemplateDetailBinding((LinearLayout) rootView,
          layTableHeader, layoutData, titleBar);
    }
    // Gives the qualified resource name, for example one ending in id/layout_data, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
