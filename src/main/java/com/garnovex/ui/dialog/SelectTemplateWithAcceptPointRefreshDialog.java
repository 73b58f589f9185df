/*
 * Unlike the other select dialogs, it uses the AndroidX fragment and the AppCompat AlertDialog. It
 * keeps the shown list in a field that the adapter wraps, so refreshData can replace the rows
 * while the dialog is open. Three actions go to the host activity, found at the moment of each
 * action: tapping a row, pressing OK with the typed text, and pressing Refresh, which leaves the
 * dialog open.
 */
package com.garnovex.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garnovex.ui.databinding.SthlibUiLayoutSettingNetConfigAcceptPoint2Binding;

import java.util.ArrayList;

/**
 * The mount point list of a caster with an input line (filled with the current mount point):
 * picking an item, asking for a refresh or typing a name goes to the host activity.
 */
public class SelectTemplateWithAcceptPointRefreshDialog extends DialogFragment {

    public interface onCustomDialogWithAcceptPointRefreshListener {
        void onCustomDialogWithAcceptPointSelectListener(int tag, int which, ArrayList<String> items);

        void onCustomDialogWithAcceptPointRefreshPleaseListener();

        void onCustomDIalogWithAcceptPointEditInputListener(int tag, String input);
    }

    /**
     * The adapter's backing list; it is changed in place so the adapter always sees the current
     * rows.
     */
    private final ArrayList<String> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static SelectTemplateWithAcceptPointRefreshDialog newInstance(String title, ArrayList<String> items, int selected,
                                                                         int tag, String mountPoint) {
        SelectTemplateWithAcceptPointRefreshDialog dialog = new SelectTemplateWithAcceptPointRefreshDialog();
        Bundle args = CustomSelectTemplateDialog.buildArgs(title, items, selected, tag);
        args.putString("mountPoint", mountPoint);
        dialog.setArguments(args);
        return dialog;
    }

    /** Shows a new list (after a refresh). */
    public void refreshData(ArrayList<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private onCustomDialogWithAcceptPointRefreshListener host() {
        return getActivity() instanceof onCustomDialogWithAcceptPointRefreshListener
                ? (onCustomDialogWithAcceptPointRefreshListener) getActivity() : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final int tag = args.getInt(CustomSelectTemplateDialog.ARG_CALLER_ID);
        // Loaded from the arguments only when empty, so rows set first by refreshData are not
        // overwritten.
        if (items.isEmpty()) {
            items.addAll(args.getStringArrayList(CustomSelectTemplateDialog.ARG_ITEMS));
        }
        SthlibUiLayoutSettingNetConfigAcceptPoint2Binding b = SthlibUiLayoutSettingNetConfigAcceptPoint2Binding.inflate(LayoutInflater.from(requireContext()));
        b.editTextSelectTemplate.setText(args.getString("mountPoint"));
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items);
        b.listViewAcceptPoint.setAdapter(adapter);
        b.listViewAcceptPoint.setOnItemClickListener((parent, view, position, id) -> {
            if (host() != null) {
                // The position indexes items, the same list the adapter shows.
                host().onCustomDialogWithAcceptPointSelectListener(tag, position, items);
            }
            dismissAllowingStateLoss();
        });
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(CustomSelectTemplateDialog.ARG_TITLE))
                .setView(b.getRoot())
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (host() != null) {
                        // Sends the text as typed, empty text included.
                        host().onCustomDIalogWithAcceptPointEditInputListener(tag, b.editTextSelectTemplate.getText().toString());
                    }
                })
                .setNeutralButton("Refresh", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Buttons exist only once the dialog is shown, hence the show listener. Replacing the
        // neutral button's click listener removes AlertDialog's own handler, which would dismiss
        // the dialog, so Refresh keeps it open while the host fetches a new list.
        dialog.setOnShowListener(di -> dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
            if (host() != null) {
                host().onCustomDialogWithAcceptPointRefreshPleaseListener();
            }
        }));
        return dialog;
    }
}
