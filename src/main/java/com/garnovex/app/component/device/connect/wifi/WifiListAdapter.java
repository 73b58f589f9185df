/*
 * Backs a list view of scanned networks, showing each network's SSID in its own row. refreshData
 * replaces the whole content and asks the view to redraw.
 */
package com.garnovex.app.component.device.connect.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnovex.test.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of scanned Wi-Fi networks, one SSID per row.
 */
public class WifiListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is the adapter's own copy, so later changes to the caller's list show only after
     * another refreshData.
     */
    private final List<ScanResult> scanResults = new ArrayList<>();

    public WifiListAdapter(Context context) {
        this.context = context;
    }

    public void refreshData(List<ScanResult> list) {
        scanResults.clear();
        // A null list leaves no rows.
        if (list != null) {
            scanResults.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scanResults.size();
    }

    @Override
    public Object getItem(int position) {
        return scanResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is reused when the list view offers one. Only a new row is inflated, laid out
        // against the parent but not attached to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sthlib_app_layout_item_wifi, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.ssid)).setText(scanResults.get(position).SSID);
        return convertView;
    }
}
