/*
 * Gives typed access to a list item whose LinearLayout root holds a single text view. Both inflate
 * overloads end in bind, which finds that view by the handbook_name id and throws an exception
 * naming the resource if it is absent.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppItemHandbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handbookName;

  private SthlibAppItemHandbookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView handbookName) {
    this.rootView = rootView;
    this.handbookName = handbookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppItemHandbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppItemHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_item_handbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppItemHandbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, id still holds this value, and the exception text comes from its
      // resource name.
      id = R.id.handbook_name;
      TextView handbookName = rootView.findViewById(id);
      if (handbookName == null) {
        break missingId;
      }

      return new SthlibAppItemHandbookBinding((LinearLayout) rootView, handbookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
