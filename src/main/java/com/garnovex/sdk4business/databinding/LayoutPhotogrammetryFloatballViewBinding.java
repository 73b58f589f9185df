/*
 * Binds the layout_photogrammetry_floatball_view resource: an ImageView and a TextView inside a
 * LinearLayout root. inflate builds the views and calls bind. bind resolves both children by id in
 * order and builds the holder only when both exist; otherwise it throws with the missing view's
 * resource name.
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

public final class LayoutPhotogrammetryFloatballViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named ImageView, the same as its type. Java keeps type names and variable names
   * apart, so the declaration compiles, and callers reach the view as binding.ImageView.
   */
  @NonNull
  public final ImageView ImageView;

  @NonNull
  public final TextView textViewLevelView;

  private LayoutPhotogrammetryFloatballViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView, @NonNull TextView textViewLevelView) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.textViewLevelView = textViewLevelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotogrammetryFloatballViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotogrammetryFloatballViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photogrammetry_floatball_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotogrammetryFloatballViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ImageView;
      // Here too the local variable shares its type's name. The rest of the block refers to it
      // only as a value.
      ImageView ImageView = rootView.findViewById(id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.textViewLevelView;
      TextView textViewLevelView = rootView.findViewById(id);
      if (textViewLevelView == null) {
        break missingId;
      }

      // If the root passed to bind is not a LinearLayout, this cast throws ClassCastException
      // after both lookups have passed.
      return new LayoutPhotogrammetryFloatballViewBinding((LinearLayout) rootView, ImageView,
          textViewLevelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
