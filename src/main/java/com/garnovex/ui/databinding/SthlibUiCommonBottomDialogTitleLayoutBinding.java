/*
 * Binds a bottom-dialog title layout with a ConstraintLayout root to an ImageView and a TextView
 * held in final fields. inflate builds the tree and hands it to bind, and bind is the only caller
 * of the private constructor.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCommonBottomDialogTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private SthlibUiCommonBottomDialogTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCommonBottomDialogTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached result; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCommonBottomDialogTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.sthlib_ui_common_bottom_dialog_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCommonBottomDialogTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Two lookups: if tvTitle is missing, ivClose passes and id is left at R.id.tvTitle for the
    // message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires a ConstraintLayout root.
      return new SthlibUiCommonBottomDialogTitleLayoutBinding((ConstraintLayout) rootView, ivClose,
          tvTitle);
    }
    // The message joins the fixed prefix with the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
