/*
 * A dialog asks for an IP address and a port, prefilled with default values. The hosting activity
 * receives them through onIpAndPortListener, along with the identifier passed to newInstance, so
 * one activity can tell several such dialogs apart. The positive button calls onSure and dismisses
 * only when it returns true.
 */
package com.garnovex.app.component.device.connect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.garnovex.test.R;
import com.garnovex.ui.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public class SelectIpAndPortDialog extends DialogFragment {

    private SettingItemEditTextBar etIP;
    private SettingItemEditTextBar etPort;

    /**
     * The hosting activity must implement this interface. Otherwise onAttach dismisses the dialog
     * and no values are delivered.
     */
    public interface onIpAndPortListener {
        public void onIpAndPortListener(int identifier, String IP, int port);
    }

    private onIpAndPortListener mOnListener;
    private int mUniqueIdentifier = -1;

    /**
     * The title and identifier are passed through arguments under these keys and read back in
     * onCreateDialog.
     */
    public static SelectIpAndPortDialog newInstance(String title, int uniqueIdentifier) {
        SelectIpAndPortDialog fragment = new SelectIpAndPortDialog();

        Bundle args = new Bundle();
        args.putString("SelectTemplateTitle", title);
        args.putInt("MultipleTemplateIdentifier", uniqueIdentifier);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        String title = getArguments().getString("SelectTemplateTitle");
        mUniqueIdentifier = getArguments().getInt("MultipleTemplateIdentifier");

        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setNegativeButton(getString(R.string.sthlib_ui_global_cancel), null);
        builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onSure()) {
                    dismiss();
                }
            }
        });

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated without a parent because the builder takes the view through
        // setView.
        @SuppressLint("InflateParams") View linearlayout = inflater.inflate(R.layout.sthlib_app_custom_select_dialog_ip_port, null);
        setupUI(linearlayout);
        builder.setView(linearlayout);
        return builder.create();
    }

    private void setupUI(View view) {
        if (view == null) {
            return;
        }

        //输入框
        etIP = view.findViewById(R.id.inputItemIP);
        etPort = view.findViewById(R.id.inputItemPort);

        //设置默认值
        etIP.setValue("10.1.1.1");
        etPort.setValue("65432");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mOnListener = (onIpAndPortListener) activity;
        } catch (ClassCastException e) {
            dismiss();
        }
    }

    /**
     * Returns false, so no dismiss happens, when a field is missing, either value is empty, or the
     * port is not an integer. "65432" parses to 65432 and "abc" returns false. The port range is
     * not checked, so "70000" is accepted. With no listener it still returns true and the dialog
     * closes.
     */
    private boolean onSure() {
        if (etIP == null || etPort == null) {
            return false;
        }
        String ip = etIP.getValue();
        String portStr = etPort.getValue();
        if (ip.isEmpty() || portStr.isEmpty()) {
            return false;
        }
        int port;
        try {
            port = Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            return false;
        }

        if (mOnListener != null) {
            mOnListener.onIpAndPortListener(mUniqueIdentifier, ip, port);
        }

        return true;
    }
}
