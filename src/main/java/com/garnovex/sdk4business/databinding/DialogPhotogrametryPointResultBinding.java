/*
 * Binds the dialog_photogrametry_point_result layout: six SettingItemEditTextBarPlus rows, an
 * EditTextWithDeleteButton, a RelativeLayout, a title and two text actions. Construction flows
 * from an inflate overload into bind. bind resolves the eleven child views by id in a fixed order
 * and passes them to the private constructor only when none is missing. The public fields are
 * final and non-null, so callers use the widgets directly through them.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemEditTextBarPlus;

public final class DialogPhotogrametryPointResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBarPlus barAlt;

  @NonNull
  public final SettingItemEditTextBarPlus barE;

  @NonNull
  public final SettingItemEditTextBarPlus barH;

  @NonNull
  public final SettingItemEditTextBarPlus barLat;

  @NonNull
  public final SettingItemEditTextBarPlus barLon;

  @NonNull
  public final SettingItemEditTextBarPlus barN;

  @NonNull
  public final EditTextWithDeleteButton edtAddPointName;

  @NonNull
  public final RelativeLayout layAddPointName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSure;

  /**
   * Private and called only by bind after every lookup succeeds, so none of these references can
   * be null.
   */
  private DialogPhotogrametryPointResultBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBarPlus barAlt, @NonNull SettingItemEditTextBarPlus barE,
      @NonNull SettingItemEditTextBarPlus barH, @NonNull SettingItemEditTextBarPlus barLat,
      @NonNull SettingItemEditTextBarPlus barLon, @NonNull SettingItemEditTextBarPlus barN,
      @NonNull EditTextWithDeleteButton edtAddPointName,
      @NonNull RelativeLayout layAddPointName, @NonNull TextView tvTitle,
      @NonNull TextView txtCancel, @NonNull TextView txtSure) {
    this.rootView = rootView;
    this.barAlt = barAlt;
    this.barE = barE;
    this.barH = barH;
    this.barLat = barLat;
    this.barLon = barLon;
    this.barN = barN;
    this.edtAddPointName = edtAddPointName;
    this.layAddPointName = layAddPointName;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtSure = txtSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotogrametryPointResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotogrametryPointResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the layout root. Passing true for
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_photogrametry_point_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotogrametryPointResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.barAlt;
      // findViewById searches the whole subtree, so the bars may sit at any depth under the root.
      // The result is assigned to the declared widget type without a check, so a different view
      // class under this id fails with ClassCastException.
      SettingItemEditTextBarPlus barAlt = rootView.findViewById(id);
      if (barAlt == null) {
        break missingId;
      }

      id = R.id.barE;
      SettingItemEditTextBarPlus barE = rootView.findViewById(id);
      if (barE == null) {
        break missingId;
      }

      id = R.id.barH;
      SettingItemEditTextBarPlus barH = rootView.findViewById(id);
      if (barH == null) {
        break missingId;
      }

      id = R.id.barLat;
      SettingItemEditTextBarPlus barLat = rootView.findViewById(id);
      if (barLat == null) {
        break missingId;
      }

      id = R.id.barLon;
      SettingItemEditTextBarPlus barLon = rootView.findViewById(id);
      if (barLon == null) {
        break missingId;
      }

      id = R.id.barN;
      SettingItemEditTextBarPlus barN = rootView.findViewById(id);
      if (barN == null) {
        break missingId;
      }

      // The name field and layAddPointName are separate views with separate ids, and each must be
      // present for bind to succeed.
      id = R.id.edtAddPointName;
      EditTextWithDeleteButton edtAddPointName = rootView.findViewById(id);
      if (edtAddPointName == null) {
        break missingId;
      }

      id = R.id.layAddPointName;
      RelativeLayout layAddPointName = rootView.findViewById(id);
      if (layAddPointName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSure;
      TextView txtSure = rootView.findViewById(id);
      if (txtSure == null) {
        break missingId;
      }

      // All eleven views were found. The cast assumes the layout root is a LinearLayout.
      return new DialogPhotogrametryPointResultBinding((LinearLayout) rootView, barAlt, barE, barH,
          barLat, barLon, barN, edtAddPointName, layAddPointName, tvTitle, txtCancel, txtSure);
    }
    // id still holds the id of the lookup that broke out. For example, if barAlt, barE and barH
    // were found but barLat was not, id is R.id.barLat and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
