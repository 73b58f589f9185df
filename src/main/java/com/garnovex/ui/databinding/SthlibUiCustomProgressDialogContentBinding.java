/*
 * Gives typed access to a progress dialog content layout whose RelativeLayout root holds a loading
 * ImageView and a message TextView. Both inflate methods inflate the layout and pass the root to
 * bind, which finds the two views by id and throws naming the first one absent.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCustomProgressDialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewProgreeDialogLoading;

  @NonNull
  public final TextView textViewProgressDialogMsg;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private SthlibUiCustomProgressDialogContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewProgreeDialogLoading,
      @NonNull TextView textViewProgressDialogMsg) {
    this.rootView = rootView;
    this.imageViewProgreeDialogLoading = imageViewProgreeDialogLoading;
    this.textViewProgressDialogMsg = textViewProgressDialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomProgressDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomProgressDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the root is added to it below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_progress_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomProgressDialogContentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // The image is looked up before the message text, so if both were missing, only the image id
    // would be reported.
    missingId: {
      id = R.id.imageViewProgreeDialogLoading;
      ImageView imageViewProgreeDialogLoading = rootView.findViewById(id);
      if (imageViewProgreeDialogLoading == null) {
        break missingId;
      }

      id = R.id.textViewProgressDialogMsg;
      TextView textViewProgressDialogMsg = rootView.findViewById(id);
      if (textViewProgressDialogMsg == null) {
        break missingId;
      }

      // This root must be a RelativeLayout for the cast to succeed.
      return new SthlibUiCustomProgressDialogContentBinding((RelativeLayout) rootView,
          imageViewProgreeDialogLoading, textViewProgressDialogMsg);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
