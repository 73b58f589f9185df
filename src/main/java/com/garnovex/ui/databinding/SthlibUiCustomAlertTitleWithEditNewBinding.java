/*
 * Gives typed access to a dialog title layout whose LinearLayout root holds an icon, the title
 * text, a second ImageView named pen and a title_template LinearLayout. Both inflate methods end
 * in bind, which finds those four views by id and throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCustomAlertTitleWithEditNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final LinearLayout titleTemplate;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private SthlibUiCustomAlertTitleWithEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull ImageView icon, @NonNull ImageView pen,
      @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.icon = icon;
    this.pen = pen;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomAlertTitleWithEditNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomAlertTitleWithEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but not attached; attaching
    // below with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_alert_title_with_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomAlertTitleWithEditNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order alertTitle, icon, pen, title_template. A null breaks out with id on
    // that view, so if pen alone were missing, the message would name R.id.pen.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = rootView.findViewById(id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new SthlibUiCustomAlertTitleWithEditNewBinding((LinearLayout) rootView, alertTitle,
          icon, pen, titleTemplate);
    }
    // getResourceName turns the id left by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
