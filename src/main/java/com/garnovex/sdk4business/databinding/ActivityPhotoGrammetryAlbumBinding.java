/*
 * Binds the album layout: views under a RelativeLayout root plus an included layout that gets
 * wrapped in its own LayoutNoDataTipsBinding. inflate creates the root and hands it to bind, which
 * looks up six ids in order and throws NullPointerException for the first one that is missing. The
 * nested binding is built inside bind, so the layoutDataTips field holds a binding object, not a
 * view.
 */
package com.garnovex.sdk4business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class ActivityPhotoGrammetryAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layTitleBar;

  /**
   * Holds the binding built from the view with id layoutDataTips, not that view itself; the
   * included views are reached through it.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutDataTips;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPhotoFilter;

  private ActivityPhotoGrammetryAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout layTitleBar,
      @NonNull LayoutNoDataTipsBinding layoutDataTips, @NonNull RecyclerView rcvAlbum,
      @NonNull TextView title, @NonNull TextView txtPhotoFilter) {
    this.rootView = rootView;
    this.back = back;
    this.layTitleBar = layTitleBar;
    this.layoutDataTips = layoutDataTips;
    this.rcvAlbum = rcvAlbum;
    this.title = title;
    this.txtPhotoFilter = txtPhotoFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGrammetryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is attached by hand below, so the inflater returns the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_photo_grammetry_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGrammetryAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layTitleBar;
      RelativeLayout layTitleBar = rootView.findViewById(id);
      if (layTitleBar == null) {
        break missingId;
      }

      id = R.id.layoutDataTips;
      // Looked up as a plain View, because the field stores the binding made from this view in the
      // next step.
      View layoutDataTips = rootView.findViewById(id);
      if (layoutDataTips == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if it throws, the album binding is not built
      // even when rcv_album, title and txtPhotoFilter exist.
      LayoutNoDataTipsBinding binding_layoutDataTips = LayoutNoDataTipsBinding.bind(layoutDataTips);

      // The resource name rcv_album feeds the field rcvAlbum.
      id = R.id.rcv_album;
      RecyclerView rcvAlbum = rootView.findViewById(id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtPhotoFilter;
      TextView txtPhotoFilter = rootView.findViewById(id);
      if (txtPhotoFilter == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw view that was found for layoutDataTips.
      return new ActivityPhotoGrammetryAlbumBinding((RelativeLayout) rootView, back, layTitleBar,
          binding_layoutDataTips, rcvAlbum, title, txtPhotoFilter);
    }
    // id still holds the lookup that failed; for example, it is R.id.title if only the title view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
