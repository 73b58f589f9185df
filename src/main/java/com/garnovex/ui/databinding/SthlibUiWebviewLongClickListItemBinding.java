/*
 * Binds the long-click list item layout, a LinearLayout root with one required tvContent TextView.
 * inflate builds the tree detached, adds it to a parent when asked, and defers to bind. bind
 * returns the binding, or throws with the missing view's resource name when tvContent is absent.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiWebviewLongClickListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private SthlibUiWebviewLongClickListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiWebviewLongClickListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the returned root stays detached for a list adapter
    // or other caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiWebviewLongClickListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself. A null parent with
    // attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.sthlib_ui_webview_long_click_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiWebviewLongClickListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // tvContent is the only required view, so this is the only id the error path can report.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException here.
      return new SthlibUiWebviewLongClickListItemBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
