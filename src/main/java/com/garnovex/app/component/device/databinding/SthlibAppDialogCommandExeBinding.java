/*
 * Wraps one inflated layout and exposes four of its child views, two TextViews, a ProgressBar and
 * a RecyclerView, as final fields. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks each child up by ID and builds the binding only when all four are present;
 * otherwise it throws, naming the first missing ID. The fields are set once, so an instance always
 * refers to the tree it was bound to.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppDialogCommandExeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private SthlibAppDialogCommandExeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStop, @NonNull ProgressBar processView, @NonNull RecyclerView rv,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.processView = processView;
    this.rv = rv;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppDialogCommandExeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppDialogCommandExeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself rather than the parent.
    // Parent is still passed so the root's layout parameters can be resolved against it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.sthlib_app_dialog_command_exe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppDialogCommandExeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStop;
      TextView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.processView;
      ProgressBar processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new SthlibAppDialogCommandExeBinding((LinearLayout) rootView, btnStop, processView, rv,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
