/*
 * Displays a grid of ButtonData entries, each with an icon and a label. A tap is either forwarded
 * to an external listener or opens the Activity class stored in the entry. The RecyclerView and
 * its grid are built by the first setButtonDataList call, which fixes the column count at that
 * moment; later calls only swap the list and refresh the adapter. Each row stores its adapter
 * position as its view tag, which onClick reads back to find its entry.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnovex.test.R;

import java.util.LinkedList;
import java.util.List;

public class GridViewOnRecyclerView extends LinearLayout implements View.OnClickListener {
    /**
     * Read only when init builds the GridLayoutManager, so setCol must come before the first
     * setButtonDataList call to take effect.
     */
    private int counts = 3;
    private List<ButtonData> mButtonDataList;
    /**
     * When set, it takes every tap and the built-in Activity launch is skipped.
     */
    private View.OnClickListener listener;

    public GridViewOnRecyclerView(Context context) {
        super(context);
    }

    public GridViewOnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewOnRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GridViewOnRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
            return;
        }
        // The tag is the position written in onBindViewHolder, so it always holds an Integer for
        // rows of this grid.
        int position = (int) view.getTag();
        Class target = mButtonDataList.get(position).getActivity();
        if (target != null) {
            Intent intent = new Intent(getContext(), target);
            getContext().startActivity(intent);
        }
    }

    /**
     * A null field means the grid has not been built yet. init then creates the RecyclerView and a
     * temporary list, which is replaced right away by the list passed in.
     */
    public void setButtonDataList(List<ButtonData> mButtonDataList) {
        if (this.mButtonDataList == null) {
            init(getContext());
        }
        this.mButtonDataList = mButtonDataList;
        mAdapter.notifyDataSetChanged();
    }

    public void setCol(int count) {
        this.counts = count;
    }

    public void setOnItemClickLinsener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Created with the view, so it exists before init attaches it and can be refreshed at any
     * time.
     */
    private RecyclerView.Adapter<ButtonViewHolder> mAdapter = new RecyclerView.Adapter<ButtonViewHolder>() {
        @NonNull
        @Override
        public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sthlib_ui_layout_main_fragment_button_grid,
                    parent, false);
            return new ButtonViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ButtonViewHolder holder, final int position) {
            ButtonData data = mButtonDataList.get(position);
            Bitmap bitmap = data.getIcon();

            // Icon source order is URL through Glide, then the Bitmap, then the drawable resource
            // id. Text source order is the String name, then the string resource id.
            if (data.getImageUrl() != null) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(data.getImageUrl()).into(holder.mIcon);

            } else if (bitmap != null) {
                holder.mIcon.setImageBitmap(bitmap);
            } else {
                holder.mIcon.setImageResource(data.getIconId());
            }
            String name = data.getName();
            if (name != null) {
                holder.mTextView.setText(name);
            } else {
                holder.mTextView.setText(data.getNameId());
            }
            // Stored so the shared onClick handler can tell which entry was tapped.
            holder.itemView.setTag(position);

            holder.itemView.setOnClickListener(GridViewOnRecyclerView.this);
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            holder.itemView.setLayoutParams(lp);
        }

        @Override
        public int getItemCount() {
            return mButtonDataList.size();
        }
    };

    private void init(Context context) {
        mButtonDataList = new LinkedList<>();

        RecyclerView recyclerView = new RecyclerView(context);
        // Uses the column count current at this call.
        GridLayoutManager manager = new GridLayoutManager(context, counts);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(mAdapter);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(recyclerView, lp);
    }

    /**
     * Gives callers the adapter so they can refresh rows after changing the list in place.
     */
    public RecyclerView.Adapter<ButtonViewHolder> getmAdapter() {
        return mAdapter;
    }

    public List<ButtonData> getmButtonDataList() {
        return mButtonDataList;
    }

    /**
     * Positions outside the list and entries without an Activity are ignored, so no Intent is
     * built for them.
     */
    public void startActivity(int position) {
        if (position >= 0 && position < mButtonDataList.size()) {
            Class target = mButtonDataList.get(position).getActivity();
            if (target != null) {
                Intent intent = new Intent(getContext(), target);
                getContext().startActivity(intent);
            }
        }
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mTextView;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mTextView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Holds an entry's icon (resource id, Bitmap or image URL), its label (resource id or String)
     * and an optional Activity class to open on tap.
     */
    public static class ButtonData {
        private int mIconId;
        private int mNameId;
        private Bitmap mIcon;
        private String mName;
        private Class<?> mActivity;
        /**
         * Defaults to true; the grid adapter does not read it.
         */
        private boolean mShow = true;
        private String imageUrl;
        private String extraData;

        public ButtonData() {}

        public ButtonData(int mIconId, int mTextId) {
            this.mIconId = mIconId;
            this.mNameId = mTextId;
        }

        public ButtonData(int mIconId, int mTextId, Class<?> mActivity) {
            this.mIconId = mIconId;
            this.mNameId = mTextId;
            this.mActivity = mActivity;
        }

        public ButtonData(Bitmap mIcon, int mTextId) {
            this.mIcon = mIcon;
            this.mNameId = mTextId;
        }

        public ButtonData(Bitmap mIcon, String mName, Class<?> mActivity) {
            this.mIcon = mIcon;
            this.mName = mName;
            this.mActivity = mActivity;
        }

        public int getIconId() {
            return mIconId;
        }

        public void setIconId(int mIconId) {
            this.mIconId = mIconId;
        }

        public int getNameId() {
            return mNameId;
        }

        public void setNameId(int mTextId) {
            this.mNameId = mTextId;
        }

        public Bitmap getIcon() {
            return mIcon;
        }

        public void setIcon(Bitmap mIcon) {
            this.mIcon = mIcon;
        }


        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public Class<?> getActivity() {
            return mActivity;
        }

        public void setActivity(Class<?> mActivity) {
            this.mActivity = mActivity;
        }

        public boolean isShow() {
            return mShow;
        }

        public void setShow(boolean mShow) {
            this.mShow = mShow;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getExtraData() {
            return extraData;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
        }
    }
}
