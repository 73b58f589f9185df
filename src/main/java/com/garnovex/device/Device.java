/*
 * Models a device as a chain: each Device may sit on a data-link Device. connect, disconnect,
 * sendData and destroy pass down that chain, while a DataLinkAdaptorListener carries the link's
 * events back up. Connection state lives in mConnectionStatus, and one static StatusListenThread
 * polls every constructed device every 50 ms. That thread times out stalled attempts, resolves
 * CONNECT_PREPARED into connected or failed, and starts auto reconnects. Listeners get events
 * through notifyDeviceEvent on the event handler shared with the chain's end, or on the main
 * looper when there is none. Received and sent bytes go to separate parser lists.
 */
package com.garnovex.device;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.garnovex.device.api.DeviceAPI;
import com.garnovex.device.base.content.GlobalDeviceContent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/*
    父类
    功能：实现设备连接状态，设备事件统一管理，数据分层、数据管理
 */

public abstract class Device {
    /**
     * Created once by setDataLink and reused for each later link.
     */
    private DeviceEventListener mDataLinkAdaptorListener;
    /**
     * One polling thread is shared by every Device instance. Its monitor guards its device set, so
     * listen never runs during a polling pass.
     */
    private static final StatusListenThread statusListenThread;
    /**
     * notifyDeviceEvent copies this list under its lock before calling listeners.
     */
    protected final List<DeviceEventListener> mDeviceEventListenerList = Collections.synchronizedList(new LinkedList<DeviceEventListener>());
    protected final List<Parser> mParserList = Collections.synchronizedList(new LinkedList<Parser>());//应用数据解析器列表 （若设备有二进制配置和解析需求，请另注册parser)

    protected final List<Parser> mSendDataParserList = Collections.synchronizedList(new LinkedList<Parser>());//发送数据解析器列表（用于设备配置时，命令的解析与生效）

    static {
        statusListenThread = new StatusListenThread();
        statusListenThread.start();
    }

    protected ConnectionStatus mConnectionStatus = ConnectionStatus.UNCONNECTED;   //连接状态
    /**
     * Set by connect. StatusListenThread measures the timeouts of CONNECTING and CONNECT_PREPARED
     * from this moment.
     */
    private long mConnectStartTime = 0L;
    /**
     * Starts at the global limit; setMaxConnectionWaitingTime can only lower it.
     */
    protected long mMaxConnectionWaitingTime = GlobalDeviceContent.getMaxConnectionWaitingTime();
    /**
     * Filled by connect through getEventHandler. While it is null, post falls back to the main
     * looper.
     */
    protected Handler mEventHandler = null;
    protected Device mDataLink = null;//数据通道（手机用usb线连接设备，这时设备的数据通道就是手机，也就是mDataLink）
    /**
     * Used on the device at the end of the chain: getEventHandler starts this thread there, and
     * destroy quits it.
     */
    private HandlerThread mEventHandlerThread = null;//设备事件线程

    /**
     * Registers with the polling thread on construction, so each instance is watched until the
     * thread sees it DESTROYED.
     */
    public Device() {
        super();

        synchronized (statusListenThread)
        {
            statusListenThread.listen(this);
        }
    }

    public DeviceType getDeviceType() {
        DeviceAPI api = getAPI();
        if (api != null) {
            return api.getDeviceInfo().deviceType;
        }

        return DeviceType.None;
    }

    /**
     * Recurses to the end of the chain: for A linked on B linked on C it returns C's device type.
     */
    public DeviceType getDataLinkType() {
        if (mDataLink != null)
            return mDataLink.getDataLinkType();
        return getDeviceType();
    }

    /**
     * Same recursion. Returns the last device in the chain, or this when there is no link.
     */
    public Device getDataLinkDevice() {
        if (mDataLink != null)
            return mDataLink.getDataLinkDevice();
        return this;
    }

    public DeviceInfo getDataLinkDeviceInfo() {
        Device dataLinkDevice = getDataLinkDevice();
        if (dataLinkDevice != null) {
            return dataLinkDevice.getDeviceAPI().getDeviceInfo();
        }

        return null;
    }

    /**
     * True when no link sits below this device, meaning it is itself the end of the chain.
     */
    public boolean isDataLink() {
        return mDataLink == null;
    }

    /**
     * Attaches the adaptor listener to the new link so the link's events reach this device, then
     * destroys the previous link. Passing null detaches the current link and destroys it.
     */
    protected synchronized void setDataLink(Device owner){
        Device target = mDataLink;
        mDataLink = owner;

        if(mDataLinkAdaptorListener==null){
            mDataLinkAdaptorListener = new DataLinkAdaptorListener(this);
        }
        if (mDataLink != null)
            mDataLink.registerEventListener(mDataLinkAdaptorListener);

        if(target!=null){
            target.destroy();
        }
    }

    public DeviceInfo deviceInfo() {
        return getAPI().getDeviceInfo();
    }

    public <T extends DeviceAPI> T getDeviceAPI() {
        return (T) getAPI();
    }

    abstract public DeviceAPI getAPI();

    protected boolean shouldListenStatus()
    {
        return true;
    }

    public void connect() {
        // A destroyed device never reconnects. It reports a failure event instead.
        if (mConnectionStatus == ConnectionStatus.DESTROYED) {
            notifyDeviceEvent(DeviceEvent.DEVICE_CONNECT_FAILED, null, "DEVICE DESTROYED");
            return;
        }
        // Repeated calls while an attempt is pending or already done are ignored, and no event is
        // sent.
        if (connectionStatus() == ConnectionStatus.CONNECTING
                || connectionStatus() == ConnectionStatus.CONNECT_PREPARED
                || connectionStatus() == ConnectionStatus.CONNECTED) {
            return;
        }

        // StatusListenThread sets mConnectByAutoConnectFlag before calling connect, so the start
        // event reports 1 for an automatic reconnect and 0 otherwise.
        int mTargetAutoConnectEvent = mConnectByAutoConnectFlag?1:0;//当前连接事件是否是来自外部设置的自动连接功能

        // On a failed validation this logs and returns, leaving the status unchanged and sending
        // no event.
        if (!validateConnectParameters())
        {
            Log.e("DeviceEvent","设备(" + deviceInfo().deviceName + ")连接参数验证失败");
            return;
        }

        mEventHandler = getEventHandler();
        Log.e("DeviceEvent","设备：" + deviceInfo().deviceName + " 开始连接");
        // The start time and CONNECTING must be set before the link connects. The link's CONNECTED
        // event moves this device to CONNECT_PREPARED, and the status thread judges timeouts from
        // this time.
        mConnectStartTime = System.currentTimeMillis();
        setConnectionStatus(ConnectionStatus.CONNECTING);
        notifyDeviceEvent(DeviceEvent.DEVICE_START_CONNECT, null, "DEVICE START CONNECT",mTargetAutoConnectEvent);

        // Connects the chain top-down; each level runs the same checks.
        if (mDataLink != null)
            mDataLink.connect();
    }

    public boolean validateConnectParameters(){
        return true;
    }

    /**
     * StatusListenThread calls this with the device's own current settings, so each automatic
     * attempt keeps auto reconnect enabled.
     */
    public void connect(boolean autoReconnectOnAbnormalDisconnection, long reConnectIntervalMilli) {
        connect();
        setAutoReconnect(autoReconnectOnAbnormalDisconnection, reConnectIntervalMilli);
    }

    public void disconnect() {
        // Cleared first so the polling thread will not reconnect a device that the caller
        // disconnected. The event is sent even when the device is already UNCONNECTED.
        mAutoReConnect = false;
        setConnectionStatus(ConnectionStatus.UNCONNECTED);
        notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "DEVICE DISCONNECTED");
        if (mDataLink != null) {
            mDataLink.disconnect();
        }
    }

    /**
     * True only when this level and, recursively, every link below it report CONNECTED.
     */
    public boolean isConnected() {
        if (mDataLink != null) {
            return mConnectionStatus == ConnectionStatus.CONNECTED && mDataLink.isConnected();
        }
        return mConnectionStatus == ConnectionStatus.CONNECTED;
    }

    public boolean isConnecting(){
        return mConnectionStatus == ConnectionStatus.CONNECTING || mConnectionStatus == ConnectionStatus.CONNECT_PREPARED;
    }

    public boolean isUnConnected(){
        return mConnectionStatus == ConnectionStatus.UNCONNECTED;
    }

    public boolean isDestroyed(){
        return mConnectionStatus == ConnectionStatus.DESTROYED;
    }

    public void setMaxConnectionWaitingTime(int milli) {
        // Values outside 1 to the global maximum are ignored. For example, with a global maximum
        // of 10000, a value of 15000 keeps the old limit. The raw value is still passed down, and
        // each link applies the same check.
        if (milli > 0 && milli <= GlobalDeviceContent.getMaxConnectionWaitingTime()) {
            mMaxConnectionWaitingTime = milli;
        }

        if (mDataLink != null) {
            mDataLink.setMaxConnectionWaitingTime(milli);
        }
    }

    private boolean mAutoReConnect = false;
    private long mReConnectIntervalMilli = 3000L;
    protected long mLastDisconnectTime;
    private boolean mConnectByAutoConnectFlag = false;

    public void setAutoReconnect(boolean automatic, long reConnectIntervalMilli) {
        mReConnectIntervalMilli = reConnectIntervalMilli;

        // Needs both the flag and a positive interval: (true, 0) stores interval 0 and leaves auto
        // reconnect disabled.
        mAutoReConnect = reConnectIntervalMilli > 0 && automatic;
    }

    public boolean isAutoReConnectEnabled() {
        return mAutoReConnect;
    }

    public long getAutoReConnectIntervalMilli() {
        return mReConnectIntervalMilli;
    }

    public ConnectionStatus connectionStatus() {
        return mConnectionStatus;
    }

    protected synchronized void setConnectionStatus(ConnectionStatus connectionStatus) {
        mConnectionStatus = connectionStatus;
    }

    /**
     * Bytes are only forwarded to the link. A device with no link returns false unless a subclass
     * overrides this.
     */
    public boolean sendData(byte[] data, int offset, int length) {
        if (mDataLink != null)
            return mDataLink.sendData(data, offset, length);
        return false;
    }

    public boolean sendData(byte[] data, int length) {
        return sendData(data, 0, length);
    }

    public boolean sendData(byte[] data) {
        return sendData(data, 0, data.length);
    }

    /**
     * Reuses the chain end's handler only when this device has none yet. Otherwise it creates a
     * Handler on the chain end's HandlerThread, starting one named after the device (or
     * "EventHandlerThread" when the name is empty) if none is alive. As a result, every level of a
     * chain posts to one thread.
     */
    protected Handler getEventHandler() {
        Device dataLink = getDataLinkDevice();

        Handler handler = null;
        if (mEventHandler == null)
            handler = dataLink.mEventHandler;

        if (handler == null) {

            String name = getDeviceAPI().getDeviceInfo().deviceName;
            if (TextUtils.isEmpty(name))
                name = "EventHandlerThread";

            if (dataLink.mEventHandlerThread == null || !dataLink.mEventHandlerThread.isAlive()) {
                dataLink.mEventHandlerThread = new HandlerThread(name);
                dataLink.mEventHandlerThread.start();
            }
            Looper looper = dataLink.mEventHandlerThread.getLooper();
            // Repeats the call until the started thread returns its looper.
            while (looper == null) {
                looper = dataLink.mEventHandlerThread.getLooper();
            }
            handler = new Handler(looper);
        }
        return handler;
    }

    /**
     * Each parser whose isPassed is true receives the bytes, in registration order. An exception
     * from a parser stops the loop and reaches the caller.
     */
    public void parseData(byte[] data, int length) throws Exception {
        for (Parser parser : mParserList) {
            if (parser.isPassed())

                parser.parse(data, length);
        }
    }

    /**
     * Same as parseData, for bytes being sent, using the send-data parser list.
     */
    public void parseSendData(byte[] data, int length) throws Exception {
        for (Parser parser : mSendDataParserList) {
            if (parser.isPassed())

                parser.parse(data, length);
        }
    }

    public DeviceEventListener registerEventListener(DeviceEventListener deviceEventListener) {
        // Null and duplicates are ignored. The argument is returned so the caller can keep it for
        // unRegisterEventListener.
        if (deviceEventListener != null && !(mDeviceEventListenerList.contains(deviceEventListener))) {
            synchronized (mDeviceEventListenerList) {
                mDeviceEventListenerList.add(deviceEventListener);
            }
        }
        return deviceEventListener;
    }

    public void unRegisterEventListener(DeviceEventListener deviceEventListener) {
        if (deviceEventListener != null) {
            synchronized (mDeviceEventListenerList) {
                mDeviceEventListenerList.remove(deviceEventListener);
            }
        }
    }

    public void registerSendDataParser(Parser parser) {
        // Duplicate registrations are ignored; contains relies on the parser's equals.
        if (parser != null && !(mSendDataParserList.contains(parser))) {
            mSendDataParserList.add(parser);
        }
    }

    public void unRegisterSendDataParser(Parser parser) {
        if (parser != null && (mSendDataParserList.contains(parser))) {
            mSendDataParserList.remove(parser);
        }
    }

    public void registerParser(Parser parser) {
        // Duplicate registrations are ignored; contains relies on the parser's equals.
        if (parser != null && !(mParserList.contains(parser))) {
            mParserList.add(parser);
        }
    }

    public void unRegisterParser(Parser parser) {
        if (parser != null && (mParserList.contains(parser))) {
            mParserList.remove(parser);
        }
    }

    /*
    任务添加到handler的消息队列
     */
    public boolean post(Runnable runnable) {
        // Always returns true, whatever Handler.post reports. With no event handler, the task runs
        // on the main thread.
        if (mEventHandler != null) {
            mEventHandler.post(runnable);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }

        return true;
    }

    /*
    将 task 延迟delayMilli毫秒后加入到handler的消息队列
     */
    public boolean postDelayed(final Runnable task, long delayMilli) {
        // The delay is timed on the main looper, and then the task goes through post. The task
        // therefore runs on whichever handler is set when the delay ends.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Device.this.post(task);
            }
        }, delayMilli);
    }

    public void notifyDeviceEvent(DeviceEvent event, DeviceInfo deviceInfo, String description){
        notifyDeviceEvent(event,deviceInfo,description,0);
    }

    public void notifyDeviceEvent(DeviceEvent event, DeviceInfo deviceInfo, String description, int eventCode){
        // The shorter overloads pass eventCode 0 and no extra data.
        notifyDeviceEvent(event, deviceInfo, description, eventCode,new Object[0]);
    }

    public void notifyDeviceEvent(final DeviceEvent event, final DeviceInfo deviceInfo, final String description, final int eventCode, final Object... data) {
        // Listeners run later on the event thread, not on the caller's thread.
        post(new Runnable() {
            @Override
            public void run() {
                // For connect, disconnect and failure events, the code is replaced by the
                // auto-connect flag: 1 when the attempt came from auto reconnect, otherwise 0.
                // Other events keep the caller's code.
                int mTargetAutoConnectEvent = eventCode;
                if (event== DeviceEvent.DEVICE_DISCONNECTED) {
                    // StatusListenThread counts the reconnect interval from this time.
                    mLastDisconnectTime = System.currentTimeMillis();
                    mTargetAutoConnectEvent = mConnectByAutoConnectFlag?1:0;
                    Log.e("DeviceEvent","设备：" + getAPI().getDeviceInfo().deviceName + " 断开连接：" + description);
                } else if (event == DeviceEvent.DEVICE_CONNECTED) {
                    mTargetAutoConnectEvent = mConnectByAutoConnectFlag?1:0;
                    Log.e("DeviceEvent","设备：" + getAPI().getDeviceInfo().deviceName + " 连接成功");
                } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED){
                    mTargetAutoConnectEvent = mConnectByAutoConnectFlag?1:0;
                }

                //当设备不处于连接状态，将mConnectByAutoConnectFlag置为false
                if(mConnectionStatus == ConnectionStatus.UNCONNECTED){
                    mConnectByAutoConnectFlag = false;
                }

                LinkedList<DeviceEventListener> mNotifyListener;
                synchronized (mDeviceEventListenerList) {

                    // Copying under the lock lets listeners register or unregister from inside
                    // onEvent.
                    mNotifyListener = new LinkedList<DeviceEventListener>(mDeviceEventListenerList);
                }

                for (DeviceEventListener listener : mNotifyListener) {
                    // A null deviceInfo means the event concerns this device, so this device's own
                    // info is sent.
                    if (deviceInfo == null) {
                        listener.onEvent(event, Device.this.getAPI().getDeviceInfo(), description, mTargetAutoConnectEvent,data);
                    } else {
                        listener.onEvent(event, deviceInfo, description,mTargetAutoConnectEvent, data);
                    }
                }
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        destroy();
    }
    public void destroy(){

        // Runs once, since the DESTROYED check makes later calls do nothing. It disconnects first,
        // which clears auto reconnect and queues DISCONNECTED. Then it stops the event thread,
        // drops listeners and app parsers, and destroys the link. Marking DESTROYED comes last,
        // and the polling thread then removes this device on its next pass.
        if(connectionStatus()!=ConnectionStatus.DESTROYED) {
            disconnect();

            if (mEventHandlerThread != null) {
                mEventHandlerThread.quitSafely();
                mEventHandlerThread = null;
            }
            if (mEventHandler != null) {
                mEventHandler = null;
            }
            synchronized (mDeviceEventListenerList) {
                mDeviceEventListenerList.clear();
            }
            mParserList.clear();

            if(mDataLink !=null){
                mDataLink.destroy();
            }

            setConnectionStatus(ConnectionStatus.DESTROYED);
        }
    }

    /**
     * Returns data only for parsers added through registerParser; any other parser gives null.
     */
    public Data getData(Parser parser) {
        if (mParserList.contains(parser)) {
            return parser.getData();
        }

        return null;
    }

    //设备连接检查线程
    private static class StatusListenThread extends Thread {
        /**
         * Guarded by the thread object's monitor, which the Device constructor also takes before
         * calling listen.
         */
        Set<Device> devices = new HashSet<>();
        /**
         * Destroyed devices are collected here and removed after the loop, because removing from
         * devices while iterating it would throw ConcurrentModificationException.
         */
        List<Device> removed = new ArrayList<>();

        public void listen(Device device) {
            if (device == null)
                return;

            if (!devices.contains(device)) {
                devices.add(device);
            }
        }

        public void unListen(Device device) {
            if (device == null)
                return;

            if (devices.contains(device)) {
                devices.remove(device);
            }
        }

        @Override
        public void run() {
            super.run();

            // An interrupt during the sleep ends polling for every device.
            while(!isInterrupted()) {
                try {
                    Thread.sleep(50);
                    synchronized (statusListenThread) {
                        for (Device device: devices) {
                            ConnectionStatus connectionStatus = device.connectionStatus();
                            // Devices that return false skip the timeout, promotion and reconnect
                            // checks, but are still removed once DESTROYED.
                            if(device.shouldListenStatus()){
                                if(connectionStatus == ConnectionStatus.CONNECTING){
                                    long usedTime = System.currentTimeMillis()-device.mConnectStartTime;

                                    // For example, a start at 1000 ms with a limit of 5000 ms,
                                    // checked at 6200 ms, gives usedTime 5200, which exceeds 5000,
                                    // so the attempt has timed out.
                                    if(usedTime> device.mMaxConnectionWaitingTime){
                                        device.setConnectionStatus(ConnectionStatus.UNCONNECTED);
                                        device.notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "OVER TIME");

                                        Device dataLink = device.getDataLinkDevice();

                                        if (dataLink != null && dataLink.isConnected()) {
                                            dataLink.disconnect();
                                        }

                                        // Skips this pass's reconnect and destroyed checks, so a
                                        // timed-out device waits at least one more round before
                                        // reconnecting.
                                        continue;
                                    }
                                }
                                else if(connectionStatus == ConnectionStatus.CONNECT_PREPARED) {
                                    Device dataLink = device.getDataLinkDevice();

                                    // The same timeout applies in CONNECT_PREPARED when the chain
                                    // end is no longer connected.
                                    if (dataLink != null && !dataLink.isConnected() && (System.currentTimeMillis() - device.mConnectStartTime) > device.mMaxConnectionWaitingTime) {
                                        device.setConnectionStatus(ConnectionStatus.UNCONNECTED);
                                        device.notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "OVER TIME");

                                        dataLink.disconnect();

                                        continue;
                                    }

                                    // A device with a link whose chain end is no longer connected
                                    // fails. Otherwise it becomes CONNECTED, including a device
                                    // with no link.
                                    if (dataLink != null && !dataLink.isConnected() && !device.isDataLink()) {
                                        device.setConnectionStatus(ConnectionStatus.UNCONNECTED);
                                        device.notifyDeviceEvent(DeviceEvent.DEVICE_CONNECT_FAILED, null, "DEVICE CONNECT FAILED");
                                    } else {
                                        device.setConnectionStatus(ConnectionStatus.CONNECTED);
                                        device.notifyDeviceEvent(DeviceEvent.DEVICE_CONNECTED, null, "DEVICE CONNECTED");
                                    }
                                }

                                // Read again because the branches above may have changed it.
                                connectionStatus = device.connectionStatus();

                                if (connectionStatus == ConnectionStatus.UNCONNECTED) {
                                   if(device.isAutoReConnectEnabled()){
                                        // For example, with an interval of 3000 ms and a last
                                        // disconnect at time t, a reconnect starts at about t+3050
                                        // ms. Resetting the time makes a failed retry wait another
                                        // 3000 ms.
                                        long time = System.currentTimeMillis() - device.mLastDisconnectTime;
                                        if(time>device.getAutoReConnectIntervalMilli()){
                                            device.mLastDisconnectTime = System.currentTimeMillis();
                                            // Set before connect so the attempt and its events
                                            // report as automatic.
                                            device.mConnectByAutoConnectFlag = true;
                                            device.connect(device.mAutoReConnect,device.mReConnectIntervalMilli);
                                        }
                                    }
                                }
                            }

                            if (connectionStatus == ConnectionStatus.DESTROYED && !removed.contains(device)) {
                                removed.add(device);
                            }
                        }

                        for (Device device : removed) {
                            unListen(device);
                        }

                        removed.clear();
                    }
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    public enum ConnectionStatus implements Parcelable {
        CONNECTING,//正在连接
        CONNECT_PREPARED,//数据通道(DataLink)已连接，等待确认设备连接
        CONNECTED,//连接成功
        UNCONNECTED,//未连接
        DESTROYED;//连接实例摧毁


       /**
        * Decoded by ordinal: the int from writeToParcel indexes values(). Reordering constants
        * therefore changes what parceled values mean, and an out-of-range int throws.
        */
       public static final Creator<ConnectionStatus> CREATOR = new Creator<ConnectionStatus>() {
           @Override
           public ConnectionStatus createFromParcel(Parcel source) {
               return ConnectionStatus.values()[source.readInt()];
           }

           @Override
           public ConnectionStatus[] newArray(int size) {
               return new ConnectionStatus[size];
           }
       };

        @Override
        public int describeContents() {
           return 0;
        }

       @Override
       public void writeToParcel(Parcel dest, int flags) {
           dest.writeInt(ordinal());
       }
    }

    /**
     * setDataLink registers this on the link, and it holds the upper device. It translates the
     * link's events into the upper device's state.
     */
    private static class DataLinkAdaptorListener implements DeviceEventListener{
        Device mAdaptor;
        public DataLinkAdaptorListener(Device mAdaptor) {
            this.mAdaptor = mAdaptor;
        }

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String description, int connectEventCode, Object... data) {
            // Events arriving while the upper device is UNCONNECTED are dropped, for example after
            // disconnect or a timeout.
            if(mAdaptor.connectionStatus()!=ConnectionStatus.UNCONNECTED) {
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    mAdaptor.setConnectionStatus(ConnectionStatus.UNCONNECTED);

                    mAdaptor.notifyDeviceEvent(DeviceEvent.DEVICE_DISCONNECTED, null, description,connectEventCode, data);
                    return;
                }

                switch (event) {
                    case DEVICE_CONNECTED:
                        // The link's CONNECTED is not forwarded. StatusListenThread later turns
                        // CONNECT_PREPARED into CONNECTED or a failure and sends that event.
                        mAdaptor.setConnectionStatus(ConnectionStatus.CONNECT_PREPARED);
                        break;

                    default:
                        // Other events are forwarded with null deviceInfo, so they carry the upper
                        // device's info. Events that DeviceUtil.isDisconnectEvent accepts mark the
                        // upper device UNCONNECTED first.
                        if(DeviceUtil.isDisconnectEvent(event)){
                            mAdaptor.setConnectionStatus(ConnectionStatus.UNCONNECTED);
                        }

                        mAdaptor.notifyDeviceEvent(event, null, description,connectEventCode, data);
                        break;
                }

            }
        }
    }

}
