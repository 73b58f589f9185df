/*
 * Shows a titled dialog for editing the antenna height and its measurement method, prefilled from
 * the RTK device's GNSS content, and hands the edited values to the host activity. newInstance
 * stores the title and a caller-chosen identifier, and onAttach takes the host activity as the
 * listener. onCreateDialog builds the view and setupUI fills it, and on confirm onSure gathers the
 * entries and calls the listener. The identifier is passed back unchanged with the result.
 */
package com.garnovex.app.component.device.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.utils.UnitConversion;

public class SettingPagAntennaHighDialog extends DialogFragment
{
    public interface onAntennaHighListener {
        public void onAntennaHighListener(int multipleTemplateIdentifier, String antennaHeight, int antennaHeightStyle);
    }

    private SettingItemEditTextBar mInputTextView;
    private RadioGroup mSelectTypeGroup;
    private onAntennaHighListener mOnListener;
    /**
     * This stays -1 until onCreateDialog reads the argument. Bundle.getInt returns 0 there if the
     * key was never stored.
     */
    private int mUniqueIdentifier = -1;
    private Button mButtonPositive;
    private Gnss gnss = null;

    public static SettingPagAntennaHighDialog newInstance(String selectTemplateTitle, int multipleTemplateIdentifier) {
        SettingPagAntennaHighDialog f = new SettingPagAntennaHighDialog();
        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", selectTemplateTitle);
        args.putInt("MultipleTemplateIdentifier", multipleTemplateIdentifier);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("SelectTemplateTitle");
        mUniqueIdentifier = getArguments().getInt("MultipleTemplateIdentifier");

        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(
                getActivity())
                .setTitle(title)
                .setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null)
                .setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed here only when onSure returns true, which requires
                        // the height input view to have been found.
                        if (onSure()) {
                            dismiss();

                        }
                    }
                });

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.sthlib_app_dialog_rtk_static_collect_antenna_high, null);
        setupUI(view);

        builder.setView(view);
        return builder.create();
    }

    private void setupUI(View view) {
        if (null == view) {
            return;
        }

        mInputTextView = (SettingItemEditTextBar) view.findViewById(R.id.editTextAntennaHigh);
        if (null == mInputTextView) {
            return;
        }

        mSelectTypeGroup = (RadioGroup) view.findViewById(R.id.radioGroupType);
        // Reads the current settings from the RTK device's API, which must be a Gnss. The stored
        // measurement method is used directly as the zero-based position of the button to check,
        // so method 1 checks the second child.
        gnss = (Gnss) DeviceManager.rtkDevice.getAPI();
        int index = gnss.getContent().getAntennaMeasurementMethod();
        mSelectTypeGroup.check(mSelectTypeGroup.getChildAt(index).getId());
        mInputTextView.setDoubleValue(gnss.getContent().getAntennaMeasurementHeight());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement onAntennaHighListener. Otherwise the dialog
            // dismisses itself at once and no result is delivered.
            mOnListener = (onAntennaHighListener) activity;
        } catch (ClassCastException e) {
            // just dismiss
            dismiss();
        }
    }

    // 点击确定按钮..
    private boolean onSure() {
        String antennaHeight = "";
        if (null == mInputTextView) {
            return false;
        }
        antennaHeight = UnitConversion.GetValueString(mInputTextView.getDoubleValue());

        // Stays -1 when no button in the group is checked. Otherwise it is the child's position,
        // the same indexing setupUI uses to preselect.
        int index = -1;
        for (int i = 0; i < mSelectTypeGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) mSelectTypeGroup.getChildAt(i);
            if (rb.isChecked()) {
                index = i;
                break;
            }
        }

        // Returns true even when there is no listener, so the dialog still closes without a host
        // callback.
        if (null != mOnListener) {
            mOnListener.onAntennaHighListener(mUniqueIdentifier, antennaHeight, index);
        }
        return true;

    }
}
