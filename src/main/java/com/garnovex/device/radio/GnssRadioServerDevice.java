/*
 * Stands in front of a radio data link obtained from a DeviceManager builder and forwards each
 * radio command to that link's UHF API. When there is no link, each command does nothing.
 * setBuilder builds the link, registers listeners that copy the link's differential and work-rate
 * data into this object's own data instances, and adopts the link's content provider, so callers
 * can hold this object's data across link changes. setDataLink clears the old link's listeners
 * before switching. Device info and data-link type fall back to defaults when no link exists.
 */
package com.garnovex.device.radio;

import android.os.Parcel;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.command.Command;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.radio.api.UHF;
import com.garnovex.device.radio.command.IRadioCommand;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.content.RadioDeviceContent;
import com.garnovex.device.radio.data.RadioDifferentialData;
import com.garnovex.device.radio.data.WorkRateData;
import com.garnovex.device.radio.imp.BaseGnssRadioDevice;
import com.garnovex.utils.content.BaseContentProvider;
import com.garnovex.utils.content.MapContentProvider;

public class GnssRadioServerDevice extends BaseGnssRadioDevice {

    /**
     * UHF view of the current data link. It is null when there is no link or the link's API is
     * null, and every forwarding method checks it first.
     */
    private UHF mUHF;
    /**
     * Final, so listeners that callers register here stay attached when the data link changes. It
     * is filled by copying from the link's own data.
     */
    private final RadioDifferentialData mRadioDifferentialData = new RadioDifferentialData();
    private final WorkRateData mWorkRateData = new WorkRateData();

    public GnssRadioServerDevice(){
        // Starts with an empty map-backed content; setBuilder may later swap in the link's
        // provider.
        mDeviceInfo = new RadioDeviceInfo();
        mContent = new RadioDeviceContent(new MapContentProvider());
    }

    @Override
    public synchronized void setBuilder(DeviceManager.Builder deviceManagerBuilder) {
        // The superclass runs before the status check, so it is called even when this method then
        // returns early.
        super.setBuilder(deviceManagerBuilder);
        // Rebuilding the link is refused unless the device is UNCONNECTED; the log message says to
        // disconnect the device first.
        if(mConnectionStatus != Device.ConnectionStatus.UNCONNECTED) {
            Log.e("DeviceEvent", "setBuilder前需要先断开设备连接或设备未被销毁");
            return;
        }
        this.mDeviceManagerBuilder = deviceManagerBuilder;
        // The overridden setDataLink below clears the previous link's listeners before the new
        // link is stored.
        setDataLink(mDeviceManagerBuilder.build());
        // Cleared first so that a failed lookup leaves mUHF null rather than pointing at the old
        // link.
        mUHF = null;
        // Assignment inside the condition: mUHF gets the link's API cast to UHF, and setup stops
        // if either the link or the API is null. An API that is not a UHF throws
        // ClassCastException.
        if(mDataLink == null || (mUHF = (UHF)mDataLink.getDeviceAPI()) == null)
            return;
        final RadioDifferentialData differentialData = mUHF.getRadioDifferentialData();
        differentialData.registerOnDataChangedListener(new Data.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // Only the radioDifferData field is copied; then this object's own listeners are
                // notified.
                mRadioDifferentialData.radioDifferData = differentialData.radioDifferData;
                mRadioDifferentialData.notifyDataChanged();
            }
        });

        final WorkRateData workRateData = mUHF.getWorkRateData();
        workRateData.registerOnDataChangedListener(new Data.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // copy the data link's work rate data through a parcel
                Parcel parcel = Parcel.obtain();
                // Rewinding to position 0 before writing and again before reading makes
                // readFromParcel consume exactly what writeToParcel produced, so the parceled
                // fields are copied without being listed.
                parcel.setDataPosition(0);
                workRateData.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                mWorkRateData.readFromParcel(parcel);
                mWorkRateData.notifyDataChanged();
                parcel.recycle();
            }
        });

        // Sharing the provider makes this object's content read and write the link's settings. If
        // the link has no content, the previous provider stays.
        RadioDeviceContent content = mUHF.getContent();
        if(content != null){
            BaseContentProvider contentProvider = content.getContentProvider();
            mContent.setContentProvider(contentProvider);
        }
    }

    @Override
    public RadioDeviceInfo getDeviceInfo() {
        // With a link, identity fields are copied from the link's info and the name is prefixed,
        // e.g. "Radio1" becomes "GNSSRadioServer:Radio1". Radio-specific fields such as SN are not
        // copied.
        if(mUHF != null){
            RadioDeviceInfo uhfInfo = mUHF.getDeviceInfo();
            mDeviceInfo.aliasName = uhfInfo.aliasName;
            mDeviceInfo.brand = uhfInfo.brand;
            mDeviceInfo.deviceName = "GNSSRadioServer:" + uhfInfo.deviceName;
            mDeviceInfo.deviceType = uhfInfo.deviceType;
            mDeviceInfo.productType = uhfInfo.productType;
        }else {
            // Without a link the type reports Gnss, and the other fields keep whatever an earlier
            // call left in them.
            mDeviceInfo.deviceName = "GNSSRadioServer(NoDataLink)";
            mDeviceInfo.deviceType = DeviceType.Gnss;
        }
        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public DeviceType getDataLinkType() {
        if(mDataLink != null)
            return mDataLink.getDataLinkType();
        return DeviceType.None;
    }

    @Override
    protected synchronized void setDataLink(Device dataLink) {
        // Clears listeners on the outgoing link's data objects, including those setBuilder added,
        // so the old link stops feeding this object's copies.
        if(mDataLink != null && mDataLink.getDeviceAPI() != null){
            UHF uhf =(UHF) mDataLink.getDeviceAPI();
            WorkRateData workRateData = uhf.getWorkRateData();
            if(workRateData != null){
                workRateData.clearListeners();
            }
            RadioDifferentialData radioDifferentialData = uhf.getRadioDifferentialData();
            if(radioDifferentialData != null){
                radioDifferentialData.clearListeners();
            }
        }
        super.setDataLink(dataLink);
    }

    @Override
    public WorkRateData getWorkRateData() {
        // Returns the stable copy rather than the link's object, so callers need not re-register
        // after a link change.
        return mWorkRateData;
    }

    @Override
    public RadioDifferentialData getRadioDifferentialData() {
        return mRadioDifferentialData;
    }

    @Override
    public RadioDeviceContent getContent() {
        return mContent;
    }

    @Override
    public IRadioCommand getIRadioCommand() {
        // Returns null when there is no link, whereas the void commands below silently do nothing.
        return mUHF == null ? null : mUHF.getIRadioCommand();
    }

    @Override
    public void sendCMD(Command cmd) {
        // With no link the command is dropped without any error.
        if(mUHF != null)
            mUHF.sendCMD(cmd);
    }

    @Override
    public void powerOn() {
        if(mUHF != null)
            mUHF.powerOn();
    }

    @Override
    public void powerOff() {
        if(mUHF != null)
            mUHF.powerOff();
    }

    @Override
    public void enterConfig() {
        if(mUHF != null)
            mUHF.enterConfig();
    }

    @Override
    public void saveConfig() {
        if(mUHF != null)
            mUHF.saveConfig();
    }

    @Override
    public void exitConfig() {
        if(mUHF != null)
            mUHF.exitConfig();
    }

    @Override
    public void getDeviceInfoCMD() {
        if(mUHF != null)
            mUHF.getDeviceInfoCMD();
    }

    @Override
    public void getWorkRateDataCMD() {
        if(mUHF != null)
            mUHF.getWorkRateDataCMD();
    }

    @Override
    public void setDefaultWorkRateData() throws Exception {
        // With no link nothing is thrown, even though the method declares Exception.
        if(mUHF != null)
            mUHF.setDefaultWorkRateData();
    }

    @Override
    public void setAirRate(RadioAirBaudRate airRate) {
        if(mUHF != null)
            mUHF.setAirRate(airRate);
    }

    @Override
    public void setOutputPower(RadioOutPutPower outputPower) {
        if(mUHF != null)
            mUHF.setOutputPower(outputPower);
    }

    @Override
    public void setTransmitChannel(String cmd) {
        if(mUHF != null)
            mUHF.setTransmitChannel(cmd);
    }

    @Override
    public void setReceiveChannel(String cmd) {
        if(mUHF != null)
            mUHF.setReceiveChannel(cmd);
    }

    @Override
    public void setCommunicatProtocol(RadioProtocol protocol) {
        if(mUHF != null)
            mUHF.setCommunicatProtocol(protocol);
    }

    @Override
    public void setCompatibilityMode(RadioCompatibility compatibility) {
        if(mUHF != null)
            mUHF.setCompatibilityMode(compatibility);
    }

    @Override
    public void setWorkChannel(WorkRateData.Channel radioWorkChannelData) throws Exception {
        if(mUHF != null)
            mUHF.setWorkChannel(radioWorkChannelData);
    }

    @Override
    public void setWorkMode(RadioWorkMode workMode) {
        if(mUHF != null)
            mUHF.setWorkMode(workMode);
    }

    @Override
    public void enableFEC(boolean isEnable) {
        if(mUHF != null)
            mUHF.enableFEC(isEnable);
    }

    @Override
    public boolean validateConnectParameters() {
        // False when no manager builder has been stored; otherwise the manager builder's own check
        // decides.
        return mDeviceManagerBuilder != null && mDeviceManagerBuilder.validate();
    }

    @Override
    public UHF getAPI() {
        // The device itself implements UHF, so callers get the forwarding methods above.
        return this;
    }
}
