/*
 * Gives typed access to a choice row whose RelativeLayout root holds a CheckBox and title and
 * subtitle text views. Either inflate overload loads the row without attaching it, attaches it
 * manually when asked, and passes the root to bind. bind finds the check box, then the subtitle,
 * then the title by id. It returns a binding holding all three, or throws an exception naming the
 * first id it could not find.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppItemServerChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemCheck;

  @NonNull
  public final TextView txtChooseItemSubTitle;

  @NonNull
  public final TextView txtChooseItemTitle;

  private SthlibAppItemServerChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemCheck, @NonNull TextView txtChooseItemSubTitle,
      @NonNull TextView txtChooseItemTitle) {
    this.rootView = rootView;
    this.cbItemCheck = cbItemCheck;
    this.txtChooseItemSubTitle = txtChooseItemSubTitle;
    this.txtChooseItemTitle = txtChooseItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppItemServerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppItemServerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_item_server_choose, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppItemServerChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbItemCheck;
      CheckBox cbItemCheck = rootView.findViewById(id);
      if (cbItemCheck == null) {
        break missingId;
      }

      id = R.id.txtChooseItemSubTitle;
      TextView txtChooseItemSubTitle = rootView.findViewById(id);
      if (txtChooseItemSubTitle == null) {
        break missingId;
      }

      id = R.id.txtChooseItemTitle;
      TextView txtChooseItemTitle = rootView.findViewById(id);
      if (txtChooseItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new SthlibAppItemServerChooseBinding((RelativeLayout) rootView, cbItemCheck,
          txtChooseItemSubTitle, txtChooseItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
