/*
 * Binds a URL-download layout rooted in a LinearLayout to seven final view references, three of
 * them EditText inputs. inflate builds the tree and bind collects the children, bind being the
 * only route to the private constructor. Lookups stop at the first absent id, which is turned into
 * its resource name for the thrown exception, so no partly filled binding is returned.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;

public final class SthlibUiActivityDownloadUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ftp_iew; its type is LinearLayout, so bind needs a LinearLayout under that id.
   */
  @NonNull
  public final LinearLayout ftpIew;

  @NonNull
  public final SuperTextView startDownload;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final EditText urlInput;

  @NonNull
  public final EditText urlPassword;

  @NonNull
  public final EditText urlUser;

  private SthlibUiActivityDownloadUrlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftpIew, @NonNull SuperTextView startDownload,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvStatus, @NonNull EditText urlInput,
      @NonNull EditText urlPassword, @NonNull EditText urlUser) {
    this.rootView = rootView;
    this.ftpIew = ftpIew;
    this.startDownload = startDownload;
    this.titleBar = titleBar;
    this.tvStatus = tvStatus;
    this.urlInput = urlInput;
    this.urlPassword = urlPassword;
    this.urlUser = urlUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiActivityDownloadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiActivityDownloadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the add can be done here on request; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.sthlib_ui_activity_download_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiActivityDownloadUrlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Seven lookups in order; a null at any of them skips the rest and falls through to the error
    // path.
    missingId: {
      id = R.id.ftp_iew;
      LinearLayout ftpIew = rootView.findViewById(id);
      if (ftpIew == null) {
        break missingId;
      }

      id = R.id.start_download;
      SuperTextView startDownload = rootView.findViewById(id);
      if (startDownload == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.url_input;
      EditText urlInput = rootView.findViewById(id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.url_password;
      EditText urlPassword = rootView.findViewById(id);
      if (urlPassword == null) {
        break missingId;
      }

      id = R.id.url_user;
      EditText urlUser = rootView.findViewById(id);
      if (urlUser == null) {
        break missingId;
      }

      // Casting the root requires the passed view to be a LinearLayout.
      return new SthlibUiActivityDownloadUrlBinding((LinearLayout) rootView, ftpIew, startDownload,
          titleBar, tvStatus, urlInput, urlPassword, urlUser);
    }
    // For example, a missing url_password leaves id at R.id.url_password after five passing
    // checks, and url_user is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
