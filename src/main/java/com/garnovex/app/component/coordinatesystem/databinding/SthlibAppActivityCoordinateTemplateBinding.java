/*
 * Binds the coordinate template screen to typed fields: two buttons, three LinearLayout sections,
 * a search field, a select bar, a RecyclerView and a title bar under a RelativeLayout root. The
 * inflate methods create the view tree and hand it to bind. bind looks up nine ids in a fixed
 * order and throws a NullPointerException naming the first missing one. The
 * layoutProgramManagerMainView field is not looked up by id; it is the root view itself. That
 * field and the private root therefore always refer to the same object.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibAppActivityCoordinateTemplateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the same object as
   * layoutProgramManagerMainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout layCoordinateBottom;

  @NonNull
  public final LinearLayout layCoordinateSearch;

  @NonNull
  public final LinearLayout layTableHeader;

  /**
   * Never found through findViewById: bind assigns the root itself, so no id check guards it and
   * it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutProgramManagerMainView;

  @NonNull
  public final EditTextWithDeleteButton layoutSearchCountry;

  @NonNull
  public final SettingItemSelectDialogBar layoutSelectCountry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so each instance comes from bind. rootView and layoutProgramManagerMainView arrive as
   * the same reference.
   */
  private SthlibAppActivityCoordinateTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDetail, @NonNull Button btnOk,
      @NonNull LinearLayout layCoordinateBottom, @NonNull LinearLayout layCoordinateSearch,
      @NonNull LinearLayout layTableHeader, @NonNull RelativeLayout layoutProgramManagerMainView,
      @NonNull EditTextWithDeleteButton layoutSearchCountry,
      @NonNull SettingItemSelectDialogBar layoutSelectCountry,
      @NonNull RecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnOk = btnOk;
    this.layCoordinateBottom = layCoordinateBottom;
    this.layCoordinateSearch = layCoordinateSearch;
    this.layTableHeader = layTableHeader;
    this.layoutProgramManagerMainView = layoutProgramManagerMainView;
    this.layoutSearchCountry = layoutSearchCountry;
    this.layoutSelectCountry = layoutSelectCountry;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityCoordinateTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityCoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the RelativeLayout root rather
    // than the parent; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_template, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityCoordinateTemplateBinding bind(@NonNull View rootView) {
    // Holds the last id searched for, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so this order decides which id a failure reports.
      // For example, if both btn_detail and recyclerView are absent, only btn_detail is reported.
      id = R.id.btn_detail;
      Button btnDetail = (Button) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lay_coordinate_bottom;
      LinearLayout layCoordinateBottom = (LinearLayout) rootView.findViewById(id);
      if (layCoordinateBottom == null) {
        break missingId;
      }

      id = R.id.lay_coordinate_search;
      LinearLayout layCoordinateSearch = (LinearLayout) rootView.findViewById(id);
      if (layCoordinateSearch == null) {
        break missingId;
      }

      id = R.id.lay_table_header;
      LinearLayout layTableHeader = (LinearLayout) rootView.findViewById(id);
      if (layTableHeader == null) {
        break missingId;
      }

      // The root view itself is the main view container
      RelativeLayout layoutProgramManagerMainView = (RelativeLayout) rootView;

      // The root cast just above runs before these remaining lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException even if a later id would also have been
      // missing.
      id = R.id.layout_search_country;
      EditTextWithDeleteButton layoutSearchCountry = (EditTextWithDeleteButton) rootView.findViewById(id);
      if (layoutSearchCountry == null) {
        break missingId;
      }

      id = R.id.layout_select_country;
      SettingItemSelectDialogBar layoutSelectCountry = (SettingItemSelectDialogBar) rootView.findViewById(id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is passed twice because it fills both the private root and the
      // layoutProgramManagerMainView field.
      return new SthlibAppActivityCoordinateTemplateBinding(layoutProgramManagerMainView, btnDetail,
          btnOk, layCoordinateBottom, layCoordinateSearch, layTableHeader, layoutProgramManagerMainView,
          layoutSearchCountry, layoutSelectCountry, recyclerView, titleBar);
    }
    // Turns the failing id into its qualified name, for example one ending in id/lay_table_header,
    // or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
