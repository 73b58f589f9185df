/*
 * Wraps the layout_info_select_picture resource: two ImageViews and a TextView inside a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind resolves the
 * three children by id, stops at the first one that is absent and reports it through a
 * NullPointerException. The root is exposed twice, once through getRoot and once as layoutItem.
 */
package com.garnovex.sdk4business.databinding;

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

public final class LayoutInfoSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final TextView itemName;

  /**
   * This is not a separate child: bind assigns the root view itself, so layoutItem and getRoot()
   * are the same object for every instance.
   */
  @NonNull
  public final LinearLayout layoutItem;

  private LayoutInfoSelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSelect, @NonNull TextView itemName,
      @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.itemName = itemName;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_info_select_picture, parent, false);
    // A true attachToParent requires a non-null parent. The view is added only after inflation, so
    // bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoSelectPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = rootView.findViewById(id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // There is no lookup here because the item layout is the root. It cannot be null, so it
      // stays outside the missing-id chain.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // The first argument and layoutItem come from the same cast. A root of another class throws
      // ClassCastException before the constructor runs.
      return new LayoutInfoSelectPictureBinding((LinearLayout) rootView, imageView, imageViewSelect,
          itemName, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
