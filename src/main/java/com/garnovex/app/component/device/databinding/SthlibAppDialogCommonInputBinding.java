/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes six child views as final
 * fields: an EditText, an ImageView, three TextViews and a plain View. Both inflate overloads
 * produce the view tree and pass its root to bind. bind resolves each child by ID in a fixed order
 * and constructs the binding only if all six resolve. A missing child ends bind with a
 * NullPointerException carrying the resource name of the first ID that failed.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppDialogCommonInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgPsdVisible;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private SthlibAppDialogCommonInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView imgPsdVisible, @NonNull TextView tvCancel,
      @NonNull TextView tvEnter, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgPsdVisible = imgPsdVisible;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppDialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters and is not
    // attached anywhere, so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppDialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_dialog_common_input, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added with
    // parent.addView; a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppDialogCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip past the constructor call straight to the
    // throw below, while id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_psd_visible;
      ImageView imgPsdVisible = rootView.findViewById(id);
      if (imgPsdVisible == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new SthlibAppDialogCommonInputBinding((RelativeLayout) rootView, etInput,
          imgPsdVisible, tvCancel, tvEnter, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
