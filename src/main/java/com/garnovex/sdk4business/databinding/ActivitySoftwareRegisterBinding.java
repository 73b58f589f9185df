/*
 * Gives typed access to the views of the activity_software_register layout: text views, buttons,
 * image views, layouts, a scroll view and an EditTextWithDeleteButton. inflate builds the tree
 * from R.layout.activity_software_register and passes it to bind. bind resolves 25 IDs one at a
 * time under the root, and the private constructor stores the results in final public fields. Any
 * ID that cannot be resolved stops construction and raises an exception naming that ID, so no
 * instance is ever built with a null view.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

/**
 * Implements ViewBinding through getRoot; the binding holds no state beyond the view references
 * set in the constructor.
 */
public final class ActivitySoftwareRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy their IDs exactly, including leading capitals such as LinearLayoutPublic,
   * Register1 and TextView02, so these read like type names but are instance fields.
   */
  @NonNull
  public final LinearLayout LinearLayoutPublic;

  @NonNull
  public final LinearLayout Register1;

  /**
   * The numbered TextView fields have gaps in their numbering; each one is filled from the ID with
   * exactly its own name.
   */
  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView04;

  @NonNull
  public final TextView TextView06;

  @NonNull
  public final TextView TextView07;

  @NonNull
  public final TextView TextView08;

  @NonNull
  public final TextView TextView10;

  @NonNull
  public final TextView TextView13;

  @NonNull
  public final TextView TextView14;

  @NonNull
  public final Button buttonAuthorization;

  @NonNull
  public final Button buttonFreeTry;

  @NonNull
  public final Button buttonHighPrecision;

  @NonNull
  public final Button buttonOnlineActivation;

  /**
   * A custom widget from com.garnovex.ui.widget; bind only succeeds if the view at
   * R.id.editTextRegisterSn is of this class.
   */
  @NonNull
  public final EditTextWithDeleteButton editTextRegisterSn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewPointProductCode;

  @NonNull
  public final ImageView ivBaseHeadBack;

  /**
   * Filled from R.id.iv_scan, so this field's name differs from its ID; renaming either one means
   * updating the lookup in bind.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * textView1, textviewCopy and textviewRefresh differ in case from TextView02 and the other
   * numbered fields; Java names are case-sensitive, so each stays a separate field tied to its own
   * ID.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textviewCopy;

  @NonNull
  public final TextView textviewRefresh;

  /**
   * Private and called only from bind after all 25 lookups have returned non-null. Many parameters
   * share the type TextView or ImageView, so their order must match bind's call exactly; a swap
   * would compile and store the wrong views.
   */
  private ActivitySoftwareRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutPublic, @NonNull LinearLayout Register1,
      @NonNull TextView TextView02, @NonNull TextView TextView04, @NonNull TextView TextView06,
      @NonNull TextView TextView07, @NonNull TextView TextView08, @NonNull TextView TextView10,
      @NonNull TextView TextView13, @NonNull TextView TextView14, @NonNull Button buttonAuthorization,
      @NonNull Button buttonFreeTry, @NonNull Button buttonHighPrecision,
      @NonNull Button buttonOnlineActivation, @NonNull EditTextWithDeleteButton editTextRegisterSn,
      @NonNull ImageView imageView, @NonNull ImageView imageViewPointProductCode,
      @NonNull ImageView ivBaseHeadBack, @NonNull ImageView ivScan,
      @NonNull LinearLayout linearLocation, @NonNull ScrollView scrollView1,
      @NonNull TextView textView1, @NonNull TextView textViewTip, @NonNull TextView textviewCopy,
      @NonNull TextView textviewRefresh) {
    this.rootView = rootView;
    this.LinearLayoutPublic = LinearLayoutPublic;
    this.Register1 = Register1;
    this.TextView02 = TextView02;
    this.TextView04 = TextView04;
    this.TextView06 = TextView06;
    this.TextView07 = TextView07;
    this.TextView08 = TextView08;
    this.TextView10 = TextView10;
    this.TextView13 = TextView13;
    this.TextView14 = TextView14;
    this.buttonAuthorization = buttonAuthorization;
    this.buttonFreeTry = buttonFreeTry;
    this.buttonHighPrecision = buttonHighPrecision;
    this.buttonOnlineActivation = buttonOnlineActivation;
    this.editTextRegisterSn = editTextRegisterSn;
    this.imageView = imageView;
    this.imageViewPointProductCode = imageViewPointProductCode;
    this.ivBaseHeadBack = ivBaseHeadBack;
    this.ivScan = ivScan;
    this.linearLocation = linearLocation;
    this.scrollView1 = scrollView1;
    this.textView1 = textView1;
    this.textViewTip = textViewTip;
    this.textviewCopy = textviewCopy;
    this.textviewRefresh = textviewRefresh;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftwareRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySoftwareRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout params while the inflater
    // still returns the inflated root; attaching, if requested, follows on the next line.
    View root = inflater.inflate(R.layout.activity_software_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftwareRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies the missing view for the error
    // message.
    int id;
    // Lookups run in field order and the first null breaks out to the throw. For example, if
    // TextView04 and textViewTip are both missing, only TextView04 is reported.
    missingId: {
      id = R.id.LinearLayoutPublic;
      LinearLayout LinearLayoutPublic = rootView.findViewById(id);
      if (LinearLayoutPublic == null) {
        break missingId;
      }

      id = R.id.Register1;
      LinearLayout Register1 = rootView.findViewById(id);
      if (Register1 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView04;
      TextView TextView04 = rootView.findViewById(id);
      if (TextView04 == null) {
        break missingId;
      }

      id = R.id.TextView06;
      TextView TextView06 = rootView.findViewById(id);
      if (TextView06 == null) {
        break missingId;
      }

      id = R.id.TextView07;
      TextView TextView07 = rootView.findViewById(id);
      if (TextView07 == null) {
        break missingId;
      }

      id = R.id.TextView08;
      TextView TextView08 = rootView.findViewById(id);
      if (TextView08 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      TextView TextView10 = rootView.findViewById(id);
      if (TextView10 == null) {
        break missingId;
      }

      id = R.id.TextView13;
      TextView TextView13 = rootView.findViewById(id);
      if (TextView13 == null) {
        break missingId;
      }

      id = R.id.TextView14;
      TextView TextView14 = rootView.findViewById(id);
      if (TextView14 == null) {
        break missingId;
      }

      id = R.id.buttonAuthorization;
      Button buttonAuthorization = rootView.findViewById(id);
      if (buttonAuthorization == null) {
        break missingId;
      }

      id = R.id.buttonFreeTry;
      Button buttonFreeTry = rootView.findViewById(id);
      if (buttonFreeTry == null) {
        break missingId;
      }

      id = R.id.buttonHighPrecision;
      Button buttonHighPrecision = rootView.findViewById(id);
      if (buttonHighPrecision == null) {
        break missingId;
      }

      id = R.id.buttonOnlineActivation;
      Button buttonOnlineActivation = rootView.findViewById(id);
      if (buttonOnlineActivation == null) {
        break missingId;
      }

      id = R.id.editTextRegisterSn;
      EditTextWithDeleteButton editTextRegisterSn = rootView.findViewById(id);
      if (editTextRegisterSn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewPointProductCode;
      ImageView imageViewPointProductCode = rootView.findViewById(id);
      if (imageViewPointProductCode == null) {
        break missingId;
      }

      id = R.id.ivBaseHeadBack;
      ImageView ivBaseHeadBack = rootView.findViewById(id);
      if (ivBaseHeadBack == null) {
        break missingId;
      }

      // The ID uses an underscore while the field is ivScan; this is the only place where the two
      // names differ.
      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linearLocation;
      LinearLayout linearLocation = rootView.findViewById(id);
      if (linearLocation == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewTip;
      TextView textViewTip = rootView.findViewById(id);
      if (textViewTip == null) {
        break missingId;
      }

      id = R.id.textviewCopy;
      TextView textviewCopy = rootView.findViewById(id);
      if (textviewCopy == null) {
        break missingId;
      }

      id = R.id.textviewRefresh;
      TextView textviewRefresh = rootView.findViewById(id);
      if (textviewRefresh == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivitySoftwareRegisterBinding((LinearLayout) rootView, LinearLayoutPublic,
          Register1, TextView02, TextView04, TextView06, TextView07, TextView08, TextView10,
          TextView13, TextView14, buttonAuthorization, buttonFreeTry, buttonHighPrecision,
          buttonOnlineActivation, editTextRegisterSn, imageView, imageViewPointProductCode,
          ivBaseHeadBack, ivScan, linearLocation, scrollView1, textView1, textViewTip, textviewCopy,
          textviewRefresh);
    }
    // getResourceName gives a name in the form package:id/entry; if iv_scan is missing, for
    // instance, the message ends in id/iv_scan, the ID's name rather than the field's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
