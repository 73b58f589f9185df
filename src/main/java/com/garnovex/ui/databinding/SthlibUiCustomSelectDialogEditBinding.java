/*
 * Gives typed access to a layout whose LinearLayout root holds one EditTextWithDeleteButton,
 * editTextSelectTemplate. Both inflate methods end in bind, which finds that view by id and throws
 * naming it if absent.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibUiCustomSelectDialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editTextSelectTemplate;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private SthlibUiCustomSelectDialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editTextSelectTemplate) {
    this.rootView = rootView;
    this.editTextSelectTemplate = editTextSelectTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiCustomSelectDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiCustomSelectDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout parameters; the root is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiCustomSelectDialogEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // With a single lookup, the only id that can be reported is editTextSelectTemplate.
    missingId: {
      id = R.id.editTextSelectTemplate;
      EditTextWithDeleteButton editTextSelectTemplate = rootView.findViewById(id);
      if (editTextSelectTemplate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new SthlibUiCustomSelectDialogEditBinding((LinearLayout) rootView,
          editTextSelectTemplate);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
