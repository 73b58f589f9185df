/*
 * Holds the single TextView of the layout_no_data_tips resource together with its LinearLayout
 * root. Each inflate overload creates the views and delegates to bind, which does the one lookup
 * and either returns the holder or throws when the view is absent.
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

public final class LayoutNoDataTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewNoDataTips;

  private LayoutNoDataTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewNoDataTips) {
    this.rootView = rootView;
    this.textViewNoDataTips = textViewNoDataTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With one required view, the labeled block holds a single check. When it fails, id is
    // R.id.textViewNoDataTips, and that resource name ends up in the message.
    missingId: {
      id = R.id.textViewNoDataTips;
      TextView textViewNoDataTips = rootView.findViewById(id);
      if (textViewNoDataTips == null) {
        break missingId;
      }

      return new LayoutNoDataTipsBinding((LinearLayout) rootView, textViewNoDataTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
