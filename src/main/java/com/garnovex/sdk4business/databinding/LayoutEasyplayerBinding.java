/*
 * Binds the layout_easyplayer resource, a RelativeLayout root holding a TextureView and a
 * TextView, into one holder object. inflate builds the hierarchy and passes its root to bind. bind
 * finds both children by id in a fixed order and only then calls the private constructor, so a
 * holder never exists with a missing view.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class LayoutEasyplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView textTip1;

  private LayoutEasyplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureView surfaceView, @NonNull TextView textTip1) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.textTip1 = textTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEasyplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // In this single-argument form there is no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEasyplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_easyplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEasyplayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.surface_view;
      // findViewById is generic, so the cast to TextureView happens at this assignment. A view of
      // another class under this id fails here with ClassCastException before the null check is
      // reached.
      TextureView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textTip1;
      TextView textTip1 = rootView.findViewById(id);
      if (textTip1 == null) {
        break missingId;
      }

      return new LayoutEasyplayerBinding((RelativeLayout) rootView, surfaceView, textTip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
