/*
 * Gives typed access to the error layout's views. inflate loads the layout resource without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * two LinearLayouts and one TextView by id, in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. The root must be a FrameLayout, because bind
 * casts it to one.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutSouthWebViewErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyAbove;

  @NonNull
  public final LinearLayout emptyBelow;

  @NonNull
  public final TextView textView6;

  private SthlibUiLayoutSouthWebViewErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyAbove, @NonNull LinearLayout emptyBelow,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.emptyAbove = emptyAbove;
    this.emptyBelow = emptyBelow;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutSouthWebViewErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root keeps
    // only what its own layout gives it until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutSouthWebViewErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets the parent shape the root's layout
    // params. If attachToParent is true and parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_south_web_view_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutSouthWebViewErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order. If both empty_above and textView6 are absent, the break at the
      // first null means the message names empty_above.
      id = R.id.empty_above;
      LinearLayout emptyAbove = rootView.findViewById(id);
      if (emptyAbove == null) {
        break missingId;
      }

      id = R.id.empty_below;
      LinearLayout emptyBelow = rootView.findViewById(id);
      if (emptyBelow == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // By this point every lookup has returned a view. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new SthlibUiLayoutSouthWebViewErrorViewBinding((FrameLayout) rootView, emptyAbove,
          emptyBelow, textView6);
    }
    // This is reached only through a break, so id still holds the id of the missing view.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
