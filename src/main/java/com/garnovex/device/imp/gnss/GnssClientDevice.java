/*
 * Acts as a GNSS device in this process by binding to a GNSS service in another package and
 * forwarding calls to it over AIDL. The constructor binds the service and also registers a
 * receiver for an app-start broadcast, which triggers a fresh bind. When the service connects,
 * setGnssDevice registers a listener with it and swaps the content provider for one backed by the
 * service. That listener copies incoming NMEA data into a local Nmea0183Data and forwards events
 * and raw data. Forwarding methods check mGnssDevice for null and return a local default when it
 * is unbound or the remote call throws.
 */
package com.garnovex.device.imp.gnss;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.IContentProvider;
import com.garnovex.device.IGnssDevice;
import com.garnovex.device.IGnssDeviceListener;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.AIDLContentProvider;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.content.MapContentProvider;

import java.util.Arrays;
import java.util.List;

/**
 * Callers hold this object while the remote proxy behind it comes and goes with the service
 * connection.
 */
public class GnssClientDevice extends BaseGnssDevice {

    /**
     * Package of the service app; stays null when the constructor got no context or package name.
     */
    String mServicePackageName ;
    Context mContext;
    /**
     * Holds the local copy of the data. Remote updates are copied into this same instance rather
     * than replacing it, so a reference from getGnssData keeps seeing new values.
     */
    Nmea0183Data mGnssData = new Nmea0183Data();

    /**
     * Remote proxy; null until onServiceConnected and again after a disconnect or destroy.
     */
    IGnssDevice mGnssDevice;
    /**
     * Listener handed to the service. Its callbacks are incoming binder calls, so they run on a
     * binder thread, not the main thread.
     */
    IGnssDeviceListener mGnssDeviceListener = new IGnssDeviceListener.Stub() {

        @Override
        public void onDataChanged(Nmea0183Data gnssData) throws RemoteException {
            // The data is copied by a parcel round trip: write the received object, rewind, then
            // read into the existing mGnssData.
            Parcel parcel = Parcel.obtain();
            parcel.setDataPosition(0);
            gnssData.writeToParcel(parcel, 0);
            // Rewinding is needed because writing leaves the position at the end, and reading from
            // there would find nothing.
            parcel.setDataPosition(0);
            mGnssData.readFromParcel(parcel);
            mGnssData.notifyDataChanged();
            // Returns the pooled parcel; it must not be used after this.
            parcel.recycle();
        }

        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String description, int evetCode, List argumentList) throws RemoteException {
            // A non-empty list is turned into an array for the varargs overload, and a null or
            // empty list uses the overload with no arguments.
            if(argumentList != null && argumentList.size() > 0){
                Object[] objs = new Object[argumentList.size()];
                for(int i =0 ;i <argumentList.size();i++){
                    objs[i] =argumentList.get(i);
                }
                notifyDeviceEvent(deviceEvent,null,description,evetCode,objs);
            }else{
                notifyDeviceEvent(deviceEvent,null,description,evetCode);
            }
        }

        @Override
        public void onRawData(byte[] newData,int type) throws RemoteException {
            // Parse failures are printed here rather than thrown back across the binder to the
            // service.
            try {
                parseData(newData,type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    ServiceConnection mGnssServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            setGnssDevice(IGnssDevice.Stub.asInterface(iBinder));
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // The service process has gone. Forwarding methods fall back to their defaults until a
            // later bind connects again.
            setGnssDevice(null);
        }
    };

    BroadcastReceiver mGnssServiceBr = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast makes the client bind again, so it can reconnect after the service app
            // starts. bindService registers this receiver again, so it is taken off first.
            mContext.unregisterReceiver(this);
            bindService();
        }
    };

    /**
     * Default info and content are set first. Without a context or package name the device never
     * binds, and destroy checks mContext for that case.
     */
    public GnssClientDevice(Context context, String servicePackageName) {
        mDeviceInfo = new GnssDeviceInfo();
        mContent = new GpsDefaultContent(new MapContentProvider());
        if(null == context || TextUtils.isEmpty(servicePackageName))
            return;
        // The application context is held, so the binding and receiver are not tied to the
        // caller's component.
        mContext = context.getApplicationContext();
        mServicePackageName = servicePackageName;
        bindService();
    }

    /**
     * Binds by action, limited to the service package, and BIND_AUTO_CREATE starts the service if
     * it is not running. Each call also registers the broadcast receiver again, which is why
     * onReceive unregisters it before calling here.
     */
    private void bindService(){
        Intent intent = new Intent();
        intent.setAction("com.garnovex.device.gnss.GnssServerService");
        intent.setPackage(mServicePackageName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.bindService(intent,mGnssServiceConnection, Context.BIND_AUTO_CREATE);

        IntentFilter intentFilter = new IntentFilter("com.garnovex.APP_START");

        // The receiver stays exported as before; newer platforms throw when the flag is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.mContext.registerReceiver(mGnssServiceBr, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            this.mContext.registerReceiver(mGnssServiceBr, intentFilter);
        }
    }

    /**
     * Swaps proxies: it unregisters the listener from the old proxy, registers it with the new
     * one, then points mContent at the service's content provider. Passing null, as on disconnect
     * and destroy, only unregisters.
     */
    public void setGnssDevice(IGnssDevice gnssDevice) {
        IGnssDevice old = mGnssDevice;
        this.mGnssDevice = gnssDevice;
        if(null != old){
            try {
                old.unRegisterGnssDeviceListener(mGnssDeviceListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if(null != mGnssDevice){
            try {
                mGnssDevice.registerGnssDeviceListener(mGnssDeviceListener);
                IContentProvider serverContent = mGnssDevice.getContentProvider();
                // The service may return no provider; an empty local map provider then stands in,
                // so content reads still have a backing store.
                if(null != serverContent){
                    ((GpsDefaultContent)mContent).setContentProvider(
                            new AIDLContentProvider(serverContent));
                }else
                    ((GpsDefaultContent)mContent).setContentProvider(new MapContentProvider());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void setBuilder(DeviceManager.Builder builder) {
        // Only logs an error and ignores the builder; connection settings are not passed over
        // AIDL.
        Log.e("DeviceEvent","不支持通过AIDL设置GNSS设备的连接信息");
    }

    @Override
    public boolean sendData(byte[] data,int offset,int length) {
        // The whole array is sent as is. A valid subrange is copied first: for example, offset 2
        // and length 3 of a 10-byte array sends bytes 2 to 4. A range past the end sends nothing
        // and returns false, and any exception is logged and also gives false.
        if(null != mGnssDevice) {
            try {
                if(offset == 0 && length == data.length)
                    return mGnssDevice.sendData(data);
                else if(offset < 0 || length > data.length || offset + length > data.length){}
                else{
                    byte[] newData = Arrays.copyOfRange(data, offset, offset+length);
                    return mGnssDevice.sendData(newData);
                }
            } catch (Exception e) {
                Log.i("GnssClientDevice","SendData failed:"+e.getLocalizedMessage());
            }
        }
        return false;
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        if(null != mGnssDevice) {
            try {
                // Copies the remote fields into the local info object and prefixes the name with
                // "GNSSClient:". On a RemoteException the last copied values are kept.
                DeviceInfo deviceInfo = mGnssDevice.deviceInfo();
                mDeviceInfo.aliasName = deviceInfo.aliasName;
                mDeviceInfo.brand = deviceInfo.brand;
                mDeviceInfo.deviceName ="GNSSClient:"+ deviceInfo.deviceName;
                mDeviceInfo.deviceType = deviceInfo.deviceType;
                mDeviceInfo.productType = deviceInfo.productType;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Set even when unbound, so the info always points callers to this client, not the remote
        // device.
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
    protected boolean shouldListenStatus() {
        return false;
    }

    @Override
    public void sendDifferentialData(byte[]
                                             differentialData) {
        if(null != mGnssDevice) {
            try {
                mGnssDevice.sendDifferentialData(differentialData);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initDevice() {
        if(null != mGnssDevice)
            try {
                mGnssDevice.initDevice();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void setNmeaParseType(int typeSelection) {
        if(null != mGnssDevice)
            try {
                mGnssDevice.setNmeaParseType(typeSelection);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void setDataSyncInterval(int interval){
        if(null != mGnssDevice)
            try {
                mGnssDevice.setDataSyncInterval(interval);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public DeviceInfo getDataLinkDeviceInfo() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.getDataLinkDeviceInfo();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        // When unbound or the call fails, it falls back to deviceInfo().
        return deviceInfo();
    }

    @Override
    public DeviceType getDeviceType() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.deviceType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return deviceInfo().deviceType;
    }

    @Override
    public DeviceType getDataLinkType() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.getDataLinkDeviceType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return deviceInfo().deviceType;
    }

    @Override
    public boolean isDataLink() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.isDataLink();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // When unbound or the call fails, it reports true.
            return true;
    }

    @Override
    public void connect() {
        if(null != mGnssDevice)
            try {
                mGnssDevice.connect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void disconnect() {
        if(null != mGnssDevice)
            try {
                mGnssDevice.disconnect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void setAutoReconnect(boolean autoReconnect, long intervalMilli) {
        if(null != mGnssDevice)
            try {
                mGnssDevice.setAutoReconnect(autoReconnect,intervalMilli);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public void setMaxConnectionWaitingTime(int maxTime) {
        if(null != mGnssDevice)
            try {
                mGnssDevice.setMaxConnectionWaitingTime(maxTime);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }

    @Override
    public boolean isAutoReConnectEnabled() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.isAutoReConnectEnabled();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return false;
    }

    @Override
    public long getAutoReConnectIntervalMilli() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.getAutoReConnectIntervalMilli();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return 0;
    }

    @Override
    public boolean isConnected() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.isConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return false;
    }

    @Override
    public boolean isConnecting() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.isConnecting();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return false;
    }

    @Override
    public boolean isUnConnected() {
        if(null != mGnssDevice)
            try {
                return mGnssDevice.isUnConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        // An unbound or failing service counts as unconnected.
        return true;
    }

    @Override
    public boolean isDestroyed(){
        if(null != mGnssDevice)
            try {
                return mGnssDevice.isDestroyed();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return false;
    }

    @Override
    public Device.ConnectionStatus connectionStatus() {
        if(null != mGnssDevice)
            try {
                // The status crosses the binder as an int. It is rebuilt by writing it into a
                // parcel and reading it back through ConnectionStatus.CREATOR, so the int must be
                // in the form CREATOR reads.
                int statusInt = mGnssDevice.connectionStatus();
                Parcel parcel = Parcel.obtain();
                parcel.setDataPosition(0);
                parcel.writeInt(statusInt);
                parcel.setDataPosition(0);
                return Device.ConnectionStatus.CREATOR.createFromParcel(parcel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return Device.ConnectionStatus.UNCONNECTED;
    }

    @Override
    public void destroy() {
        // Runs the base teardown first, then unbinds and removes the receiver, then drops the
        // proxy.
        super.destroy();
        // no service was bound when the device was created without a context
        if(null != mContext) {
            mContext.unbindService(mGnssServiceConnection);
            mContext.unregisterReceiver(mGnssServiceBr);
        }
        // unbindService does not call onServiceDisconnected, so the listener is unregistered from
        // the service here explicitly.
        setGnssDevice(null);
    }

    @Override
    public Gnss getAPI() {
        return this;
    }
}
