/*
 * Shows the RTK receiver's satellite sky map and a status line. initUI wires five constellation
 * checkboxes to display switches on the GnssSatelliteInfoView and stores the device's Gnss API.
 * Each update() call then reads the current Nmea0183Data, formats the solution state with locked
 * and visible satellite counts, and passes the satellite list to the view. The Gnss reference is
 * set in initUI and reused by every update, so update does nothing until the view has been
 * created.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garnovex.app.component.device.DeviceServices;
import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.view.GnssSatelliteInfoView;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CustomFragment;

import java.util.LinkedList;
import java.util.List;

public class RtkGnssInfoSatelliteMapFragment extends CustomFragment implements Updateable {

    private View mRootView;

    private GnssSatelliteInfoView mGnssSatelliteInfo;

    private TextView mTextLoadingTips;

    /**
     * Latest satellite list from the NMEA data; each update replaces it whole rather than merging.
     */
    private List<Nmea0183Data.GnssSatInfo> mgpsSatsList = null;

    /**
     * Device API for the RTK receiver, looked up in initUI; it is null until then, which makes
     * update return early.
     */
    private Gnss gnss = null;

    public RtkGnssInfoSatelliteMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned view itself; initUI must run after this because it looks its views up under
        // mRootView.
        mRootView = (View) inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_map, container, false);
        initUI();
        return mRootView;
    }

    private void initUI() {
        mTextLoadingTips = (TextView) mRootView.findViewById(R.id.textViewLoadingTips);
        mGnssSatelliteInfo = (GnssSatelliteInfoView) mRootView.findViewById(R.id.GnssSatelliteInfoView);

        CheckBox mCheckBoxGps = (CheckBox) mRootView.findViewById(R.id.checkBoxGps);
        // All five constellation boxes start checked, and each listener passes its box's state to
        // one display switch of the satellite view.
        mCheckBoxGps.setChecked(true);
        mCheckBoxGps.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mGnssSatelliteInfo.setSateDisplayGps(isChecked);
            }
        });

        CheckBox mCheckBoxBD = (CheckBox) mRootView.findViewById(R.id.checkBoxBd);
        mCheckBoxBD.setChecked(true);
        mCheckBoxBD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mGnssSatelliteInfo.setSateDisplayBd(isChecked);
            }
        });

        CheckBox mCheckBoxGan = (CheckBox) mRootView.findViewById(R.id.checkBoxGlanass);
        mCheckBoxGan.setChecked(true);
        mCheckBoxGan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mGnssSatelliteInfo.setSateDisplayGlonass(isChecked);
            }
        });

        CheckBox mCheckBoxGalileo = (CheckBox) mRootView.findViewById(R.id.checkBoxGalileo);
        mCheckBoxGalileo.setChecked(true);
        mCheckBoxGalileo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mGnssSatelliteInfo.setSateDisplayGalileo(isChecked);
            }
        });

        CheckBox mCheckBoxQZSS = (CheckBox) mRootView.findViewById(R.id.checkBoxQZSS);
        mCheckBoxQZSS.setChecked(true);
        mCheckBoxQZSS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mGnssSatelliteInfo.setSateDisplayQZSS(isChecked);
            }
        });

        // Read each time the view is created; the cast assumes the RTK device's API object is a
        // Gnss.
        gnss =(Gnss) DeviceManager.rtkDevice.getDeviceAPI();
        DeviceServices.DeviceComponentViewModifier componentViewModify = DeviceServices.getInstance().getModifier();
        // One answer from the modifier sets the visibility of all five boxes together; with no
        // modifier the boxes keep the visibility given by the layout.
        if(componentViewModify!=null){
            mCheckBoxGps.setVisibility(componentViewModify.onSetSatelliteMapSwitchVisibility() ? View.VISIBLE : View.GONE);
            mCheckBoxBD.setVisibility(componentViewModify.onSetSatelliteMapSwitchVisibility() ? View.VISIBLE : View.GONE);
            mCheckBoxGan.setVisibility(componentViewModify.onSetSatelliteMapSwitchVisibility() ? View.VISIBLE : View.GONE);
            mCheckBoxGalileo.setVisibility(componentViewModify.onSetSatelliteMapSwitchVisibility() ? View.VISIBLE : View.GONE);
            mCheckBoxQZSS.setVisibility(componentViewModify.onSetSatelliteMapSwitchVisibility() ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so its fields persist while
        // onCreateView and initUI run again against the new layout.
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

    /**
     * Codes 15 and 16 are shown as the second entry of the position-engine string array; any other
     * code goes through GnssDeviceUtils.getStatus, the same path used for non-adapter devices.
     */
    private String getSolutionState(int solutionStateModel) {
        if (solutionStateModel == 16 || solutionStateModel == 15) {
            return getResources().getStringArray(R.array.sthlib_app_position_engine)[1];
        } else {
            return GnssDeviceUtils.getStatus(solutionStateModel);
        }
    }

    @Override
    public void update() {

        // Each guard exits without a message and leaves the last drawn map and text in place: no
        // connection, no API, no data yet, or data in a format other than NMEA 0183.
        if (!DeviceManager.rtkDevice.isConnected()) {

            return;
        }

        if (gnss == null)
            return;
        if (gnss.getGnssData() == null)
            return;
        if (!(gnss.getGnssData() instanceof Nmea0183Data)) {
            return;
        }

        Nmea0183Data gnssdata = (Nmea0183Data) gnss.getGnssData();
        // Devices whose name contains this marker go through getSolutionState, which maps two
        // codes differently.
        boolean isGNSSIOAdapter = DeviceManager.rtkDevice.getDeviceInfo().deviceName.contains("GNSSIOAdapter");
        // Any exception while reading or displaying is caught and dropped, so that frame leaves
        // the previous display as it was.
        try {

            if (mgpsSatsList == null) {
                mgpsSatsList = new LinkedList<Nmea0183Data.GnssSatInfo>();
            }
            mgpsSatsList = gnssdata.getSataInfos();
            // For example, a status string S with 8 locked and 12 visible satellites becomes
            // "S(8/12)".
            String text = isGNSSIOAdapter ? getSolutionState(gnssdata.solutionState) : GnssDeviceUtils.getStatus(gnssdata.solutionState);
            text = text + String.format("(%s)", gnssdata.lockSatNum + "/" + gnssdata.viewSatNum);
            mTextLoadingTips.setText(text);
            mGnssSatelliteInfo.setGpsSatellitesList(mgpsSatsList);
        } catch (Exception e) {

        }
    }


}
