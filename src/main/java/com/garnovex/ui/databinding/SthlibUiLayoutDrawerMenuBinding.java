/*
 * Gives typed access to a drawer-menu layout under a LinearLayout root, covering thirteen
 * children. These are containers, avatar and tip images, a menu RecyclerView, a header
 * RelativeLayout, and several text views. inflate creates the tree and calls bind. bind resolves
 * every child by id in a fixed order and stops at the first missing one with an exception. Unlike
 * the layouts where the root fills a field, every field here except rootView comes from its own
 * lookup, so the root is reachable only through getRoot.
 */
package com.garnovex.ui.databinding;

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

public final class SthlibUiLayoutDrawerMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; this view is not stored in any other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homePage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout lyUserInputPoint;

  /**
   * The drawer's list view; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rcvMenuParent;

  @NonNull
  public final RelativeLayout rlDrawerHeaderAccount;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserGroup;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView v1;

  /**
   * Private, so a binding exists only after all thirteen lookups in bind have succeeded.
   */
  private SthlibUiLayoutDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePage, @NonNull ImageView ivAvatar, @NonNull ImageView ivTip,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout lyUserInputPoint,
      @NonNull RecyclerView rcvMenuParent, @NonNull RelativeLayout rlDrawerHeaderAccount,
      @NonNull TextView tvAddressBook, @NonNull TextView tvHomePage, @NonNull TextView tvLogout,
      @NonNull TextView tvUserGroup, @NonNull TextView tvUsername, @NonNull TextView v1) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.llAccount = llAccount;
    this.lyUserInputPoint = lyUserInputPoint;
    this.rcvMenuParent = rcvMenuParent;
    this.rlDrawerHeaderAccount = rlDrawerHeaderAccount;
    this.tvAddressBook = tvAddressBook;
    this.tvHomePage = tvHomePage;
    this.tvLogout = tvLogout;
    this.tvUserGroup = tvUserGroup;
    this.tvUsername = tvUsername;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached drawer tree that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView step below does any attaching.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_drawer_menu, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so an exception here leaves the tree inside parent.
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutDrawerMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup; falling through to the return means every child
    // was found.
    missingId: {
      id = R.id.homePage;
      // findViewById searches the root and its descendants, so a child may sit at any depth.
      LinearLayout homePage = (LinearLayout) rootView.findViewById(id);
      if (homePage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = (LinearLayout) rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.lyUserInputPoint;
      LinearLayout lyUserInputPoint = (LinearLayout) rootView.findViewById(id);
      if (lyUserInputPoint == null) {
        break missingId;
      }

      id = R.id.rcvMenuParent;
      // A view under this id that is not a RecyclerView fails the cast rather than reaching the
      // null check.
      RecyclerView rcvMenuParent = (RecyclerView) rootView.findViewById(id);
      if (rcvMenuParent == null) {
        break missingId;
      }

      id = R.id.rlDrawerHeaderAccount;
      // The cast requires a RelativeLayout here; another ViewGroup type under this id throws
      // ClassCastException.
      RelativeLayout rlDrawerHeaderAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlDrawerHeaderAccount == null) {
        break missingId;
      }

      id = R.id.tvAddressBook;
      TextView tvAddressBook = (TextView) rootView.findViewById(id);
      if (tvAddressBook == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = (TextView) rootView.findViewById(id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvUserGroup;
      TextView tvUserGroup = (TextView) rootView.findViewById(id);
      if (tvUserGroup == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The final lookup; only after it succeeds is the binding built.
      id = R.id.v1;
      TextView v1 = (TextView) rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast once more for the constructor; if it is not a LinearLayout, this throws
      // even though every lookup succeeded.
      return new SthlibUiLayoutDrawerMenuBinding((LinearLayout) rootView, homePage, ivAvatar, ivTip,
          llAccount, lyUserInputPoint, rcvMenuParent, rlDrawerHeaderAccount, tvAddressBook,
          tvHomePage, tvLogout, tvUserGroup, tvUsername, v1);
    }
    // Lookups run in order, so when several children are missing, only the earliest one, for
    // example homePage, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
