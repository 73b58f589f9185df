/*
 * Wraps a dialog layout rooted in a LinearLayout, holding typed references to one GifImageView and
 * three TextViews so callers need no findViewById of their own. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by ID and returns a holder whose fields
 * never change. bind also accepts a tree inflated elsewhere. A missing child yields no holder,
 * only a NullPointerException naming that view's resource.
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

public final class DialogTcmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView giv1;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  private DialogTcmTipBinding(@NonNull LinearLayout rootView, @NonNull GifImageView giv1,
      @NonNull TextView message, @NonNull TextView positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.giv1 = giv1;
    this.message = message;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcmTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_tcm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcmTipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; only the first missing view in this order is reported.
    missingId: {
      id = R.id.giv1;
      GifImageView giv1 = rootView.findViewById(id);
      if (giv1 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogTcmTipBinding((LinearLayout) rootView, giv1, message, positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
