/*
 * Wraps a swipeable list item whose root is a SwipeMenuLayout, exposing its thumbnail, content
 * containers, three action containers with their labels, and four group text views. Inflation
 * produces the tree, and bind resolves thirteen children by ID, in the order the fields are
 * declared, before building the holder; the root itself fills two fields. If a child cannot be
 * found, bind throws a NullPointerException naming the first one missing, so a partly filled
 * holder is never returned.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.SwipeMenuLayout;

public final class ItemPhotoGrammetryAlbumBinding implements ViewBinding {
  /**
   * Same object as layoutParent; getRoot returns it typed as SwipeMenuLayout so callers need no
   * cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout layPhotoContent;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutDetailed;

  @NonNull
  public final FrameLayout layoutEdit;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot always refer
   * to one object.
   */
  @NonNull
  public final SwipeMenuLayout layoutParent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupStatue;

  @NonNull
  public final TextView tvPhotoSize;

  private ItemPhotoGrammetryAlbumBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout layPhotoContent,
      @NonNull RelativeLayout layoutContent, @NonNull FrameLayout layoutDelete,
      @NonNull FrameLayout layoutDetailed, @NonNull FrameLayout layoutEdit,
      @NonNull SwipeMenuLayout layoutParent, @NonNull TextView tvDelete,
      @NonNull TextView tvDetailed, @NonNull TextView tvEdit, @NonNull TextView tvGroupDate,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupStatue, @NonNull TextView tvPhotoSize) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.layPhotoContent = layPhotoContent;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutDetailed = layoutDetailed;
    this.layoutEdit = layoutEdit;
    this.layoutParent = layoutParent;
    this.tvDelete = tvDelete;
    this.tvDetailed = tvDetailed;
    this.tvEdit = tvEdit;
    this.tvGroupDate = tvGroupDate;
    this.tvGroupName = tvGroupName;
    this.tvGroupStatue = tvGroupStatue;
    this.tvPhotoSize = tvPhotoSize;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item's own root, not the parent; a non-null
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.item_photo_grammetry_album, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGrammetryAlbumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result from any lookup breaks out to the code after this block, so the constructor
    // runs only when all thirteen children were found.
    missingId: {
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lay_photo_content;
      RelativeLayout layPhotoContent = rootView.findViewById(id);
      if (layPhotoContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_detailed;
      FrameLayout layoutDetailed = rootView.findViewById(id);
      if (layoutDetailed == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      FrameLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      // The root fills this field by a cast with no lookup, so id is left unchanged; a
      // ClassCastException follows if the layout's root is some other type.
      SwipeMenuLayout layoutParent = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      TextView tvDetailed = rootView.findViewById(id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group_date;
      TextView tvGroupDate = rootView.findViewById(id);
      if (tvGroupDate == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_statue;
      TextView tvGroupStatue = rootView.findViewById(id);
      if (tvGroupStatue == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = rootView.findViewById(id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      // The same SwipeMenuLayout is passed twice, once as the root and once as layoutParent.
      return new ItemPhotoGrammetryAlbumBinding((SwipeMenuLayout) rootView, imgThumbnail,
          layPhotoContent, layoutContent, layoutDelete, layoutDetailed, layoutEdit, layoutParent,
          tvDelete, tvDetailed, tvEdit, tvGroupDate, tvGroupName, tvGroupStatue, tvPhotoSize);
    }
    // getResourceName renders the ID in package:type/entry form; for example, a failed tv_edit
    // lookup gives a message ending in that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
