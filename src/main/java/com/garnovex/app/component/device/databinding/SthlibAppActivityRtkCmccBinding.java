/*
 * Holds typed references to the views of the sthlib_app_activity_rtk_cmcc layout, so callers can
 * reach them without their own lookups. Both inflate methods build the view tree from that layout
 * and end in bind. bind searches the tree for each required id in a fixed order and stops at the
 * first one that is absent. Only bind reaches the private constructor, so every instance has all
 * of its view fields non-null, and getRoot returns the same top-level LinearLayout the instance
 * was built from. The class keeps no other state, and all its fields are final once constructed.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.ProcessView;

/**
 * Implements ViewBinding, so code that knows only that interface can still get the root view
 * through getRoot.
 */
public final class SthlibAppActivityRtkCmccBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to LinearLayout only after every
     * lookup succeeds, so a root of another type fails with ClassCastException at construction
     * time rather than on a later access.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is set once from bind's lookup of the matching id. Because the
     * fields are final, pointing them at a different tree means calling bind again for a new
     * instance.
     */
    @NonNull
    public final LinearLayout LinearLayoutConnectStatue;

    @NonNull
    public final LinearLayout LinearLayoutRegisterSn;

    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView13;

    @NonNull
    public final EditTextWithDeleteButton autoCompleteTextViewRegisterSn;

    @NonNull
    public final Button btnPromotionRequest;

    @NonNull
    public final Button buttonConnect;

    @NonNull
    public final Button buttonDisConnect;

    @NonNull
    public final Button buttonOnline;

    @NonNull
    public final TextView editTextSourceNode;

    @NonNull
    public final TextView editTextSystem;

    @NonNull
    public final LinearLayout layoutCmcc;

    @NonNull
    public final LinearLayout layoutSourceNode;

    @NonNull
    public final LinearLayout layoutSystem;

    @NonNull
    public final LinearLayout lyPromotion;

    @NonNull
    public final ProcessView processView;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TextView textViewTips;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvPermitTime;

    @NonNull
    public final TextView tvPromotionContent;

    private SthlibAppActivityRtkCmccBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LinearLayoutConnectStatue, @NonNull LinearLayout LinearLayoutRegisterSn,
            @NonNull TextView TextView06, @NonNull TextView TextView13,
            @NonNull EditTextWithDeleteButton autoCompleteTextViewRegisterSn,
            @NonNull Button btnPromotionRequest, @NonNull Button buttonConnect,
            @NonNull Button buttonDisConnect, @NonNull Button buttonOnline,
            @NonNull TextView editTextSourceNode, @NonNull TextView editTextSystem,
            @NonNull LinearLayout layoutCmcc, @NonNull LinearLayout layoutSourceNode,
            @NonNull LinearLayout layoutSystem, @NonNull LinearLayout lyPromotion,
            @NonNull ProcessView processView, @NonNull ScrollView scrollView1,
            @NonNull TextView textViewTips, @NonNull CustomTitleBar titleBar,
            @NonNull TextView tvPermitTime, @NonNull TextView tvPromotionContent) {
        this.rootView = rootView;
        this.LinearLayoutConnectStatue = LinearLayoutConnectStatue;
        this.LinearLayoutRegisterSn = LinearLayoutRegisterSn;
        this.TextView06 = TextView06;
        this.TextView13 = TextView13;
        this.autoCompleteTextViewRegisterSn = autoCompleteTextViewRegisterSn;
        this.btnPromotionRequest = btnPromotionRequest;
        this.buttonConnect = buttonConnect;
        this.buttonDisConnect = buttonDisConnect;
        this.buttonOnline = buttonOnline;
        this.editTextSourceNode = editTextSourceNode;
        this.editTextSystem = editTextSystem;
        this.layoutCmcc = layoutCmcc;
        this.layoutSourceNode = layoutSourceNode;
        this.layoutSystem = layoutSystem;
        this.lyPromotion = lyPromotion;
        this.processView = processView;
        this.scrollView1 = scrollView1;
        this.textViewTips = textViewTips;
        this.titleBar = titleBar;
        this.tvPermitTime = tvPermitTime;
        this.tvPromotionContent = tvPromotionContent;
    }

    /**
     * Returns the very view that was passed to bind, the same instance on every call, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the layout's root gets no
     * LayoutParams from a container, and the caller must attach the returned root itself.
     */
    @NonNull
    public static SthlibAppActivityRtkCmccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called and a
     * null parent throws NullPointerException.
     */
    @NonNull
    public static SthlibAppActivityRtkCmccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. The parent only supplies
        // LayoutParams for the root, and attaching is done separately below. This keeps the
        // returned view as the layout's own top view rather than the parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_cmcc, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the inflated view stays
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it is a LinearLayout whose tree holds
     * every required id. findViewById searches the view and all its descendants, so the views may
     * sit at any depth.
     */
    @NonNull
    public static SthlibAppActivityRtkCmccBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            // The lookup order decides which id gets reported when several are absent. For
            // example, with both LinearLayoutConnectStatue and titleBar missing, the block exits
            // here and the message names only LinearLayoutConnectStatue.
            id = R.id.LinearLayoutConnectStatue;
            // Each cast assumes the layout declares this id on a view of the matching class. A
            // mismatch throws ClassCastException at the cast, not the missing-view exception.
            LinearLayout LinearLayoutConnectStatue = (LinearLayout) rootView.findViewById(id);
            if (LinearLayoutConnectStatue == null) {
                break missingId;
            }

            id = R.id.LinearLayoutRegisterSn;
            LinearLayout LinearLayoutRegisterSn = (LinearLayout) rootView.findViewById(id);
            if (LinearLayoutRegisterSn == null) {
                break missingId;
            }

            id = R.id.TextView06;
            TextView TextView06 = (TextView) rootView.findViewById(id);
            if (TextView06 == null) {
                break missingId;
            }

            id = R.id.TextView13;
            TextView TextView13 = (TextView) rootView.findViewById(id);
            if (TextView13 == null) {
                break missingId;
            }

            id = R.id.autoCompleteTextViewRegisterSn;
            EditTextWithDeleteButton autoCompleteTextViewRegisterSn = (EditTextWithDeleteButton) rootView.findViewById(id);
            if (autoCompleteTextViewRegisterSn == null) {
                break missingId;
            }

            id = R.id.btnPromotionRequest;
            Button btnPromotionRequest = (Button) rootView.findViewById(id);
            if (btnPromotionRequest == null) {
                break missingId;
            }

            id = R.id.buttonConnect;
            Button buttonConnect = (Button) rootView.findViewById(id);
            if (buttonConnect == null) {
                break missingId;
            }

            id = R.id.buttonDisConnect;
            Button buttonDisConnect = (Button) rootView.findViewById(id);
            if (buttonDisConnect == null) {
                break missingId;
            }

            id = R.id.buttonOnline;
            Button buttonOnline = (Button) rootView.findViewById(id);
            if (buttonOnline == null) {
                break missingId;
            }

            id = R.id.editTextSourceNode;
            TextView editTextSourceNode = (TextView) rootView.findViewById(id);
            if (editTextSourceNode == null) {
                break missingId;
            }

            id = R.id.editTextSystem;
            TextView editTextSystem = (TextView) rootView.findViewById(id);
            if (editTextSystem == null) {
                break missingId;
            }

            id = R.id.layoutCmcc;
            LinearLayout layoutCmcc = (LinearLayout) rootView.findViewById(id);
            if (layoutCmcc == null) {
                break missingId;
            }

            id = R.id.layoutSourceNode;
            LinearLayout layoutSourceNode = (LinearLayout) rootView.findViewById(id);
            if (layoutSourceNode == null) {
                break missingId;
            }

            id = R.id.layoutSystem;
            LinearLayout layoutSystem = (LinearLayout) rootView.findViewById(id);
            if (layoutSystem == null) {
                break missingId;
            }

            id = R.id.lyPromotion;
            LinearLayout lyPromotion = (LinearLayout) rootView.findViewById(id);
            if (lyPromotion == null) {
                break missingId;
            }

            id = R.id.processView;
            ProcessView processView = (ProcessView) rootView.findViewById(id);
            if (processView == null) {
                break missingId;
            }

            id = R.id.scrollView1;
            ScrollView scrollView1 = (ScrollView) rootView.findViewById(id);
            if (scrollView1 == null) {
                break missingId;
            }

            id = R.id.textViewTips;
            TextView textViewTips = (TextView) rootView.findViewById(id);
            if (textViewTips == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The resource name here is tv_permit_time while the local and field are tvPermitTime,
            // so a failure message shows the underscore form.
            id = R.id.tv_permit_time;
            TextView tvPermitTime = (TextView) rootView.findViewById(id);
            if (tvPermitTime == null) {
                break missingId;
            }

            id = R.id.tvPromotionContent;
            TextView tvPromotionContent = (TextView) rootView.findViewById(id);
            if (tvPromotionContent == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The root cast happens
            // here, after the lookups, so a root that is not a LinearLayout fails only once every
            // id has been found.
            return new SthlibAppActivityRtkCmccBinding((LinearLayout) rootView,
                    LinearLayoutConnectStatue, LinearLayoutRegisterSn, TextView06, TextView13,
                    autoCompleteTextViewRegisterSn, btnPromotionRequest, buttonConnect,
                    buttonDisConnect, buttonOnline, editTextSourceNode, editTextSystem,
                    layoutCmcc, layoutSourceNode, layoutSystem, lyPromotion, processView,
                    scrollView1, textViewTips, titleBar, tvPermitTime, tvPromotionContent);
        }
        // Turns the numeric id into its full resource name so the message identifies the view
        // readably. For example, a missing buttonOnline gives a name ending in id/buttonOnline.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path because construction never happens. Callers see a
        // NullPointerException carrying the view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
