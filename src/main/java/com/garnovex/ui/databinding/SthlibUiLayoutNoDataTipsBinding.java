/*
 * Wraps the layout R.layout.sthlib_ui_layout_no_data_tips: a LinearLayout root with an ImageView
 * imageView2 and a TextView textViewNoDataTips. inflate builds the tree and bind checks both
 * children by id. A missing child raises a NullPointerException naming its id, so a returned
 * binding never holds nulls.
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

public final class SthlibUiLayoutNoDataTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textViewNoDataTips;

  private SthlibUiLayoutNoDataTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textViewNoDataTips) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textViewNoDataTips = textViewNoDataTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutNoDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutNoDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done by hand so that the root of this
    // layout is what gets bound.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_no_data_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageView2 before textViewNoDataTips; id is set before each search so the exception
   * names the one that failed.
   */
  @NonNull
  public static SthlibUiLayoutNoDataTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewNoDataTips;
      TextView textViewNoDataTips = rootView.findViewById(id);
      if (textViewNoDataTips == null) {
        break missingId;
      }

      return new SthlibUiLayoutNoDataTipsBinding((LinearLayout) rootView, imageView2,
          textViewNoDataTips);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
