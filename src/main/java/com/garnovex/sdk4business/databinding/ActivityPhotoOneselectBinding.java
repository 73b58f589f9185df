/*
 * Inflates the activity_photo_oneselect layout and binds sixteen required views to final fields:
 * six buttons, a SubsamplingScaleImageView, two ImageViews, two LinearLayouts, a RecyclerView, a
 * title bar and three TextViews. Both inflate overloads funnel into bind, the only caller of the
 * private constructor. bind checks the views in a fixed order and throws on the first absent one,
 * so a returned binding has every field set. The root view must be a LinearLayout.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class ActivityPhotoOneselectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, a LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPointLib;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSolveAgain;

  @NonNull
  public final Button btnSolveOffline;

  @NonNull
  public final Button btnSolveOnline;

  /**
   * A View from the subsampling-scale-image-view library, not an ImageView, so images reach it
   * through that library's own methods rather than ImageView setters.
   */
  @NonNull
  public final SubsamplingScaleImageView imgSelectPhoto;

  /**
   * Bound from the layout ID img_unSelect. The field name is a camel-cased form, so search the
   * layout by the underscored ID.
   */
  @NonNull
  public final ImageView imgUnSelect;

  @NonNull
  public final ImageView ivCollimation;

  @NonNull
  public final LinearLayout laySelectButton;

  @NonNull
  public final LinearLayout laySolveButton;

  /**
   * Bound from list_wait_select_photo. This class attaches no adapter or layout manager, so
   * whatever the list shows is set up by the code using the binding.
   */
  @NonNull
  public final RecyclerView listWaitSelectPhoto;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  /**
   * bind passes the views in field-declaration order. Swapping two same-typed arguments, such as
   * two of the six Buttons, would still compile but would put views in the wrong fields.
   */
  private ActivityPhotoOneselectBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnPointLib, @NonNull Button btnSave, @NonNull Button btnSolveAgain,
      @NonNull Button btnSolveOffline, @NonNull Button btnSolveOnline,
      @NonNull SubsamplingScaleImageView imgSelectPhoto, @NonNull ImageView imgUnSelect,
      @NonNull ImageView ivCollimation, @NonNull LinearLayout laySelectButton,
      @NonNull LinearLayout laySolveButton, @NonNull RecyclerView listWaitSelectPhoto,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvResult, @NonNull TextView tvResult1,
      @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPointLib = btnPointLib;
    this.btnSave = btnSave;
    this.btnSolveAgain = btnSolveAgain;
    this.btnSolveOffline = btnSolveOffline;
    this.btnSolveOnline = btnSolveOnline;
    this.imgSelectPhoto = imgSelectPhoto;
    this.imgUnSelect = imgUnSelect;
    this.ivCollimation = ivCollimation;
    this.laySelectButton = laySelectButton;
    this.laySolveButton = laySolveButton;
    this.listWaitSelectPhoto = listWaitSelectPhoto;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoOneselectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoOneselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with parent-typed LayoutParams. It is added to parent
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_photo_oneselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoOneselectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still holding
    // that lookup's ID. If both btnOk and tvResult2 are absent, only btnOk is reported, because it
    // is checked first.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPointLib;
      Button btnPointLib = rootView.findViewById(id);
      if (btnPointLib == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSolveAgain;
      Button btnSolveAgain = rootView.findViewById(id);
      if (btnSolveAgain == null) {
        break missingId;
      }

      id = R.id.btnSolveOffline;
      Button btnSolveOffline = rootView.findViewById(id);
      if (btnSolveOffline == null) {
        break missingId;
      }

      id = R.id.btnSolveOnline;
      Button btnSolveOnline = rootView.findViewById(id);
      if (btnSolveOnline == null) {
        break missingId;
      }

      id = R.id.imgSelectPhoto;
      SubsamplingScaleImageView imgSelectPhoto = rootView.findViewById(id);
      if (imgSelectPhoto == null) {
        break missingId;
      }

      id = R.id.img_unSelect;
      ImageView imgUnSelect = rootView.findViewById(id);
      if (imgUnSelect == null) {
        break missingId;
      }

      id = R.id.ivCollimation;
      ImageView ivCollimation = rootView.findViewById(id);
      if (ivCollimation == null) {
        break missingId;
      }

      id = R.id.laySelectButton;
      LinearLayout laySelectButton = rootView.findViewById(id);
      if (laySelectButton == null) {
        break missingId;
      }

      id = R.id.laySolveButton;
      LinearLayout laySolveButton = rootView.findViewById(id);
      if (laySolveButton == null) {
        break missingId;
      }

      id = R.id.list_wait_select_photo;
      RecyclerView listWaitSelectPhoto = rootView.findViewById(id);
      if (listWaitSelectPhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = rootView.findViewById(id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = rootView.findViewById(id);
      if (tvResult2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException even though every child view was found.
      return new ActivityPhotoOneselectBinding((LinearLayout) rootView, btnOk, btnPointLib, btnSave,
          btnSolveAgain, btnSolveOffline, btnSolveOnline, imgSelectPhoto, imgUnSelect, ivCollimation,
          laySelectButton, laySolveButton, listWaitSelectPhoto, titleBar, tvResult, tvResult1,
          tvResult2);
    }
    // Converts the stored int into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
