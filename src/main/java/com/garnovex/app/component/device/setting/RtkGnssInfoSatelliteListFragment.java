/*
 * Lists the satellites the RTK receiver currently reports, one row each, in a ListView. update()
 * checks that the receiver is connected and that its data is an Nmea0183Data, then rebuilds
 * mSateItemsDataArray into display strings and notifies the adapter. The inner
 * SatelliteItemAdapter reads that same array by position, so the array is the state shared between
 * writer and reader. Unlike the detail fragment, there is no init flag here. Any exception inside
 * the rebuild is swallowed, which leaves the list as it was before the failing step.
 */
package com.garnovex.app.component.device.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.data.Nmea0183Data.GnssSatInfo;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CustomFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RtkGnssInfoSatelliteListFragment extends CustomFragment implements Updateable {

    private View mRootView;
    private Gnss gnss = null;
    /**
     * Written only by update() and read by the adapter. It must be followed by
     * notifyDataSetChanged after each rebuild so the list's row count matches its size.
     */
    private ArrayList<SatelliteItemData> mSateItemsDataArray = new ArrayList<SatelliteItemData>();
    private List<GnssSatInfo> mgpsSatsList = null;
    private SatelliteItemAdapter mSatelliteItemAdapter = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        mRootView = inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list, container, false);

        initUI();


        return mRootView;
    }

    private void initUI() {

        ListView myListView = (ListView) mRootView.findViewById(R.id.listViewSatelliteList);
        if (myListView != null) {
            mSatelliteItemAdapter = new SatelliteItemAdapter(myListView.getContext());
            myListView.setAdapter(mSatelliteItemAdapter);
        }

        // Fetched once when the view is built; update() reads data through this cached handle.
        gnss = (Gnss) DeviceManager.rtkDevice.getDeviceAPI();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the row data and the cached handle across configuration changes, while the
        // ListView and adapter are created again in onCreateView.
        setRetainInstance(true);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void update() {

        if (!DeviceManager.rtkDevice.isConnected()) {
            return;
        }

        if (gnss == null || gnss.getGnssData() == null || !(gnss.getGnssData() instanceof Nmea0183Data)) {
            return;
        }

        Nmea0183Data gnssData = (Nmea0183Data) gnss.getGnssData();

        try {

            if (mgpsSatsList == null) {
                mgpsSatsList = new LinkedList<GnssSatInfo>();
            }

            mgpsSatsList = gnssData.getSataInfos();
            // Cleared before the rebuild, so satellites no longer reported drop out instead of
            // piling up.
            mSateItemsDataArray.clear();

            for (int i = 0; i < mgpsSatsList.size(); i++) {
                GnssSatInfo sat = mgpsSatsList.get(i);
                SatelliteItemData satelliteItemData = new SatelliteItemData();
                StringBuffer buffer = new StringBuffer();
                satelliteItemData.mSatelliteNum = (sat.statePrn);
                // an SNR of -1 is shown as 0.0
                satelliteItemData.mSatelliteSnrl = buffer.append(sat.snr1 == -1 ? "0.0" : sat.snr1).append("/").append(sat.snr2 == -1 ? "0.0" : sat.snr2).append("/").append(sat.snr3 == -1 ? "0.0" : sat.snr3).append("/").append(sat.snr4 == -1 ? "0.0" : sat.snr4).toString();
                satelliteItemData.mSatelliteElevatingAngle = String.valueOf(sat.elev);
                satelliteItemData.mSatelliteAzimuthalAngle = String.valueOf(sat.azimuth);
                // A status of 2 shows the lock label; any other value, including unknown codes,
                // shows the enable label.
                if (2 == sat.statue) {
                    satelliteItemData.mSatelliteStatus = getString(R.string.sthlib_app_lock);
                } else {
                    satelliteItemData.mSatelliteStatus = getString(R.string.sthlib_app_enable);
                }
                mSateItemsDataArray.add(satelliteItemData);
            }
            // Called after the whole loop so the list redraws once per update from the finished
            // array.
            mSatelliteItemAdapter.notifyDataSetChanged();


        } catch (Exception e) {

        }


    }

    /**
     * getItem returns the position itself and getItemId returns 0 for every row. Rows are always
     * rendered straight from mSateItemsDataArray in getView.
     */
    private class SatelliteItemAdapter extends BaseAdapter {

        private LayoutInflater mLayoutInflater = null;
        private Context mContext = null;

        public SatelliteItemAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mSateItemsDataArray.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled rows are reused as-is. Every field is set on each call below, so a
                // recycled row never keeps another satellite's text.
                convertView = mLayoutInflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_list_item, null);
            }
            TextView textVewSateNum = (TextView) convertView.findViewById(R.id.TextViewSateNum);
            if (textVewSateNum != null) {
                textVewSateNum.setText(mSateItemsDataArray.get(position).mSatelliteNum);
            }
            TextView textViewSnrl = (TextView) convertView.findViewById(R.id.textViewSnrl);
            if (textViewSnrl != null) {
                textViewSnrl.setText(mSateItemsDataArray.get(position).mSatelliteSnrl);
            }
            TextView textViewElevatingAngle = (TextView) convertView.findViewById(R.id.textViewElevatingAngle);
            if (textViewElevatingAngle != null) {
                textViewElevatingAngle.setText(mSateItemsDataArray.get(position).mSatelliteElevatingAngle);
            }
            TextView textViewAzimuthalAngle = (TextView) convertView.findViewById(R.id.textViewAzimuthalAngle);
            if (textViewAzimuthalAngle != null) {
                textViewAzimuthalAngle.setText(mSateItemsDataArray.get(position).mSatelliteAzimuthalAngle);
            }
            TextView textViewStatus = (TextView) convertView.findViewById(R.id.textViewStatus);
            if (textViewStatus != null) {
                textViewStatus.setText(mSateItemsDataArray.get(position).mSatelliteStatus);
            }
            return convertView;
        }

    }

    /**
     * Holds the display strings for one row. Every field starts empty, so any field update() does
     * not set shows blank.
     */
    public class SatelliteItemData {
        public String mSatelliteNum = new String();
        public String mSatelliteSnrl = new String();
        public String mSatelliteElevatingAngle = new String();
        public String mSatelliteAzimuthalAngle = new String();
        public String mSatelliteStatus = new String();
    }

}
