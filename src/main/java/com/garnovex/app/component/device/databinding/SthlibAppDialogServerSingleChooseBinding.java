/*
 * Wraps one inflated layout with a LinearLayout root and exposes an ImageView, a RelativeLayout, a
 * RecyclerView and a TextView as final fields. Inflation goes through bind, which resolves the
 * four children by ID and builds the binding only when all exist, throwing otherwise.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppDialogServerSingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCornerDialogEdit;

  @NonNull
  public final RelativeLayout layDialogTitle;

  @NonNull
  public final RecyclerView listDialogChoose;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * All four views arrive from bind after a null check, and the fields are final, so an instance
   * keeps the same references for its whole life.
   */
  private SthlibAppDialogServerSingleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCornerDialogEdit, @NonNull RelativeLayout layDialogTitle,
      @NonNull RecyclerView listDialogChoose, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.imgCornerDialogEdit = imgCornerDialogEdit;
    this.layDialogTitle = layDialogTitle;
    this.listDialogChoose = listDialogChoose;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppDialogServerSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppDialogServerSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_dialog_server_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppDialogServerSingleChooseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw and holds whichever
    // ID was tried last before the break.
    int id;
    missingId: {
      id = R.id.imgCornerDialogEdit;
      ImageView imgCornerDialogEdit = rootView.findViewById(id);
      if (imgCornerDialogEdit == null) {
        break missingId;
      }

      id = R.id.layDialogTitle;
      RelativeLayout layDialogTitle = rootView.findViewById(id);
      if (layDialogTitle == null) {
        break missingId;
      }

      id = R.id.listDialogChoose;
      RecyclerView listDialogChoose = rootView.findViewById(id);
      if (listDialogChoose == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind assumes a root inflated from this layout, which
      // the field type declares as a LinearLayout.
      return new SthlibAppDialogServerSingleChooseBinding((LinearLayout) rootView,
          imgCornerDialogEdit, layDialogTitle, listDialogChoose, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
