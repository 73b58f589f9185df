/*
 * Wraps an inflated template-list layout, finding its two text buttons, bottom button row and
 * recycler view once and keeping them in final fields so callers avoid repeated lookups. Either
 * inflate overload loads the layout and hands the root to bind. bind can also be called directly
 * on a view that is already inflated. It resolves each child by id in a fixed order and builds the
 * instance. A missing child stops construction with an exception naming its resource.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppFragmentRtkDeviceTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnNewTemplate;

  @NonNull
  public final LinearLayout lyBottomBtn;

  @NonNull
  public final RecyclerView rvTemplate;

  private SthlibAppFragmentRtkDeviceTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnNewTemplate,
      @NonNull LinearLayout lyBottomBtn, @NonNull RecyclerView rvTemplate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnNewTemplate = btnNewTemplate;
    this.lyBottomBtn = lyBottomBtn;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentRtkDeviceTemplateListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentRtkDeviceTemplateListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the step below: inflating with attach on would return the parent, and bind must receive
    // the inflated root itself.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_rtk_device_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentRtkDeviceTemplateListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the id last tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnNewTemplate;
      TextView btnNewTemplate = rootView.findViewById(id);
      if (btnNewTemplate == null) {
        break missingId;
      }

      id = R.id.lyBottomBtn;
      LinearLayout lyBottomBtn = rootView.findViewById(id);
      if (lyBottomBtn == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = rootView.findViewById(id);
      if (rvTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new SthlibAppFragmentRtkDeviceTemplateListBinding((ConstraintLayout) rootView, btnApply,
          btnNewTemplate, lyBottomBtn, rvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
