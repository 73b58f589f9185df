/*
 * Presents another GNSS device, built from a DeviceManager.Builder, as its own. setBuilder builds
 * the data link and takes its Gnss API. It then copies every data change from that API into a
 * local Nmea0183Data and reuses the link's content provider. Commands go to that API when it
 * exists and are ignored otherwise. A new builder is only applied while unconnected, and
 * setDataLink clears the old link's data listeners before switching.
 */
package com.garnovex.device.imp.gnss;

import android.os.Parcel;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.content.BaseContentProvider;
import com.garnovex.utils.content.MapContentProvider;

public class GnssServerDevice extends BaseGnssDevice {

    /**
     * The data link's API; null before setBuilder or when the built link gives none.
     */
    Gnss mGnss;
    /**
     * A stable instance that link updates are copied into, so references from getGnssData keep
     * seeing new values.
     */
    Nmea0183Data mGnssData = new Nmea0183Data();

    public GnssServerDevice() {
        mDeviceInfo = new GnssDeviceInfo();
        mContent = new GpsDefaultContent(new MapContentProvider());
    }

    @Override
    public synchronized void setBuilder(DeviceManager.Builder builder) {
        // The base call runs before the status check, so it also happens when this builder is
        // rejected.
        super.setBuilder(builder);

        // Only an unconnected device takes the new builder; otherwise the error is logged and the
        // current link stays.
        if(mConnectionStatus != Device.ConnectionStatus.UNCONNECTED){
            Log.e("DeviceEvent","setBuilder前需要先断开设备连接或设备未被销毁");
        }else{
            mDeviceManagerBuilder = builder;
            setDataLink(mDeviceManagerBuilder.build());
            // Cleared first so a build that yields no link leaves no stale API from the previous
            // one.
            mGnss = null;
            if(null != mDataLink){
                mGnss = (Gnss)mDataLink.getDeviceAPI();
            }
            if(null != mGnss) {
                final GnssData gnssData = mGnss.getGnssData();
                gnssData.registerOnDataChangedListener(new Data.OnDataChangedListener() {
                    @Override
                    public void onDataChanged() {

                        // Parcel round trip: write the link's data, rewind, and read into
                        // mGnssData, copying fields into the same instance.
                        Parcel parcel = Parcel.obtain();
                        parcel.setDataPosition(0);
                        gnssData.writeToParcel(parcel,0);
                        parcel.setDataPosition(0);
                        mGnssData.readFromParcel(parcel);
                        mGnssData.notifyDataChanged();
                        parcel.recycle();
                    }
                });

                GnssContent aContent = mGnss.getContent();
                // Only BaseDeviceContent exposes a provider; for other content, mContent keeps the
                // provider it had.
                if(aContent instanceof BaseDeviceContent){
                    BaseContentProvider contentProvider = ((BaseDeviceContent) aContent).getContentProvider();
                    ((GpsDefaultContent)mContent).setContentProvider(contentProvider);
                }
            }
        }
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        if(null != mGnss) {
            GnssDeviceInfo gnssDeviceInfo = mGnss.getDeviceInfo();
            mDeviceInfo.aliasName = gnssDeviceInfo.aliasName;
            mDeviceInfo.brand = gnssDeviceInfo.brand;
            mDeviceInfo.deviceName ="GNSSServer:"+ gnssDeviceInfo.deviceName;
            mDeviceInfo.deviceType = gnssDeviceInfo.deviceType;
            mDeviceInfo.productType = gnssDeviceInfo.productType;
        }else{
            // Without a link, a fixed name and the Gnss type are set, and other fields keep their
            // last values.
            mDeviceInfo.deviceName = "GNSSServer(NoDataLink)";
            mDeviceInfo.deviceType = DeviceType.Gnss;
        }
        mDeviceInfo.device = this;

        return mDeviceInfo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        return mGnssData;
    }

    @Override
    public void sendCMD(Command command) {
        if(null != mGnss)
            mGnss.sendCMD(command);
    }

    @Override
    public void sendDifferentialData(byte[]
                                             differentialData) {
        if(null != mGnss)
            mGnss.sendDifferentialData(differentialData);
    }

    @Override
    public void initDevice(){
        if(null != mGnss)
            mGnss.initDevice();
    }

    @Override
    public void setNmeaParseType(int typeSelection)
    {
        if(null != mGnss)
            mGnss.setNmeaParseType(typeSelection);
    }

    @Override
    public void setDataSyncInterval(int interval) {
        if(null != mGnss)
            mGnss.setDataSyncInterval(interval);
    }

    @Override
    public DeviceType getDataLinkType()
    {
        if(null != mDataLink)
            return mDataLink.getDataLinkType();
        return DeviceType.None;
    }

    @Override
    protected synchronized void setDataLink(Device dataLink) {

        // Clears every listener on the old link's data, including the copier added in setBuilder,
        // so the old link stops writing into mGnssData. The cast needs the old link's API to be a
        // Gnss.
        if(null != mDataLink) {
            GnssData deviceAPIData = ((Gnss) mDataLink.getDeviceAPI()).getGnssData();
            if(null != deviceAPIData)
                deviceAPIData.clearListeners();
        }
        super.setDataLink(dataLink);
    }

    @Override
    public boolean validateConnectParameters() {
        // False until a builder has been set, then whatever the builder's own check returns.
        return null != mDeviceManagerBuilder && mDeviceManagerBuilder.validate();
    }

    @Override
    public Gnss getAPI() {
        return this;
    }
}
