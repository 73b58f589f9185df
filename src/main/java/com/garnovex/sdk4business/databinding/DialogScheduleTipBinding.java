/*
 * Binds the dialog_schedule_tip layout, exposing seven views: two LinearLayout sections, two
 * progress TextViews, an ImageView, a ProgressBar and a Button named positive. inflate produces
 * the view tree, and bind resolves each child by id in turn, building the instance only once every
 * one is found. A missing child stops bind with a NullPointerException naming the first absent id,
 * so a binding never holds null fields.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class DialogScheduleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalculateProgress;

  /**
   * These nested LinearLayouts are found by id, unlike the root, which bind gets by cast.
   */
  @NonNull
  public final LinearLayout layCalculateProgress;

  @NonNull
  public final LinearLayout layUploadProgress;

  @NonNull
  public final Button positive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCalculateProgress;

  @NonNull
  public final TextView txtUploadProgress;

  /**
   * Private; only bind constructs instances, after all seven lookups succeed.
   */
  private DialogScheduleTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCalculateProgress, @NonNull LinearLayout layCalculateProgress,
      @NonNull LinearLayout layUploadProgress, @NonNull Button positive,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCalculateProgress,
      @NonNull TextView txtUploadProgress) {
    this.rootView = rootView;
    this.imgCalculateProgress = imgCalculateProgress;
    this.layCalculateProgress = layCalculateProgress;
    this.layUploadProgress = layUploadProgress;
    this.positive = positive;
    this.progressBar = progressBar;
    this.txtCalculateProgress = txtCalculateProgress;
    this.txtUploadProgress = txtUploadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout root. If attachToParent is true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_schedule_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Most ids here are snake_case, such as img_calculate_progress, while the fields are
      // camelCase; positive and progressBar have the same spelling as id and field.
      id = R.id.img_calculate_progress;
      ImageView imgCalculateProgress = rootView.findViewById(id);
      if (imgCalculateProgress == null) {
        break missingId;
      }

      id = R.id.lay_calculate_progress;
      LinearLayout layCalculateProgress = rootView.findViewById(id);
      if (layCalculateProgress == null) {
        break missingId;
      }

      id = R.id.lay_upload_progress;
      LinearLayout layUploadProgress = rootView.findViewById(id);
      if (layUploadProgress == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_calculate_progress;
      TextView txtCalculateProgress = rootView.findViewById(id);
      if (txtCalculateProgress == null) {
        break missingId;
      }

      id = R.id.txt_upload_progress;
      TextView txtUploadProgress = rootView.findViewById(id);
      if (txtUploadProgress == null) {
        break missingId;
      }

      // All seven lookups succeeded. The two LinearLayouts share a type, as do the two TextViews,
      // so the compiler does not catch a swap of either pair in this argument list.
      return new DialogScheduleTipBinding((LinearLayout) rootView, imgCalculateProgress,
          layCalculateProgress, layUploadProgress, positive, progressBar, txtCalculateProgress,
          txtUploadProgress);
    }
    // For example, if img_calculate_progress and lay_calculate_progress were found but
    // lay_upload_progress was not, id still holds R.id.lay_upload_progress and the exception names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
