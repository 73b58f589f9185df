/*
 * Exposes the views of the layout_dialog_collect_tips1 resource as fields: two GifImageViews and a
 * TextView under a LinearLayout root. Either inflate overload creates the hierarchy and hands its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind finds the children
 * by id in a fixed order and calls the private constructor only when all three exist, so no field
 * is ever null.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutDialogCollectTips1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView giv1;

  @NonNull
  public final GifImageView giv2;

  @NonNull
  public final TextView tv1;

  private LayoutDialogCollectTips1Binding(@NonNull LinearLayout rootView,
      @NonNull GifImageView giv1, @NonNull GifImageView giv2, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.giv1 = giv1;
    this.giv2 = giv2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCollectTips1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCollectTips1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, while parent still
    // supplies its layout params. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_collect_tips1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCollectTips1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.giv1;
      GifImageView giv1 = rootView.findViewById(id);
      if (giv1 == null) {
        break missingId;
      }

      id = R.id.giv2;
      GifImageView giv2 = rootView.findViewById(id);
      if (giv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new LayoutDialogCollectTips1Binding((LinearLayout) rootView, giv1, giv2, tv1);
    }
    // id still holds the lookup that failed. If giv1 and giv2 are found but tv1 is not, the
    // message carries tv1's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
