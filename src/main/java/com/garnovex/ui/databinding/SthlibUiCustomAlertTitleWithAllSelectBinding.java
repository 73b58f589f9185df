/*
 * Gives typed access to a dialog title row layout whose LinearLayout root holds an icon, the title
 * text, a select-all CheckBox and a title_template LinearLayout. Both inflate methods end in bind,
 * which finds the four views by id in order and throws naming the first one absent.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiCustomAlertTitleWithAllSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CheckBox checkBoxAllSelect;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout titleTemplate;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private SthlibUiCustomAlertTitleWithAllSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull CheckBox checkBoxAllSelect, @NonNull ImageView icon,
      @NonNull LinearLayout titleTemplate) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.checkBoxAllSelect = checkBoxAllSelect;
    this.icon = icon;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomAlertTitleWithAllSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomAlertTitleWithAllSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are resolved against parent without attaching; the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_alert_title_with_all_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomAlertTitleWithAllSelectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // The order is alertTitle, checkBoxAllSelect, icon, title_template. If both the checkbox and
    // the icon were missing, id would hold R.id.checkBoxAllSelect at the break and only that name
    // would be reported.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.checkBoxAllSelect;
      CheckBox checkBoxAllSelect = rootView.findViewById(id);
      if (checkBoxAllSelect == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_template;
      LinearLayout titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SthlibUiCustomAlertTitleWithAllSelectBinding((LinearLayout) rootView, alertTitle,
          checkBoxAllSelect, icon, titleTemplate);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
