/*
 * Binds a single-choice row layout: a LinearLayout root holding one ImageView and one TextView.
 * The inflate overloads produce the tree and then call bind, which finds imageView and then
 * textView by id. It throws on the first missing view, so a returned binding always has both
 * fields set.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutCustomSingleChoiceDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind, after both children have been resolved.
   */
  private SthlibUiLayoutCustomSingleChoiceDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutCustomSingleChoiceDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCustomSingleChoiceDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_custom_single_choice_dialog_item, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure here leaves the row already in parent.
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCustomSingleChoiceDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break jumps to the exception code, with id holding the lookup that returned null.
    missingId: {
      id = R.id.imageView;
      // A view under this id that is not an ImageView fails the cast before the null test.
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new SthlibUiLayoutCustomSingleChoiceDialogItemBinding((LinearLayout) rootView,
          imageView, textView);
    }
    // getResourceName turns the integer id into a readable package:id/name form, such as one
    // ending in id/textView when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
