/*
 * Wraps the sthlib_app_fragment_gnss_info_detail layout in an object whose fields point straight
 * at its views, so callers need no further lookups. The inflate methods build the view tree from
 * the layout and pass its root to bind. Callers that already hold an inflated root can call bind
 * themselves. bind finds each required view by resource id in a fixed order, and the first one it
 * cannot find stops the binding with an exception naming that id. When every view is found, they
 * all go to the private constructor together, so every instance has all 27 TextView fields set.
 * The root itself must be a LinearLayout.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

public final class SthlibAppFragmentGnssInfoDetailBinding implements ViewBinding {
  /**
   * Root of the view tree. It is kept private and handed out by getRoot, which returns it typed as
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * textInfo11 to textInfo36 and the two named TextViews below are children of the root, matched
   * by resource id. Each is final and set once by the constructor.
   */
  @NonNull
  public final TextView textInfo11;

  @NonNull
  public final TextView textInfo12;

  @NonNull
  public final TextView textInfo13;

  @NonNull
  public final TextView textInfo14;

  @NonNull
  public final TextView textInfo15;

  @NonNull
  public final TextView textInfo16;

  @NonNull
  public final TextView textInfo17;

  @NonNull
  public final TextView textInfo18;

  @NonNull
  public final TextView textInfo19;

  @NonNull
  public final TextView textInfo21;

  @NonNull
  public final TextView textInfo22;

  @NonNull
  public final TextView textInfo23;

  @NonNull
  public final TextView textInfo24;

  @NonNull
  public final TextView textInfo25;

  @NonNull
  public final TextView textInfo26;

  @NonNull
  public final TextView textInfo27;

  @NonNull
  public final TextView textInfo28;

  @NonNull
  public final TextView textInfo29;

  @NonNull
  public final TextView textInfo30;

  @NonNull
  public final TextView textInfo31;

  @NonNull
  public final TextView textInfo32;

  @NonNull
  public final TextView textInfo33;

  @NonNull
  public final TextView textInfo34;

  @NonNull
  public final TextView textInfo35;

  @NonNull
  public final TextView textInfo36;

  @NonNull
  public final TextView textInfoBasicStation;

  @NonNull
  public final TextView textInfoFixType;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. Arguments must be passed in this exact order, because they are all TextViews and a swap
   * would still compile.
   */
  private SthlibAppFragmentGnssInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textInfo11, @NonNull TextView textInfo12, @NonNull TextView textInfo13,
      @NonNull TextView textInfo14, @NonNull TextView textInfo15, @NonNull TextView textInfo16,
      @NonNull TextView textInfo17, @NonNull TextView textInfo18, @NonNull TextView textInfo19,
      @NonNull TextView textInfo21, @NonNull TextView textInfo22, @NonNull TextView textInfo23,
      @NonNull TextView textInfo24, @NonNull TextView textInfo25, @NonNull TextView textInfo26,
      @NonNull TextView textInfo27, @NonNull TextView textInfo28, @NonNull TextView textInfo29,
      @NonNull TextView textInfo30, @NonNull TextView textInfo31, @NonNull TextView textInfo32,
      @NonNull TextView textInfo33, @NonNull TextView textInfo34, @NonNull TextView textInfo35,
      @NonNull TextView textInfo36, @NonNull TextView textInfoBasicStation,
      @NonNull TextView textInfoFixType) {
    this.rootView = rootView;
    this.textInfo11 = textInfo11;
    this.textInfo12 = textInfo12;
    this.textInfo13 = textInfo13;
    this.textInfo14 = textInfo14;
    this.textInfo15 = textInfo15;
    this.textInfo16 = textInfo16;
    this.textInfo17 = textInfo17;
    this.textInfo18 = textInfo18;
    this.textInfo19 = textInfo19;
    this.textInfo21 = textInfo21;
    this.textInfo22 = textInfo22;
    this.textInfo23 = textInfo23;
    this.textInfo24 = textInfo24;
    this.textInfo25 = textInfo25;
    this.textInfo26 = textInfo26;
    this.textInfo27 = textInfo27;
    this.textInfo28 = textInfo28;
    this.textInfo29 = textInfo29;
    this.textInfo30 = textInfo30;
    this.textInfo31 = textInfo31;
    this.textInfo32 = textInfo32;
    this.textInfo33 = textInfo33;
    this.textInfo34 = textInfo34;
    this.textInfo35 = textInfo35;
    this.textInfo36 = textInfo36;
    this.textInfoBasicStation = textInfoBasicStation;
    this.textInfoFixType = textInfoFixType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, never a new inflation.
    return rootView;
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes then have no
    // parent to build LayoutParams from, so whoever adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's LayoutParams. Attaching
    // is done by hand below because LayoutInflater.inflate returns the parent, not the inflated
    // root, when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SthlibAppFragmentGnssInfoDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out to the throw below, so the return inside is
    // reached only when all 27 lookups succeed.
    missingId: {
      // Lookups run in field order, so if textInfo11 and textInfoFixType were both missing, the
      // message would name textInfo11. Later views are not checked once one fails.
      id = R.id.textInfo11;
      TextView textInfo11 = rootView.findViewById(id);
      if (textInfo11 == null) {
        break missingId;
      }

      id = R.id.textInfo12;
      TextView textInfo12 = rootView.findViewById(id);
      if (textInfo12 == null) {
        break missingId;
      }

      id = R.id.textInfo13;
      TextView textInfo13 = rootView.findViewById(id);
      if (textInfo13 == null) {
        break missingId;
      }

      id = R.id.textInfo14;
      TextView textInfo14 = rootView.findViewById(id);
      if (textInfo14 == null) {
        break missingId;
      }

      id = R.id.textInfo15;
      TextView textInfo15 = rootView.findViewById(id);
      if (textInfo15 == null) {
        break missingId;
      }

      id = R.id.textInfo16;
      TextView textInfo16 = rootView.findViewById(id);
      if (textInfo16 == null) {
        break missingId;
      }

      id = R.id.textInfo17;
      TextView textInfo17 = rootView.findViewById(id);
      if (textInfo17 == null) {
        break missingId;
      }

      id = R.id.textInfo18;
      TextView textInfo18 = rootView.findViewById(id);
      if (textInfo18 == null) {
        break missingId;
      }

      id = R.id.textInfo19;
      TextView textInfo19 = rootView.findViewById(id);
      if (textInfo19 == null) {
        break missingId;
      }

      id = R.id.textInfo21;
      TextView textInfo21 = rootView.findViewById(id);
      if (textInfo21 == null) {
        break missingId;
      }

      id = R.id.textInfo22;
      TextView textInfo22 = rootView.findViewById(id);
      if (textInfo22 == null) {
        break missingId;
      }

      id = R.id.textInfo23;
      TextView textInfo23 = rootView.findViewById(id);
      if (textInfo23 == null) {
        break missingId;
      }

      id = R.id.textInfo24;
      TextView textInfo24 = rootView.findViewById(id);
      if (textInfo24 == null) {
        break missingId;
      }

      id = R.id.textInfo25;
      TextView textInfo25 = rootView.findViewById(id);
      if (textInfo25 == null) {
        break missingId;
      }

      id = R.id.textInfo26;
      TextView textInfo26 = rootView.findViewById(id);
      if (textInfo26 == null) {
        break missingId;
      }

      id = R.id.textInfo27;
      TextView textInfo27 = rootView.findViewById(id);
      if (textInfo27 == null) {
        break missingId;
      }

      id = R.id.textInfo28;
      TextView textInfo28 = rootView.findViewById(id);
      if (textInfo28 == null) {
        break missingId;
      }

      id = R.id.textInfo29;
      TextView textInfo29 = rootView.findViewById(id);
      if (textInfo29 == null) {
        break missingId;
      }

      id = R.id.textInfo30;
      TextView textInfo30 = rootView.findViewById(id);
      if (textInfo30 == null) {
        break missingId;
      }

      id = R.id.textInfo31;
      TextView textInfo31 = rootView.findViewById(id);
      if (textInfo31 == null) {
        break missingId;
      }

      id = R.id.textInfo32;
      TextView textInfo32 = rootView.findViewById(id);
      if (textInfo32 == null) {
        break missingId;
      }

      id = R.id.textInfo33;
      TextView textInfo33 = rootView.findViewById(id);
      if (textInfo33 == null) {
        break missingId;
      }

      id = R.id.textInfo34;
      TextView textInfo34 = rootView.findViewById(id);
      if (textInfo34 == null) {
        break missingId;
      }

      id = R.id.textInfo35;
      TextView textInfo35 = rootView.findViewById(id);
      if (textInfo35 == null) {
        break missingId;
      }

      id = R.id.textInfo36;
      TextView textInfo36 = rootView.findViewById(id);
      if (textInfo36 == null) {
        break missingId;
      }

      id = R.id.textInfoBasicStation;
      TextView textInfoBasicStation = rootView.findViewById(id);
      if (textInfoBasicStation == null) {
        break missingId;
      }

      id = R.id.textInfoFixType;
      TextView textInfoFixType = rootView.findViewById(id);
      if (textInfoFixType == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new SthlibAppFragmentGnssInfoDetailBinding((LinearLayout) rootView, textInfo11,
          textInfo12, textInfo13, textInfo14, textInfo15, textInfo16, textInfo17, textInfo18,
          textInfo19, textInfo21, textInfo22, textInfo23, textInfo24, textInfo25, textInfo26,
          textInfo27, textInfo28, textInfo29, textInfo30, textInfo31, textInfo32, textInfo33,
          textInfo34, textInfo35, textInfo36, textInfoBasicStation, textInfoFixType);
    }
    // Reached only by a break, with id holding the id of the view that failed. getResourceName
    // gives the full package:type/entry form, so a missing textInfoFixType yields a message ending
    // in id/textInfoFixType.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out through both inflate methods, and no
    // binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
