/*
 * Wraps the file-open screen's view tree in typed fields: two buttons, a file-name edit bar, a
 * file selector, a file-type spinner, a title bar and the root LinearLayout. The static inflate
 * methods build the tree from the layout and pass it to bind. bind finds each child by id under
 * the root and constructs the instance only after every lookup succeeds; otherwise it throws,
 * naming the absent id. Once built, the fields are fixed and non-null.
 */
package com.garnovex.app.component.coordinatesystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class SthlibAppActivityFileOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemEditTextBar edtFileNameView;

  @NonNull
  public final FileSelectView fileSelectView;

  /**
   * Same object as rootView, because bind fills this field with the root itself rather than with a
   * child lookup.
   */
  @NonNull
  public final LinearLayout layoutProgramManagerMainView;

  @NonNull
  public final Spinner spinnerFileType;

  @NonNull
  public final CustomTitleBar titleBar;

  private SthlibAppActivityFileOpenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSure,
      @NonNull SettingItemEditTextBar edtFileNameView, @NonNull FileSelectView fileSelectView,
      @NonNull LinearLayout layoutProgramManagerMainView, @NonNull Spinner spinnerFileType,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edtFileNameView = edtFileNameView;
    this.fileSelectView = fileSelectView;
    this.layoutProgramManagerMainView = layoutProgramManagerMainView;
    this.spinnerFileType = spinnerFileType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityFileOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.sthlib_app_activity_file_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppActivityFileOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to that lookup's id.
    missingId: {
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

      id = R.id.edtFileNameView;
      SettingItemEditTextBar edtFileNameView = rootView.findViewById(id);
      if (edtFileNameView == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      FileSelectView fileSelectView = rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is reused under this field's name. So id
      // keeps the previous value, and a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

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

      return new SthlibAppActivityFileOpenBinding((LinearLayout) rootView, btnCancel, btnSure,
          edtFileNameView, fileSelectView, layoutProgramManagerMainView, spinnerFileType, titleBar);
    }
    // Example: if spinnerFileType is absent, id is R.id.spinnerFileType here and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
