/*
 * Binds the dialog_photogrammetry_filter layout: four CheckBoxes, a title and two text actions. An
 * inflate overload creates the view tree and passes the root to bind. bind looks up the seven
 * children in a fixed order and hands them to the private constructor once all are present; a
 * missing child ends in an exception naming its id. Callers read and set checked states through
 * the public final fields.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class DialogPhotogrammetryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFilterSolveFailed;

  @NonNull
  public final CheckBox cbFilterSolveSuccess;

  @NonNull
  public final CheckBox cbFilterSolving;

  @NonNull
  public final CheckBox cbFilterUnsolved;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup returned a view.
   */
  private DialogPhotogrammetryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFilterSolveFailed, @NonNull CheckBox cbFilterSolveSuccess,
      @NonNull CheckBox cbFilterSolving, @NonNull CheckBox cbFilterUnsolved,
      @NonNull TextView tvTitle, @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.cbFilterSolveFailed = cbFilterSolveFailed;
    this.cbFilterSolveSuccess = cbFilterSolveSuccess;
    this.cbFilterSolving = cbFilterSolving;
    this.cbFilterUnsolved = cbFilterUnsolved;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotogrammetryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotogrammetryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_photogrammetry_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotogrammetryFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.cbFilterSolveFailed;
      CheckBox cbFilterSolveFailed = rootView.findViewById(id);
      if (cbFilterSolveFailed == null) {
        break missingId;
      }

      id = R.id.cbFilterSolveSuccess;
      CheckBox cbFilterSolveSuccess = rootView.findViewById(id);
      if (cbFilterSolveSuccess == null) {
        break missingId;
      }

      id = R.id.cbFilterSolving;
      CheckBox cbFilterSolving = rootView.findViewById(id);
      if (cbFilterSolving == null) {
        break missingId;
      }

      id = R.id.cbFilterUnsolved;
      CheckBox cbFilterUnsolved = rootView.findViewById(id);
      if (cbFilterUnsolved == null) {
        break missingId;
      }

      // The layout id is tv_title while the field is tvTitle. A layout that declares tvTitle
      // instead of tv_title fails here, and the exception names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Arguments are passed by position. The four CheckBoxes share one type, as do the three
      // TextViews, so swapping two of the same type compiles but binds each field to the wrong
      // view.
      return new DialogPhotogrammetryFilterBinding((LinearLayout) rootView, cbFilterSolveFailed,
          cbFilterSolveSuccess, cbFilterSolving, cbFilterUnsolved, tvTitle, txtCancel, txtConfirm);
    }
    // Reached only through a break. For example, with the four CheckBoxes found and tv_title
    // absent, id is R.id.tv_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
