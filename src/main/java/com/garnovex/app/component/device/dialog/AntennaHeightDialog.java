/*
 * Builds a confirm/cancel dialog that preselects an antenna height type from its arguments. On
 * confirm, it passes the typed height text and the position of the checked type button to a
 * registered listener. newInstance stores the arguments, onCreateDialog inflates the
 * antenna-height layout and has setupUI check the preset button, and the positive button scans the
 * radio group for the chosen position.
 */
package com.garnovex.app.component.device.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public class AntennaHeightDialog extends DialogFragment{

    private RadioGroup radioGroupType;

    private SettingItemEditTextBar edtAntennaHeight;

    private OnDismissListener listener;

    /**
     * Despite its name, this callback is called from the positive button, not from the fragment's
     * own onDismiss. Its type is the zero-based child position in radioGroupType, not a view id.
     */
    public interface OnDismissListener {
        public void onDismiss(String value ,int type);
    }

    /**
     * type must be a valid child position in the radio group, because setupUI checks the child at
     * that position.
     */
    public static AntennaHeightDialog newInstance(int type,int nStateMode) {

       AntennaHeightDialog dialog = new AntennaHeightDialog();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putInt("function",nStateMode);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // A missing argument yields -1, which matches no child, so setupUI relies on newInstance
        // having stored a valid position.
        int type = getArguments().getInt("type",-1);
        getArguments().getInt("function", 0);

        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(
                getActivity());

        builder.setTitle(R.string.sthlib_app_antenna_height_tpye);

        View view = View.inflate(getActivity(),R.layout.sthlib_app_dialog_rtk_static_collect_antenna_high, null);

        radioGroupType = (RadioGroup)view.findViewById(R.id.radioGroupType);
        edtAntennaHeight = (SettingItemEditTextBar)view.findViewById(R.id.editTextAntennaHigh);
        view.findViewById(R.id.linearLayoutAntennaHigh).setVisibility(View.GONE);

        RadioButton radioButtonVertical = (RadioButton)view.findViewById(R.id.radio1);
        setupUI(view,type);
        builder.setView(view);
        builder.setPositiveButton(R.string.sthlib_app_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Walks the children in order and stops at the first checked one. For example, if
                // the third button is checked, the listener receives i = 2. If none is checked, no
                // callback is made.
                for (int i = 0; i < radioGroupType.getChildCount(); i++)
                {
                    RadioButton rb = (RadioButton) radioGroupType.getChildAt(i);
                    if (rb.isChecked())
                    {
                        if(null != listener)
                        {
                            listener.onDismiss(edtAntennaHeight.getValue(),i);
                        }
                        break;
                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.sthlib_app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }


    private void setupUI(View view, int type) {
        radioGroupType.check(radioGroupType.getChildAt(type).getId());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * The listener is held only in this field, not in the arguments, so it must be set on the
     * instance that is shown before the user confirms.
     */
    public void setOnDismissListener(OnDismissListener listener){
        this.listener=listener;
    }
}
