/*
 * Binds a file-selection layout with a ConstraintLayout root to seven final references, including
 * two buttons, a file-select widget, two setting bars and a title bar. inflate creates the tree
 * and hands it to bind, which is the only caller of the private constructor. bind checks the ids
 * one after another and aborts with a NullPointerException naming the first missing one, so a
 * returned binding holds every view.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.FileSelectView;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SthlibUiActivityFilesysSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnMoreDir;

  @NonNull
  public final SettingItemEditTextBarPlus edtFileName;

  @NonNull
  public final FileSelectView fileSelectView;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final SettingItemSelectDialogBar sdFileTypes;

  @NonNull
  public final CustomTitleBar titleBar;

  private SthlibUiActivityFilesysSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExport, @NonNull Button btnMoreDir,
      @NonNull SettingItemEditTextBarPlus edtFileName, @NonNull FileSelectView fileSelectView,
      @NonNull LinearLayout lyBottomBtn, @NonNull SettingItemSelectDialogBar sdFileTypes,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnMoreDir = btnMoreDir;
    this.edtFileName = edtFileName;
    this.fileSelectView = fileSelectView;
    this.lyBottomBtn = lyBottomBtn;
    this.sdFileTypes = sdFileTypes;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivityFilesysSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivityFilesysSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows parent for layout params; the explicit add below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_filesys_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivityFilesysSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Seven checks in declaration order; the first null breaks out, leaving id at that lookup.
    missingId: {
      id = R.id.btnExport;
      Button btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnMoreDir;
      Button btnMoreDir = rootView.findViewById(id);
      if (btnMoreDir == null) {
        break missingId;
      }

      id = R.id.edtFileName;
      // Custom widgets are assigned straight from findViewById, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view exception.
      SettingItemEditTextBarPlus edtFileName = rootView.findViewById(id);
      if (edtFileName == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      FileSelectView fileSelectView = rootView.findViewById(id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.lyBottomBtn;
      LinearLayout lyBottomBtn = rootView.findViewById(id);
      if (lyBottomBtn == null) {
        break missingId;
      }

      id = R.id.sdFileTypes;
      SettingItemSelectDialogBar sdFileTypes = rootView.findViewById(id);
      if (sdFileTypes == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached after all seven views were found; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new SthlibUiActivityFilesysSelectBinding((ConstraintLayout) rootView, btnExport,
          btnMoreDir, edtFileName, fileSelectView, lyBottomBtn, sdFileTypes, titleBar);
    }
    // Trace: if lyBottomBtn is absent, four checks pass, id equals R.id.lyBottomBtn, and
    // sdFileTypes and titleBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
