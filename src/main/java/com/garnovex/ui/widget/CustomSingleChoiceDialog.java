/*
 * Wraps a Dialog showing a title and a RecyclerView list of string choices, one row per entry,
 * with a radio icon marking the preselected index. Callers chain setTitle, setSingleChoiceItems
 * and optionally setWidth, then call show. Tapping a row reports its position to the listener but
 * does not move the mark. After dismiss, the dialog reference is dropped and later show calls do
 * nothing.
 */
package com.garnovex.ui.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.test.R;
import com.garnovex.utils.UnitConversion;

import java.lang.ref.WeakReference;

public class CustomSingleChoiceDialog {

    public static abstract class SingleChoiceListener {
        public abstract void onItemSelected(CustomSingleChoiceDialog dialog, int which);
    }

    private WeakReference<Activity> mContext;
    private Dialog mDialog;
    private View mView;
    private TextView mTitle;
    private RecyclerView mRecyclerView;

    private String[] mChoices;
    private int mSelection = -1;
    private SingleChoiceListener mListener;

    /**
     * Minimum dialog width in dp, converted to pixels with UnitConversion.dip2px.
     */
    private final int DEFAULT_WIDTH = 225;

    public CustomSingleChoiceDialog(Activity context) {
        mContext = new WeakReference<>(context);
        mDialog = new Dialog(context);

        mView = LayoutInflater.from(context).inflate(R.layout.sthlib_ui_layout_custom_single_choice_dialog, null);
        mView.setMinimumWidth(UnitConversion.dip2px(context, DEFAULT_WIDTH));
        mDialog.setContentView(mView, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));

        mTitle = mView.findViewById(R.id.tvTitle);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // mAdapter is a field initializer, so it is already built when the constructor body runs.
        mRecyclerView.setAdapter(mAdapter);
    }

    private class SingleChoiceHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView mImageView;

        public SingleChoiceHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.textView);
            mImageView = itemView.findViewById(R.id.imageView);
        }
    }

    private RecyclerView.Adapter<SingleChoiceHolder> mAdapter = new RecyclerView.Adapter<SingleChoiceHolder>() {
        @Override
        public SingleChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_ui_layout_custom_single_choice_dialog_item, parent, false);
            return new SingleChoiceHolder(view);
        }

        @Override
        public void onBindViewHolder(SingleChoiceHolder holder, final int position) {
            holder.mTextView.setText(mChoices[position]);

            // An mSelection of -1, or any index outside the list, leaves every row in the normal
            // state.
            if (mSelection == position) {
                holder.mImageView.setBackgroundResource(R.mipmap.sthlib_ui_radio_button_selected);
            } else {
                holder.mImageView.setBackgroundResource(R.mipmap.sthlib_ui_radio_button_normal);
            }

            // position is captured per bind; mListener is called without a null check, so it must
            // be set through setSingleChoiceItems before a row can be tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemSelected(CustomSingleChoiceDialog.this, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Until setSingleChoiceItems is called, the list shows no rows.
            return mChoices == null ? 0 : mChoices.length;
        }
    };

    public CustomSingleChoiceDialog setTitle(int strId) {
        mTitle.setText(strId);
        return this;
    }

    public CustomSingleChoiceDialog setSingleChoiceItems(String[] choices, int selection, SingleChoiceListener listener) {
        mChoices = choices;
        mSelection = selection;
        mListener = listener;
        // Rebinding every row redraws the mark at the new selection.
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Setting the content view again makes the new minimum width take effect; the activity is read
     * back through the weak reference.
     */
    public CustomSingleChoiceDialog setWidth(int dpWidth) {
        mView.setMinimumWidth(UnitConversion.dip2px(mContext.get(), dpWidth));
        mDialog.setContentView(mView, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Nulling the dialog makes the object single-use: show and dismiss do nothing
            // afterward.
            mDialog = null;
        }
    }
}
