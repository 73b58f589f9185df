/*
 * Holds typed references to the root and twelve child views of the layout
 * R.layout.sthlib_ui_layout_file_select_list, so callers can reach them without looking them up
 * again. Both inflate methods build the view tree and pass it to bind. bind finds each required
 * child by id and hands them all to the private constructor. A binding exists only once every
 * lookup has succeeded, so every public field is non-null for the life of the object.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutFileSelectListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as ViewBinding requires; bind casts whatever root
   * it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curPath;

  @NonNull
  public final ImageView ivReturnPre;

  @NonNull
  public final ImageView ivReturnRoot;

  @NonNull
  public final LinearLayout layoutFileListHeader;

  @NonNull
  public final LinearLayout layoutFileSelectList;

  @NonNull
  public final LinearLayout layoutReturnPre;

  @NonNull
  public final LinearLayout layoutReturnRoot;

  @NonNull
  public final LinearLayout layoutReturnSoftwareBase;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvReturnPre;

  @NonNull
  public final TextView tvReturnRoot;

  @NonNull
  public final TextView tvReturnSoftwareBase;

  /**
   * Private, so the only way to get an instance is bind, after all twelve lookups have passed; the
   * constructor itself only stores references and checks nothing.
   */
  private SthlibUiLayoutFileSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView curPath, @NonNull ImageView ivReturnPre, @NonNull ImageView ivReturnRoot,
      @NonNull LinearLayout layoutFileListHeader, @NonNull LinearLayout layoutFileSelectList,
      @NonNull LinearLayout layoutReturnPre, @NonNull LinearLayout layoutReturnRoot,
      @NonNull LinearLayout layoutReturnSoftwareBase, @NonNull RecyclerView list,
      @NonNull TextView tvReturnPre, @NonNull TextView tvReturnRoot,
      @NonNull TextView tvReturnSoftwareBase) {
    this.rootView = rootView;
    this.curPath = curPath;
    this.ivReturnPre = ivReturnPre;
    this.ivReturnRoot = ivReturnRoot;
    this.layoutFileListHeader = layoutFileListHeader;
    this.layoutFileSelectList = layoutFileSelectList;
    this.layoutReturnPre = layoutReturnPre;
    this.layoutReturnRoot = layoutReturnRoot;
    this.layoutReturnSoftwareBase = layoutReturnSoftwareBase;
    this.list = list;
    this.tvReturnPre = tvReturnPre;
    this.tvReturnRoot = tvReturnRoot;
    this.tvReturnSoftwareBase = tvReturnSoftwareBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no parent to build layout params from, and
   * the returned root starts detached.
   */
  @NonNull
  public static SthlibUiLayoutFileSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutFileSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attach stays
    // false because LayoutInflater would otherwise return the parent rather than this layout's
    // root.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_file_select_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one a RecyclerView holder or a fragment
   * created itself; findViewById searches the root and its descendants.
   */
  @NonNull
  public static SthlibUiLayoutFileSelectListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed check breaks out of this block, and success returns from inside it, so the code
    // after the block runs only on failure.
    missingId: {
      // Every lookup assigns id before searching. If tv_return_root is absent, the first ten
      // lookups succeed, id is R.id.tv_return_root at the break, and tv_return_software_base is
      // never searched.
      id = R.id.curPath;
      TextView curPath = rootView.findViewById(id);
      if (curPath == null) {
        break missingId;
      }

      id = R.id.iv_return_pre;
      ImageView ivReturnPre = rootView.findViewById(id);
      if (ivReturnPre == null) {
        break missingId;
      }

      id = R.id.iv_return_root;
      ImageView ivReturnRoot = rootView.findViewById(id);
      if (ivReturnRoot == null) {
        break missingId;
      }

      id = R.id.layoutFileListHeader;
      LinearLayout layoutFileListHeader = rootView.findViewById(id);
      if (layoutFileListHeader == null) {
        break missingId;
      }

      id = R.id.layoutFileSelectList;
      LinearLayout layoutFileSelectList = rootView.findViewById(id);
      if (layoutFileSelectList == null) {
        break missingId;
      }

      id = R.id.layoutReturnPre;
      LinearLayout layoutReturnPre = rootView.findViewById(id);
      if (layoutReturnPre == null) {
        break missingId;
      }

      id = R.id.layoutReturnRoot;
      LinearLayout layoutReturnRoot = rootView.findViewById(id);
      if (layoutReturnRoot == null) {
        break missingId;
      }

      id = R.id.layoutReturnSoftwareBase;
      LinearLayout layoutReturnSoftwareBase = rootView.findViewById(id);
      if (layoutReturnSoftwareBase == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_return_pre;
      TextView tvReturnPre = rootView.findViewById(id);
      if (tvReturnPre == null) {
        break missingId;
      }

      id = R.id.tv_return_root;
      TextView tvReturnRoot = rootView.findViewById(id);
      if (tvReturnRoot == null) {
        break missingId;
      }

      id = R.id.tv_return_software_base;
      TextView tvReturnSoftwareBase = rootView.findViewById(id);
      if (tvReturnSoftwareBase == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new SthlibUiLayoutFileSelectListBinding((LinearLayout) rootView, curPath, ivReturnPre,
          ivReturnRoot, layoutFileListHeader, layoutFileSelectList, layoutReturnPre,
          layoutReturnRoot, layoutReturnSoftwareBase, list, tvReturnPre, tvReturnRoot,
          tvReturnSoftwareBase);
    }
    // getResourceName returns the full package:type/entry name of the failed id; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
