/*
 * Wraps a row rooted in a LinearLayout that holds four TextViews: mtvE, mtvH, mtvN and mtvName.
 * bind looks them up by ID in that order and either returns a complete holder or throws a
 * NullPointerException naming the first absent view.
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

public final class ItermPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mtvE;

  @NonNull
  public final TextView mtvH;

  @NonNull
  public final TextView mtvN;

  @NonNull
  public final TextView mtvName;

  private ItermPointBinding(@NonNull LinearLayout rootView, @NonNull TextView mtvE,
      @NonNull TextView mtvH, @NonNull TextView mtvN, @NonNull TextView mtvName) {
    this.rootView = rootView;
    this.mtvE = mtvE;
    this.mtvH = mtvH;
    this.mtvN = mtvN;
    this.mtvName = mtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItermPointBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItermPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iterm_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItermPointBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Reaching the end of this block means all four lookups succeeded; a break skips the return
    // and leaves id at the view that was null.
    missingId: {
      id = R.id.mtvE;
      TextView mtvE = rootView.findViewById(id);
      if (mtvE == null) {
        break missingId;
      }

      id = R.id.mtvH;
      TextView mtvH = rootView.findViewById(id);
      if (mtvH == null) {
        break missingId;
      }

      id = R.id.mtvN;
      TextView mtvN = rootView.findViewById(id);
      if (mtvN == null) {
        break missingId;
      }

      id = R.id.mtvName;
      TextView mtvName = rootView.findViewById(id);
      if (mtvName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root
      // element is of another type.
      return new ItermPointBinding((LinearLayout) rootView, mtvE, mtvH, mtvN, mtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
