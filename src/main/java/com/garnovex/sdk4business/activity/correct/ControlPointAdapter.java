/*
 * Shows a list of control points in a RecyclerView, one row per point with its name, latitude and
 * longitude as degree strings, and level height. A tap on a row hands that row's point to the
 * single listener registered through the setter, which lets a hosting screen turn a tap into a
 * selection.
 */
package com.garnovex.sdk4business.activity.correct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.sdk4business.bean.ProjectBean;
import com.garnovex.sdk4business.util.CommonFunction;
import com.garnovex.test.R;

import java.util.List;

public class ControlPointAdapter extends RecyclerView.Adapter<ControlPointAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the row count and contents follow whatever the caller's
     * list holds; it must be non-null before the first layout pass.
     */
    List<ProjectBean.MControlPointBean> mControlPoint;
    private onSelectControlPointListener mSelectControlPointListener;

    public ControlPointAdapter(List<ProjectBean.MControlPointBean> mControlPoint) {
        this.mControlPoint = mControlPoint;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_control_point_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectBean.MControlPointBean mControlPointBean = mControlPoint.get(position);
        holder.tvPointName.setText(mControlPointBean.getMPointName());
        // getMB and getML go through Double.parseDouble, so each must hold a numeric string; null
        // throws NullPointerException and non-numeric text throws NumberFormatException while
        // binding.
        holder.tvLatitude.setText(CommonFunction.getDegreeString(Double.parseDouble(mControlPointBean.getMB())));
        holder.tvLongitude.setText(CommonFunction.getDegreeString(Double.parseDouble(mControlPointBean.getML())));
        // Formatting with %s prints the level height's string form, and gives "null" when the
        // value is null.
        holder.tvLevelHeight.setText(String.format("%s", mControlPointBean.getMLevelH()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, not bind time, so a listener set after rows
                // are bound still gets the clicks.
                if (mSelectControlPointListener != null) {
                    mSelectControlPointListener.onItemClick(mControlPointBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mControlPoint.size();
    }

    public void setSelectControlPointListener(onSelectControlPointListener mSelectControlPointListener) {
        this.mSelectControlPointListener = mSelectControlPointListener;
    }

    interface onSelectControlPointListener {
        void onItemClick(ProjectBean.MControlPointBean controlPoint);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPointName;
        private TextView tvLongitude;
        private TextView tvLevelHeight;
        private TextView tvLatitude;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPointName = itemView.findViewById(R.id.tvPointName);
            tvLongitude = itemView.findViewById(R.id.tvLongitude);
            tvLevelHeight = itemView.findViewById(R.id.tvLevelHeight);
            tvLatitude = itemView.findViewById(R.id.tvLatitude);
        }
    }
}
