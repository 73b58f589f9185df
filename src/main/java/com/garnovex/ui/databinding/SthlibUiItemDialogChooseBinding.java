/*
 * Gives typed access to a choice row: a RelativeLayout root holding a CheckBox and a TextView.
 * bind looks both up by ID and throws if either is absent, and both inflate overloads route
 * through it, so a returned binding always has all three references set.
 */
package com.garnovex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.test.R;

/**
 * Binding for dialog choose item view
 *
 * Layout: res/layout/sthlib_ui_item_dialog_choose.xml
 */
public final class SthlibUiItemDialogChooseBinding implements ViewBinding {

    /**
     * getRoot returns this as a RelativeLayout; bind casts the supplied root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbItemCheck;
    @NonNull
    public final TextView txtChooseItemTile;

    /**
     * Private, so no binding exists unless bind's null checks have passed.
     */
    private SthlibUiItemDialogChooseBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox cbItemCheck,
            @NonNull TextView txtChooseItemTile
    ) {
        this.rootView = rootView;


        this.cbItemCheck = cbItemCheck;
        this.txtChooseItemTile = txtChooseItemTile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SthlibUiItemDialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SthlibUiItemDialogChooseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated detached in every case and, when attachToParent is true, appended
        // as the parent's last child through addView; a null parent with true throws at that call.
        View root = inflater.inflate(R.layout.sthlib_ui_item_dialog_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SthlibUiItemDialogChooseBinding bind(@NonNull View root) {
        int id;

        // get the required views by their IDs
        CheckBox cbItemCheck = (CheckBox) root.findViewById(R.id.cbItemCheck);
        // The CheckBox is checked first, so if both views are absent the message names
        // R.id.cbItemCheck.
        if (cbItemCheck == null) {
            id = R.id.cbItemCheck;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        TextView txtChooseItemTile = (TextView) root.findViewById(R.id.txtChooseItemTile);
        if (txtChooseItemTile == null) {
            id = R.id.txtChooseItemTile;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // return a fully-initialized instance after checking all views are found
        return new SthlibUiItemDialogChooseBinding(
                (RelativeLayout) root,

                cbItemCheck,
                txtChooseItemTile
        );
    }
}
