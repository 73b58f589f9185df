/*
 * Binds a head bar made of a back area with its icon, a title text and a right-side frame. Both
 * inflate overloads lead into bind. bind resolves all four children by id under the RelativeLayout
 * root in a fixed order. It then either returns a holder of them or throws, naming the first id it
 * could not find.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibUiLayoutBaseHeadBarViewBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout. bind casts it only after all four lookups succeed, so a
   * wrong root type shows up only once every id is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBaseHeadRight;

  @NonNull
  public final ImageView ivBaseHeadBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView tvBaseHeadTitle;

  private SthlibUiLayoutBaseHeadBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBaseHeadRight, @NonNull ImageView ivBaseHeadBack,
      @NonNull RelativeLayout layoutBack, @NonNull TextView tvBaseHeadTitle) {
    this.rootView = rootView;
    this.flBaseHeadRight = flBaseHeadRight;
    this.ivBaseHeadBack = ivBaseHeadBack;
    this.layoutBack = layoutBack;
    this.tvBaseHeadTitle = tvBaseHeadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SthlibUiLayoutBaseHeadBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibUiLayoutBaseHeadBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the bar itself while still letting the parent shape its
    // layout params.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_base_head_bar_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SthlibUiLayoutBaseHeadBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBaseHeadRight;
      FrameLayout flBaseHeadRight = rootView.findViewById(id);
      if (flBaseHeadRight == null) {
        break missingId;
      }

      // The order of the lookups decides which id an error names. If both the back icon and the
      // title are missing, the message names ivBaseHeadBack, because the title check is never
      // reached.
      id = R.id.ivBaseHeadBack;
      ImageView ivBaseHeadBack = rootView.findViewById(id);
      if (ivBaseHeadBack == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.tvBaseHeadTitle;
      TextView tvBaseHeadTitle = rootView.findViewById(id);
      if (tvBaseHeadTitle == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way an instance gets created, and
      // it is reached only after every lookup returned non-null.
      return new SthlibUiLayoutBaseHeadBarViewBinding((RelativeLayout) rootView, flBaseHeadRight,
          ivBaseHeadBack, layoutBack, tvBaseHeadTitle);
    }
    // Turns the id left by the break into its full resource name for the exception message, for
    // example one ending in ":id/layoutBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
