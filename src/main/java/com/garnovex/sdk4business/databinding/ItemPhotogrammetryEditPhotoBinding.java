/*
 * Wraps a photo item whose root is a RelativeLayout, holding an ImageView, a CheckBox, and the
 * root again as layoutItem. bind needs only two ID lookups, because the third field comes from
 * casting the root. A missing child makes bind throw a NullPointerException that names it.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class ItemPhotogrammetryEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox imageViewSelect;

  /**
   * Same object as the private root; it is a public field because bind fills it by casting
   * rootView, not by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  private ItemPhotogrammetryEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull CheckBox imageViewSelect,
      @NonNull RelativeLayout layoutItem) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotogrammetryEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotogrammetryEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; with a null
    // parent, the root gets no container layout params.
    View root = inflater.inflate(R.layout.item_photogrammetry_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotogrammetryEditPhotoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If imageView is found but imageViewSelect is not, id already holds R.id.imageViewSelect when
    // the break fires, so the message names the CheckBox.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      CheckBox imageViewSelect = rootView.findViewById(id);
      if (imageViewSelect == null) {
        break missingId;
      }

      RelativeLayout layoutItem = (RelativeLayout) rootView;

      return new ItemPhotogrammetryEditPhotoBinding((RelativeLayout) rootView, imageView,
          imageViewSelect, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
