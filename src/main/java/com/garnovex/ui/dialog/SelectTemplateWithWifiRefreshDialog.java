/*
 * Shows the SSIDs of a list of WifiApPara records in an AlertDialog, with a text field for a
 * password. newInstance packs the title, list and tag into the fragment's arguments, and
 * onCreateDialog reads them back, so the values survive the fragment being recreated. Tapping a
 * row sends the tag, the row position, the whole list and the typed password to the host activity,
 * then closes the dialog. The Refresh button only asks the host for a refresh. The host hears
 * nothing unless the activity implements the listener interface.
 */
package com.garnovex.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnovex.ui.databinding.SthlibUiLayoutSettingNetConfigWifiListBinding;
import com.garnovex.ui.entity.WifiApPara;

import java.util.ArrayList;

/**
 * The Wi-Fi networks a receiver sees, with a password line: picking one (with the typed
 * password) or asking for a refresh goes to the host activity.
 */
public class SelectTemplateWithWifiRefreshDialog extends DialogFragment {

    /**
     * Implemented by the host activity; the dialog finds it through getActivity at each event
     * rather than keeping a reference.
     */
    public interface onCustomDialogWithWifiRefreshListener {
        /**
         * which is a position in items, so the receiver indexes the same list it gets back;
         * password is the field's text at tap time and may be empty.
         */
        void onCustomDialogWithWifiSelectListener(int tag, int which, ArrayList<WifiApPara> items, String password);

        void onCustomDialogWithWifiRefreshPleaseListener();
    }

    public static SelectTemplateWithWifiRefreshDialog newInstance(String title, ArrayList<WifiApPara> items, int selected, int tag) {
        SelectTemplateWithWifiRefreshDialog dialog = new SelectTemplateWithWifiRefreshDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("items", items);
        args.putInt("selected", selected);
        args.putInt("tag", tag);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Looked up on every call, so a recreated activity is reached; null when the fragment is
     * detached or the activity does not implement the interface.
     */
    private onCustomDialogWithWifiRefreshListener host() {
        return getActivity() instanceof onCustomDialogWithWifiRefreshListener
                ? (onCustomDialogWithWifiRefreshListener) getActivity() : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The list returns as the Serializable put in newInstance, which works because WifiApPara
        // is Serializable.
        final ArrayList<WifiApPara> items = (ArrayList<WifiApPara>) args.getSerializable("items");
        final ArrayList<String> names = new ArrayList<>();
        // names keeps the order of items, so a tapped position maps straight to
        // items.get(position).
        for (WifiApPara item : items) {
            names.add(item.strSSID);
        }
        SthlibUiLayoutSettingNetConfigWifiListBinding b = SthlibUiLayoutSettingNetConfigWifiListBinding.inflate(LayoutInflater.from(requireContext()));
        b.listView1.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        b.listView1.setOnItemClickListener((parent, view, position, id) -> {
            if (host() != null) {
                host().onCustomDialogWithWifiSelectListener(args.getInt("tag"), position, items, b.editTextSelectTemplate.getText().toString());
            }
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            dismissAllowingStateLoss();
        });
        // AlertDialog buttons close the dialog after their callback, so Refresh also closes it and
        // a refreshed list needs a new dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setView(b.getRoot())
                .setNeutralButton("Refresh", (d, w) -> {
                    if (host() != null) {
                        host().onCustomDialogWithWifiRefreshPleaseListener();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
