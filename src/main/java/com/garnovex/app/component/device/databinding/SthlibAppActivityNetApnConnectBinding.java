/*
 * Wraps the sthlib_app_activity_net_apn_connect layout. Its views are numbered sets of five
 * LinearLayout, five ImageView and five TextView fields, plus two buttons, a tips text and a title
 * bar. inflate leads to bind, which resolves all nineteen ids in a fixed order and hands them to
 * the private constructor. The first missing id aborts with a NullPointerException that names it.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibAppActivityNetApnConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields sharing a numeric suffix, such as LinearLayout1, imageView1 and textView1, are separate
   * lookups; this class does not link them to one another.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final LinearLayout LinearLayout5;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewTips;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameter order matches both the field declarations and bind's argument list. Five
   * LinearLayouts, five ImageViews and six TextViews share their types, so a misordered argument
   * would still compile but put the wrong views in the fields.
   */
  private SthlibAppActivityNetApnConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout2,
      @NonNull LinearLayout LinearLayout3, @NonNull LinearLayout LinearLayout4,
      @NonNull LinearLayout LinearLayout5, @NonNull Button buttonCancel, @NonNull Button buttonSure,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textViewTips,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.LinearLayout5 = LinearLayout5;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewTips = textViewTips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so no cast is needed to use the root as a
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static SthlibAppActivityNetApnConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root gets no
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppActivityNetApnConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root itself. Attaching is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_app_activity_net_apn_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order: containers, buttons, images, texts, tips, title bar.
   * findViewById searches rootView and all its descendants, and a view of the wrong widget type
   * fails its assignment with ClassCastException.
   */
  @NonNull
  public static SthlibAppActivityNetApnConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If LinearLayout3 and imageView1 are both absent, the checks for LinearLayout1 and
      // LinearLayout2 pass, the break at LinearLayout3 leaves id equal to R.id.LinearLayout3, and
      // imageView1 is never looked up.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = rootView.findViewById(id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = rootView.findViewById(id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = rootView.findViewById(id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.LinearLayout4;
      LinearLayout LinearLayout4 = rootView.findViewById(id);
      if (LinearLayout4 == null) {
        break missingId;
      }

      id = R.id.LinearLayout5;
      LinearLayout LinearLayout5 = rootView.findViewById(id);
      if (LinearLayout5 == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = rootView.findViewById(id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The numbered text views follow all five image views, so a missing textView1 is reported
      // only when every ImageView is present.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewTips;
      TextView textViewTips = rootView.findViewById(id);
      if (textViewTips == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast needs a LinearLayout root, or it
      // throws ClassCastException.
      return new SthlibAppActivityNetApnConnectBinding((LinearLayout) rootView, LinearLayout1,
          LinearLayout2, LinearLayout3, LinearLayout4, LinearLayout5, buttonCancel, buttonSure,
          imageView1, imageView2, imageView3, imageView4, imageView5, textView1, textView2, textView3,
          textView4, textView5, textViewTips, titleBar);
    }
    // getResourceName expands the id left at the break into its full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so every public field of a returned
    // object is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
