/*
 * Gives typed access to the progress dialog content layout
 * sthlib_ui_custom_progress_dialog_content_style2. Its RelativeLayout root holds a loading
 * ImageView and a message TextView under the same ids the other progress content layout uses. Both
 * inflate methods end in bind, which finds the two views and throws naming the first one absent.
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

public final class SthlibUiCustomProgressDialogContentStyle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewProgreeDialogLoading;

  @NonNull
  public final TextView textViewProgressDialogMsg;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private SthlibUiCustomProgressDialogContentStyle2Binding(@NonNull RelativeLayout rootView,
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
  public static SthlibUiCustomProgressDialogContentStyle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomProgressDialogContentStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout parameters; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_progress_dialog_content_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomProgressDialogContentStyle2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // A null result breaks out with id on that view. The image is checked first, so it is the one
    // reported when both are missing.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new SthlibUiCustomProgressDialogContentStyle2Binding((RelativeLayout) rootView,
          imageViewProgreeDialogLoading, textViewProgressDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
