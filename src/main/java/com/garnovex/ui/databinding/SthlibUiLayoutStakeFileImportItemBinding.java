/*
 * Binds the file-import list item layout to an icon ImageView and a text TextView. inflate builds
 * the view tree detached, optionally adds it to a parent, and delegates to bind. bind checks the
 * icon first, then the text, and returns a binding only when both are found. A missing view raises
 * a NullPointerException that carries the view's resource name instead of a raw integer id. The
 * root is cast to LinearLayout.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutStakeFileImportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stakeFileImportItemIcon;

  @NonNull
  public final TextView stakeFileImportItemText;

  private SthlibUiLayoutStakeFileImportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stakeFileImportItemIcon, @NonNull TextView stakeFileImportItemText) {
    this.rootView = rootView;
    this.stakeFileImportItemIcon = stakeFileImportItemIcon;
    this.stakeFileImportItemText = stakeFileImportItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutStakeFileImportItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, for callers such as adapters that add
    // the view to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutStakeFileImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here, so the parent receives it at most once: through the explicit
    // addView below, never through the inflater as well.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_stake_file_import_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutStakeFileImportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The icon is checked before the text. A layout missing both reports
      // stake_file_import_item_icon.
      id = R.id.stake_file_import_item_icon;
      ImageView stakeFileImportItemIcon = rootView.findViewById(id);
      if (stakeFileImportItemIcon == null) {
        break missingId;
      }

      id = R.id.stake_file_import_item_text;
      TextView stakeFileImportItemText = rootView.findViewById(id);
      if (stakeFileImportItemText == null) {
        break missingId;
      }

      // This casts the root to LinearLayout. Any other root type fails here with
      // ClassCastException, after both child lookups have already succeeded.
      return new SthlibUiLayoutStakeFileImportItemBinding((LinearLayout) rootView,
          stakeFileImportItemIcon, stakeFileImportItemText);
    }
    // Because id is reassigned before each lookup, it holds the id of whichever lookup returned
    // null when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
