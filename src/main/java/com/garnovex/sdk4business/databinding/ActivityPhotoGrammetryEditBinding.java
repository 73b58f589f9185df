/*
 * Gives typed access to the thirteen child views of the activity_photo_grammetry_edit layout under
 * its RelativeLayout root: an ImageView, a Button, a CheckBox, a LinearLayout, two
 * RelativeLayouts, a RecyclerView and six TextViews. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up each id in a fixed order and builds the binding only when
 * all thirteen views are present; otherwise it throws a NullPointerException with the resource
 * name of the first missing id. So once an instance exists, every field is non-null.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class ActivityPhotoGrammetryEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnPhotogrammetryDelete;

  /**
   * bind's assignment casts the view found under this id to CheckBox, so a plain Button or other
   * non-CheckBox there fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CheckBox cbPhotogrammetryChooseAll;

  @NonNull
  public final LinearLayout layPhotoMessage;

  @NonNull
  public final RelativeLayout layPhotogrammetryDelete;

  @NonNull
  public final RelativeLayout layTitleBar;

  @NonNull
  public final RecyclerView listPhoto;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPhotoGroupName;

  @NonNull
  public final TextView tvPhotoGroupNumber;

  @NonNull
  public final TextView tvPhotoGroupSize;

  @NonNull
  public final TextView txtMutChoose;

  @NonNull
  public final TextView txtPhotoGroupDate;

  /**
   * Private; reached only from bind once all thirteen views were found.
   */
  private ActivityPhotoGrammetryEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull Button btnPhotogrammetryDelete,
      @NonNull CheckBox cbPhotogrammetryChooseAll, @NonNull LinearLayout layPhotoMessage,
      @NonNull RelativeLayout layPhotogrammetryDelete, @NonNull RelativeLayout layTitleBar,
      @NonNull RecyclerView listPhoto, @NonNull TextView title, @NonNull TextView tvPhotoGroupName,
      @NonNull TextView tvPhotoGroupNumber, @NonNull TextView tvPhotoGroupSize,
      @NonNull TextView txtMutChoose, @NonNull TextView txtPhotoGroupDate) {
    this.rootView = rootView;
    this.back = back;
    this.btnPhotogrammetryDelete = btnPhotogrammetryDelete;
    this.cbPhotogrammetryChooseAll = cbPhotogrammetryChooseAll;
    this.layPhotoMessage = layPhotoMessage;
    this.layPhotogrammetryDelete = layPhotogrammetryDelete;
    this.layTitleBar = layTitleBar;
    this.listPhoto = listPhoto;
    this.title = title;
    this.tvPhotoGroupName = tvPhotoGroupName;
    this.tvPhotoGroupNumber = tvPhotoGroupNumber;
    this.tvPhotoGroupSize = tvPhotoGroupSize;
    this.txtMutChoose = txtMutChoose;
    this.txtPhotoGroupDate = txtPhotoGroupDate;
  }

  /**
   * Returns the root passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to build LayoutParams for, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityPhotoGrammetryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGrammetryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching to parent
    // happens by hand.
    View root = inflater.inflate(R.layout.activity_photo_grammetry_edit, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds each view by id under rootView in a fixed order; the first id that returns null ends the
   * lookups and turns into the exception at the end, and a full pass returns a binding that holds
   * all thirteen views.
   */
  @NonNull
  public static ActivityPhotoGrammetryEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Breaking out of this block with id set is the only way to reach the throw below; a full pass
    // returns from inside the block.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPhotogrammetryDelete;
      Button btnPhotogrammetryDelete = rootView.findViewById(id);
      if (btnPhotogrammetryDelete == null) {
        break missingId;
      }

      id = R.id.cbPhotogrammetryChooseAll;
      CheckBox cbPhotogrammetryChooseAll = rootView.findViewById(id);
      if (cbPhotogrammetryChooseAll == null) {
        break missingId;
      }

      id = R.id.layPhotoMessage;
      LinearLayout layPhotoMessage = rootView.findViewById(id);
      if (layPhotoMessage == null) {
        break missingId;
      }

      id = R.id.layPhotogrammetryDelete;
      RelativeLayout layPhotogrammetryDelete = rootView.findViewById(id);
      if (layPhotogrammetryDelete == null) {
        break missingId;
      }

      id = R.id.layTitleBar;
      RelativeLayout layTitleBar = rootView.findViewById(id);
      if (layTitleBar == null) {
        break missingId;
      }

      id = R.id.listPhoto;
      RecyclerView listPhoto = rootView.findViewById(id);
      if (listPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ids checked here are the layout's snake-case names, such as tv_photo_group_name, not
      // the camel-case field names they fill.
      id = R.id.tv_photo_group_name;
      TextView tvPhotoGroupName = rootView.findViewById(id);
      if (tvPhotoGroupName == null) {
        break missingId;
      }

      id = R.id.tv_photo_group_number;
      TextView tvPhotoGroupNumber = rootView.findViewById(id);
      if (tvPhotoGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_photo_group_size;
      TextView tvPhotoGroupSize = rootView.findViewById(id);
      if (tvPhotoGroupSize == null) {
        break missingId;
      }

      id = R.id.txtMutChoose;
      TextView txtMutChoose = rootView.findViewById(id);
      if (txtMutChoose == null) {
        break missingId;
      }

      // Last lookup: if txtPhotoGroupDate is the only missing view, the twelve views before it
      // were found and then discarded by the throw.
      id = R.id.txtPhotoGroupDate;
      TextView txtPhotoGroupDate = rootView.findViewById(id);
      if (txtPhotoGroupDate == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; any other root type raises
      // ClassCastException here, after all lookups passed.
      return new ActivityPhotoGrammetryEditBinding((RelativeLayout) rootView, back,
          btnPhotogrammetryDelete, cbPhotogrammetryChooseAll, layPhotoMessage,
          layPhotogrammetryDelete, layTitleBar, listPhoto, title, tvPhotoGroupName,
          tvPhotoGroupNumber, tvPhotoGroupSize, txtMutChoose, txtPhotoGroupDate);
    }
    // Produces the id's full resource name for the message, so a missing listPhoto is reported by
    // its id entry name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
