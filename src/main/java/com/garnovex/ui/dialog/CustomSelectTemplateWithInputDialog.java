/*
 * Reuses CustomSelectTemplateDialog's bundle layout and adds options for input type, length and
 * title icon. onCreateDialog builds a ListView by hand, adds the inflated input line to it as a
 * non-selectable footer, and hands the list to an AlertDialog as its content. The two results
 * therefore arrive by different paths: an item tap through the list's click listener, and typed
 * text through the OK button.
 */
package com.garnovex.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garnovex.ui.databinding.SthlibUiCustomSelectDialogEditBinding;

import java.util.ArrayList;

/**
 * A single-choice list with an input line under it (platform fragment). Picking an item reports
 * its index; the OK button reports the typed text, when there is one.
 */
public class CustomSelectTemplateWithInputDialog extends DialogFragment {

    private static final String ARG_INPUT_TYPE = "inputType";
    private static final String ARG_INPUT_LENGTH = "inputLength";
    private static final String ARG_TITLE_COLOR = "titleTextColor";
    private static final String ARG_TITLE_ICON = "titleIconRes";

    public interface onCustomDialogWithInputSelectedListener {
        void onCustomDialogWithEditSingleSelectedListener(int callerId, int which, ArrayList<String> strings);

        void onCustomDialogWithEditInputListener(int callerId, String input);
    }

    private onCustomDialogWithInputSelectedListener listener;
    private boolean showHelpButton = false;
    private View.OnClickListener onHelpButtonListener;

    public static CustomSelectTemplateWithInputDialog newInstance(String title, ArrayList<String> items, int selected,
                                                                  int callerId, int inputType, int inputLength) {
        // Defaults to a black title colour and no icon (0).
        return newInstance(title, items, selected, callerId, inputType, inputLength, Color.BLACK, 0);
    }

    public static CustomSelectTemplateWithInputDialog newInstance(String title, ArrayList<String> items, int selected,
                                                                  int callerId, int inputType, int inputLength,
                                                                  int titleTextColor, int titleIconRes) {
        CustomSelectTemplateWithInputDialog dialog = new CustomSelectTemplateWithInputDialog();
        Bundle args = CustomSelectTemplateDialog.buildArgs(title, items, selected, callerId);
        args.putInt(ARG_INPUT_TYPE, inputType);
        args.putInt(ARG_INPUT_LENGTH, inputLength);
        args.putInt(ARG_TITLE_COLOR, titleTextColor);
        args.putInt(ARG_TITLE_ICON, titleIconRes);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(onCustomDialogWithInputSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowHelpButton(boolean showHelpButton) {
        this.showHelpButton = showHelpButton;
    }

    public void setOnHelpButtonListener(View.OnClickListener onHelpButtonListener) {
        this.onHelpButtonListener = onHelpButtonListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The keys come from CustomSelectTemplateDialog because buildArgs wrote them.
        final ArrayList<String> items = args.getStringArrayList(CustomSelectTemplateDialog.ARG_ITEMS);
        final int callerId = args.getInt(CustomSelectTemplateDialog.ARG_CALLER_ID);
        // Same fallback as the plain select dialog: a listener set before showing wins, otherwise
        // the activity is used if it implements the interface.
        if (listener == null && getActivity() instanceof onCustomDialogWithInputSelectedListener) {
            listener = (onCustomDialogWithInputSelectedListener) getActivity();
        }
        // Inflated without a parent; it gets its layout params when it is added as a footer.
        SthlibUiCustomSelectDialogEditBinding edit = SthlibUiCustomSelectDialogEditBinding.inflate(LayoutInflater.from(getActivity()));
        int inputType = args.getInt(ARG_INPUT_TYPE);
        // A type of 0 or less falls back to plain text, so callers can pass 0 for the default.
        edit.editTextSelectTemplate.setInputType(inputType > 0 ? inputType : InputType.TYPE_CLASS_TEXT);
        // A length of 0 or less adds no filter; otherwise input is cut at that many characters, so
        // 8 allows at most eight.
        if (args.getInt(ARG_INPUT_LENGTH) > 0) {
            edit.editTextSelectTemplate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(args.getInt(ARG_INPUT_LENGTH))});
        }
        ListView list = new ListView(getActivity());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The platform single-choice row layout draws a radio button that follows setItemChecked.
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, items));
        int selected = args.getInt(CustomSelectTemplateDialog.ARG_SELECTED);
        // -1 leaves nothing checked; a valid index shows that row's radio button as checked.
        if (selected >= 0) {
            list.setItemChecked(selected, true);
        }
        // isSelectable false keeps the footer from receiving item clicks, so the position in the
        // item listener always indexes items.
        list.addFooterView(edit.getRoot(), null, false);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onCustomDialogWithEditSingleSelectedListener(callerId, position, items);
            }
            // An item tap closes the dialog itself, and any typed text is not reported.
            dismissAllowingStateLoss();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(CustomSelectTemplateDialog.ARG_TITLE))
                .setView(list)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String input = edit.editTextSelectTemplate.getText().toString();
                    // Empty input is not reported, though OK still closes the dialog.
                    if (listener != null && !input.isEmpty()) {
                        listener.onCustomDialogWithEditInputListener(callerId, input);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        // 0 means no icon, since 0 is never a valid resource id.
        if (args.getInt(ARG_TITLE_ICON) != 0) {
            builder.setIcon(args.getInt(ARG_TITLE_ICON));
        }
        CustomSelectTemplateDialog.addHelpButton(builder, showHelpButton, onHelpButtonListener);
        return builder.create();
    }
}
