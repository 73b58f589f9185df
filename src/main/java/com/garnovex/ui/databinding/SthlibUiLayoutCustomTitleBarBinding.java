/*
 * Binds a title-bar layout: a back container, help and menu image buttons, an option button, and
 * title and option text views, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind, which looks up each child by id in declaration order. bind throws on the
 * first absent child and stores the root itself as background.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutCustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Holds the root view, not a separate child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOption;

  /**
   * Private, so a binding exists only after bind has found all six looked-up children.
   */
  private SthlibUiLayoutCustomTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull LinearLayout background, @NonNull ImageButton helpButton,
      @NonNull ImageButton menuButton, @NonNull Button optionButton, @NonNull TextView title,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.helpButton = helpButton;
    this.menuButton = menuButton;
    this.optionButton = optionButton;
    this.title = title;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the bar without a parent; the caller must attach getRoot elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_custom_title_bar, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing child throws after the bar is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutCustomTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break exits with id set to the child just missed; completing the block returns the
    // binding.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The root stands in for background, with no lookup; the cast throws if the root is not a
      // LinearLayout.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.helpButton;
      ImageButton helpButton = (ImageButton) rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = (ImageButton) rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.optionButton;
      // A view under this id that is not a Button fails this cast before the null check.
      Button optionButton = (Button) rootView.findViewById(id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The id name here is tv_option, while the field is tvOption, so the error message reports
      // tv_option.
      id = R.id.tv_option;
      TextView tvOption = (TextView) rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      return new SthlibUiLayoutCustomTitleBarBinding((LinearLayout) rootView, back, background,
          helpButton, menuButton, optionButton, title, tvOption);
    }
    // Since lookups run in order, when back and title are both missing, only back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
