/*
 * Gathers the views of one screen layout into one object of final, typed references, so callers
 * need not look each view up themselves. The two inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up 31 child views by id in a fixed order.
 * It either returns an instance with every reference filled or throws, naming the first id it
 * could not find. The private constructor sets every reference once, so any instance that exists
 * holds no null view.
 */
package com.garnovex.app.component.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SthlibAppActivityRtkDeviceRegisterBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is typed LinearLayout because bind casts
     * the view it receives to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and the six TextView fields after it each hold the view found under the id of the same
     * name.
     */
    @NonNull
    public final TextView TextView02;

    @NonNull
    public final TextView TextView04;

    @NonNull
    public final TextView TextView06;

    @NonNull
    public final TextView TextView08;

    @NonNull
    public final TextView TextView10;

    @NonNull
    public final TextView TextView13;

    @NonNull
    public final TextView TextView14;

    /**
     * Declared as EditTextWithDeleteButton. The view under this id must be that widget or a
     * subclass of it, or the lookup in bind fails with a ClassCastException instead of being
     * reported as missing.
     */
    @NonNull
    public final EditTextWithDeleteButton autoCompleteTextViewRegisterSn;

    /**
     * The three buttonMachine fields come before the sixteen buttonShow fields, and bind checks
     * them in that same order.
     */
    @NonNull
    public final Button buttonMachineOnline;

    @NonNull
    public final Button buttonMachineRegister;

    @NonNull
    public final Button buttonMachineScan;

    /**
     * buttonShow0 through buttonShow9 and buttonShowA through buttonShowF make sixteen Buttons,
     * each bound to the id of the same name.
     */
    @NonNull
    public final Button buttonShow0;

    @NonNull
    public final Button buttonShow1;

    @NonNull
    public final Button buttonShow2;

    @NonNull
    public final Button buttonShow3;

    @NonNull
    public final Button buttonShow4;

    @NonNull
    public final Button buttonShow5;

    @NonNull
    public final Button buttonShow6;

    @NonNull
    public final Button buttonShow7;

    @NonNull
    public final Button buttonShow8;

    @NonNull
    public final Button buttonShow9;

    @NonNull
    public final Button buttonShowA;

    @NonNull
    public final Button buttonShowB;

    @NonNull
    public final Button buttonShowC;

    @NonNull
    public final Button buttonShowD;

    @NonNull
    public final Button buttonShowE;

    @NonNull
    public final Button buttonShowF;

    /**
     * Two container layouts found by id inside the root; neither of them is the root itself.
     */
    @NonNull
    public final LinearLayout layoutRegisterOnline;

    @NonNull
    public final LinearLayout layoutRegisterPID;

    @NonNull
    public final TextView textviewCopy;

    /**
     * Other binding classes in this package also use the titleBar id, but each one looks it up
     * only inside its own root.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private SthlibAppActivityRtkDeviceRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView TextView02, @NonNull TextView TextView04, @NonNull TextView TextView06, @NonNull TextView TextView08,
            @NonNull TextView TextView10, @NonNull TextView TextView13, @NonNull TextView TextView14,
            @NonNull EditTextWithDeleteButton autoCompleteTextViewRegisterSn, @NonNull Button buttonMachineOnline,
            @NonNull Button buttonMachineRegister, @NonNull Button buttonMachineScan, @NonNull Button buttonShow0,
            @NonNull Button buttonShow1, @NonNull Button buttonShow2, @NonNull Button buttonShow3,
            @NonNull Button buttonShow4, @NonNull Button buttonShow5, @NonNull Button buttonShow6,
            @NonNull Button buttonShow7, @NonNull Button buttonShow8, @NonNull Button buttonShow9,
            @NonNull Button buttonShowA, @NonNull Button buttonShowB, @NonNull Button buttonShowC,
            @NonNull Button buttonShowD, @NonNull Button buttonShowE, @NonNull Button buttonShowF,
            @NonNull LinearLayout layoutRegisterOnline, @NonNull LinearLayout layoutRegisterPID,
            @NonNull TextView textviewCopy, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.TextView02 = TextView02;
        this.TextView04 = TextView04;
        this.TextView06 = TextView06;
        this.TextView08 = TextView08;
        this.TextView10 = TextView10;
        this.TextView13 = TextView13;
        this.TextView14 = TextView14;
        this.autoCompleteTextViewRegisterSn = autoCompleteTextViewRegisterSn;
        this.buttonMachineOnline = buttonMachineOnline;
        this.buttonMachineRegister = buttonMachineRegister;
        this.buttonMachineScan = buttonMachineScan;
        this.buttonShow0 = buttonShow0;
        this.buttonShow1 = buttonShow1;
        this.buttonShow2 = buttonShow2;
        this.buttonShow3 = buttonShow3;
        this.buttonShow4 = buttonShow4;
        this.buttonShow5 = buttonShow5;
        this.buttonShow6 = buttonShow6;
        this.buttonShow7 = buttonShow7;
        this.buttonShow8 = buttonShow8;
        this.buttonShow9 = buttonShow9;
        this.buttonShowA = buttonShowA;
        this.buttonShowB = buttonShowB;
        this.buttonShowC = buttonShowC;
        this.buttonShowD = buttonShowD;
        this.buttonShowE = buttonShowE;
        this.buttonShowF = buttonShowF;
        this.layoutRegisterOnline = layoutRegisterOnline;
        this.layoutRegisterPID = layoutRegisterPID;
        this.textviewCopy = textviewCopy;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same view object that was passed to bind, not a copy or a wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibAppActivityRtkDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere; the caller must add it to a window or view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibAppActivityRtkDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than parent, and bind needs that root. A non-null parent still supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.sthlib_app_activity_rtk_device_register, parent, false);
        // Attaching is done here by hand after inflating. attachToParent true needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibAppActivityRtkDeviceRegisterBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // A labeled block used as one shared failure exit. Any null lookup breaks out to the throw
        // below and skips the return. Lookups stop at the first missing view, so later ids are
        // never tried.
        missingId: {
            id = R.id.TextView02;
            // findViewById searches rootView and all its descendants. Its generic return type
            // casts the result on assignment, so a view of the wrong type under this id throws
            // ClassCastException here.
            TextView TextView02 = rootView.findViewById(id);
            if (TextView02 == null) {
                break missingId;
            }

            id = R.id.TextView04;
            TextView TextView04 = rootView.findViewById(id);
            if (TextView04 == null) {
                break missingId;
            }

            id = R.id.TextView06;
            TextView TextView06 = rootView.findViewById(id);
            if (TextView06 == null) {
                break missingId;
            }

            id = R.id.TextView08;
            TextView TextView08 = rootView.findViewById(id);
            if (TextView08 == null) {
                break missingId;
            }

            id = R.id.TextView10;
            TextView TextView10 = rootView.findViewById(id);
            if (TextView10 == null) {
                break missingId;
            }

            id = R.id.TextView13;
            TextView TextView13 = rootView.findViewById(id);
            if (TextView13 == null) {
                break missingId;
            }

            id = R.id.TextView14;
            TextView TextView14 = rootView.findViewById(id);
            if (TextView14 == null) {
                break missingId;
            }

            id = R.id.autoCompleteTextViewRegisterSn;
            EditTextWithDeleteButton autoCompleteTextViewRegisterSn = rootView.findViewById(id);
            if (autoCompleteTextViewRegisterSn == null) {
                break missingId;
            }

            id = R.id.buttonMachineOnline;
            Button buttonMachineOnline = rootView.findViewById(id);
            if (buttonMachineOnline == null) {
                break missingId;
            }

            id = R.id.buttonMachineRegister;
            Button buttonMachineRegister = rootView.findViewById(id);
            if (buttonMachineRegister == null) {
                break missingId;
            }

            id = R.id.buttonMachineScan;
            Button buttonMachineScan = rootView.findViewById(id);
            if (buttonMachineScan == null) {
                break missingId;
            }

            // The sixteen buttonShow lookups follow the same pattern. If buttonShow5 is absent,
            // the ones for 6 through F never run, and the error names buttonShow5.
            id = R.id.buttonShow0;
            Button buttonShow0 = rootView.findViewById(id);
            if (buttonShow0 == null) {
                break missingId;
            }

            id = R.id.buttonShow1;
            Button buttonShow1 = rootView.findViewById(id);
            if (buttonShow1 == null) {
                break missingId;
            }

            id = R.id.buttonShow2;
            Button buttonShow2 = rootView.findViewById(id);
            if (buttonShow2 == null) {
                break missingId;
            }

            id = R.id.buttonShow3;
            Button buttonShow3 = rootView.findViewById(id);
            if (buttonShow3 == null) {
                break missingId;
            }

            id = R.id.buttonShow4;
            Button buttonShow4 = rootView.findViewById(id);
            if (buttonShow4 == null) {
                break missingId;
            }

            id = R.id.buttonShow5;
            Button buttonShow5 = rootView.findViewById(id);
            if (buttonShow5 == null) {
                break missingId;
            }

            id = R.id.buttonShow6;
            Button buttonShow6 = rootView.findViewById(id);
            if (buttonShow6 == null) {
                break missingId;
            }

            id = R.id.buttonShow7;
            Button buttonShow7 = rootView.findViewById(id);
            if (buttonShow7 == null) {
                break missingId;
            }

            id = R.id.buttonShow8;
            Button buttonShow8 = rootView.findViewById(id);
            if (buttonShow8 == null) {
                break missingId;
            }

            id = R.id.buttonShow9;
            Button buttonShow9 = rootView.findViewById(id);
            if (buttonShow9 == null) {
                break missingId;
            }

            id = R.id.buttonShowA;
            Button buttonShowA = rootView.findViewById(id);
            if (buttonShowA == null) {
                break missingId;
            }

            id = R.id.buttonShowB;
            Button buttonShowB = rootView.findViewById(id);
            if (buttonShowB == null) {
                break missingId;
            }

            id = R.id.buttonShowC;
            Button buttonShowC = rootView.findViewById(id);
            if (buttonShowC == null) {
                break missingId;
            }

            id = R.id.buttonShowD;
            Button buttonShowD = rootView.findViewById(id);
            if (buttonShowD == null) {
                break missingId;
            }

            id = R.id.buttonShowE;
            Button buttonShowE = rootView.findViewById(id);
            if (buttonShowE == null) {
                break missingId;
            }

            id = R.id.buttonShowF;
            Button buttonShowF = rootView.findViewById(id);
            if (buttonShowF == null) {
                break missingId;
            }

            id = R.id.layoutRegisterOnline;
            LinearLayout layoutRegisterOnline = rootView.findViewById(id);
            if (layoutRegisterOnline == null) {
                break missingId;
            }

            id = R.id.layoutRegisterPID;
            LinearLayout layoutRegisterPID = rootView.findViewById(id);
            if (layoutRegisterPID == null) {
                break missingId;
            }

            id = R.id.textviewCopy;
            TextView textviewCopy = rootView.findViewById(id);
            if (textviewCopy == null) {
                break missingId;
            }

            // Last lookup. If it passes, all 31 required children were found.
            id = R.id.titleBar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast still needs rootView itself
            // to be a LinearLayout; any other root fails here even though all children exist.
            return new SthlibAppActivityRtkDeviceRegisterBinding((LinearLayout) rootView, TextView02,
                    TextView04, TextView06, TextView08, TextView10, TextView13, TextView14,
                    autoCompleteTextViewRegisterSn, buttonMachineOnline, buttonMachineRegister,
                    buttonMachineScan, buttonShow0, buttonShow1, buttonShow2, buttonShow3,
                    buttonShow4, buttonShow5, buttonShow6, buttonShow7, buttonShow8, buttonShow9,
                    buttonShowA, buttonShowB, buttonShowC, buttonShowD, buttonShowE, buttonShowF,
                    layoutRegisterOnline, layoutRegisterPID, textviewCopy, titleBar);
        }
        // Turns the id that failed into its full resource name in package:type/entry form. For
        // example, a null titleBar lookup leaves id equal to R.id.titleBar, and the message ends
        // with that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate declares it. The layout
        // and this class must agree on every id, or every inflate call ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
