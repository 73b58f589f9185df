/*
 * Builds a plain Dialog around one inflated layout held by a DialogViewHelper, which the Builder
 * and the finished dialog share. The Builder's setContentView creates that helper, so it has to
 * come before setText, which writes through it, and before create, which hands it over. The dialog
 * makes the helper's content view its own and sends getView lookups to the same helper, so texts
 * set while building are the ones shown.
 */
package com.garnovex.app.component.device.setting.template.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garnovex.app.component.device.setting.template.view.DialogViewHelper;

/**
 * A plain dialog showing one content layout; its views are reached through getView. Built by
 * Builder: setContentView with the layout, setText for its texts, then create.
 */
public class CommonDialog extends Dialog {
    private final DialogViewHelper viewHelper;

    private CommonDialog(Context context, DialogViewHelper viewHelper) {
        super(context);
        this.viewHelper = viewHelper;
        setContentView(viewHelper.getContentView());
    }

    public <T extends View> T getView(int viewId) {
        return viewHelper.getView(viewId);
    }

    public static class Builder {
        private final Context context;
        private DialogViewHelper viewHelper;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutResId) {
            viewHelper = new DialogViewHelper(context, layoutResId);
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            viewHelper.setText(viewId, text);
            return this;
        }

        public CommonDialog create() {
            return new CommonDialog(context, viewHelper);
        }
    }
}
