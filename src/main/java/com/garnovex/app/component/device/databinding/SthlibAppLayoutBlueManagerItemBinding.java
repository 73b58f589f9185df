/*
 * Wraps one inflated item layout holding an ImageView and two TextViews under a LinearLayout root,
 * and gives callers direct references to them so they skip repeated lookups. Both inflate
 * overloads end in bind, which is the only place the children are found and checked. The
 * constructor is private and is reached only after every lookup succeeds, so an instance never
 * holds a null view; bind also needs the root to be a LinearLayout, or the cast throws
 * ClassCastException.
 */
package com.garnovex.app.component.device.databinding;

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

public final class SthlibAppLayoutBlueManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBlue;

  @NonNull
  public final TextView textViewBlueAddress;

  @NonNull
  public final TextView textViewBlueName;

  private SthlibAppLayoutBlueManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBlue, @NonNull TextView textViewBlueAddress,
      @NonNull TextView textViewBlueName) {
    this.rootView = rootView;
    this.imageViewBlue = imageViewBlue;
    this.textViewBlueAddress = textViewBlueAddress;
    this.textViewBlueName = textViewBlueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppLayoutBlueManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppLayoutBlueManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while leaving it detached; the addView below attaches it only when asked, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.sthlib_app_layout_blue_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppLayoutBlueManagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // The first lookup that returns null breaks out of the labeled block with id still set to that
    // view, and only a complete set reaches the return. Example: if textViewBlueAddress is absent,
    // textViewBlueName is never searched and the message names the address id.
    missingId: {
      id = R.id.imageViewBlue;
      ImageView imageViewBlue = rootView.findViewById(id);
      if (imageViewBlue == null) {
        break missingId;
      }

      id = R.id.textViewBlueAddress;
      TextView textViewBlueAddress = rootView.findViewById(id);
      if (textViewBlueAddress == null) {
        break missingId;
      }

      id = R.id.textViewBlueName;
      TextView textViewBlueName = rootView.findViewById(id);
      if (textViewBlueName == null) {
        break missingId;
      }

      return new SthlibAppLayoutBlueManagerItemBinding((LinearLayout) rootView, imageViewBlue,
          textViewBlueAddress, textViewBlueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
