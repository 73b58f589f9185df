/*
 * Lets a client in another process drive a GNSS device through Android Binder. Stub.asInterface
 * turns a binder into either the local object or a Proxy. Each Proxy method writes a token and its
 * arguments, sends one numbered, blocking transaction and reads back the result. Stub.onTransact
 * on the serving side reads them in the same order and calls the concrete subclass. Two kinds of
 * binder objects also cross the boundary inside these calls: the settings store handed out by
 * getContentProvider, and the listeners passed to register and unregister, through which the
 * serving side can call back into the client.
 */
package com.garnovex.device;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Binder interface of a GNSS device served by GnssServerService: connection control, commands,
 * corrections, settings and listener registration. connectionStatus() is the ordinal of
 * Device.ConnectionStatus.
 */
public interface IGnssDevice extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IGnssDevice {
        /**
         * Written as the interface token on every call and checked by every Stub case. A peer
         * built with a different string fails that check on every transaction.
         */
        private static final String DESCRIPTOR = "com.garnovex.device.IGnssDevice";

        /**
         * Registering under DESCRIPTOR lets queryLocalInterface return this object. Callers in the
         * same process then call it directly, with no parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IGnssDevice interface, generating a proxy if needed. A binder
         * of this process gives the local object itself.
         */
        public static IGnssDevice asInterface(IBinder obj) {
            // A null binder gives null, not a Proxy, so callers must check before use.
            if ((obj == null)) {
                return null;
            }
            // This is non-null only for a Stub living in this process. The instanceof test keeps
            // an object of another type registered under the same descriptor from being cast.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IGnssDevice))) {
                return ((IGnssDevice) iin);
            }
            // Any other binder is remote. A new Proxy is made per call, so identity comparisons
            // between results must go through asBinder().
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, while Proxy returns the remote handle it wraps.
            return this;
        }

        /**
         * Each incoming remote call runs here on a binder thread of the serving process.
         * Connection control, state queries and listener changes can therefore arrive concurrently
         * from several clients, and the implementation must tolerate that.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws RemoteException {
            // Each case reads its arguments in the order the matching Proxy method wrote them.
            switch (code) {
                // The framework's descriptor query. The reply is the descriptor string alone, and
                // no token is read.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getContentProvider: {
                    // Rejects the call with a SecurityException before any argument is read if the
                    // token the Proxy wrote differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    IContentProvider _result = this.getContentProvider();
                    reply.writeNoException();
                    // A binder is sent back, not a snapshot. The client keeps talking to the same
                    // settings store through it, and a null provider goes out as a null binder.
                    reply.writeStrongBinder(((_result != null)) ? (_result.asBinder()) : (null));
                    return true;
                }
                case TRANSACTION_initDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    // Takes no arguments. The reply carries only the exception header, so the
                    // client learns only whether initDevice threw.
                    this.initDevice();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendData: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array of the length the client wrote. A null
                    // buffer from the client arrives as null, so sendData must handle it.
                    byte[] _arg0 = data.createByteArray();
                    boolean _result = this.sendData(_arg0);
                    reply.writeNoException();
                    // The boolean result travels as 1 or 0 after the exception header.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_sendDifferentialData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    // Unlike sendData, no result is written. The client still waits for this
                    // reply, so each correction buffer costs one full round trip.
                    this.sendDifferentialData(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    DeviceInfo _result = this.deviceInfo();
                    reply.writeNoException();
                    // A leading 1 or 0 marks whether a DeviceInfo follows, so a null result stays
                    // null on the client.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDataLinkDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same marker scheme as deviceInfo, so a null DeviceInfo from
                    // getDataLinkDeviceInfo also reaches the client as null.
                    DeviceInfo _result = this.getDataLinkDeviceInfo();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_deviceType: {
                    data.enforceInterface(DESCRIPTOR);
                    DeviceType _result = this.deviceType();
                    reply.writeNoException();
                    // DeviceType is sent as a parcelable behind the same marker, and the client
                    // rebuilds it through DeviceType.CREATOR.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDataLinkDeviceType: {
                    data.enforceInterface(DESCRIPTOR);
                    DeviceType _result = this.getDataLinkDeviceType();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isDataLink: {
                    data.enforceInterface(DESCRIPTOR);
                    // One int, 1 or 0, after the exception header.
                    boolean _result = this.isDataLink();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_connect: {
                    data.enforceInterface(DESCRIPTOR);
                    // The reply is written only after connect returns on the serving side. Whether
                    // the link is up by then depends on the implementation, not on this dispatch.
                    this.connect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    this.disconnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMaxConnectionWaitingTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed through exactly as sent. No check happens here, so zero or
                    // negative values reach the implementation unchanged.
                    int _arg0 = data.readInt();
                    this.setMaxConnectionWaitingTime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAutoReconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read in the order Proxy.setAutoReconnect wrote them: the flag as an int,
                    // then the interval as a long. Reading the long first would misread both.
                    boolean _arg0 = (0 != data.readInt());
                    long _arg1 = data.readLong();
                    this.setAutoReconnect(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAutoReConnectEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isAutoReConnectEnabled();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getAutoReConnectIntervalMilli: {
                    data.enforceInterface(DESCRIPTOR);
                    // The interval comes back as a full long, so values above the int range
                    // survive the trip.
                    long _result = this.getAutoReConnectIntervalMilli();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each state query is its own transaction. Two queries in a row can disagree
                    // if the connection changes between them, while one connectionStatus call
                    // gives a single value.
                    boolean _result = this.isConnected();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isConnecting: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isConnecting();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isUnConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isUnConnected();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isDestroyed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same 1-or-0 reply as the other state queries.
                    boolean _result = this.isDestroyed();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_connectionStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.connectionStatus();
                    reply.writeNoException();
                    // Sent as a bare int with no range check on either side. A client mapping it
                    // back to a constant must handle values it does not know.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setNmeaParseType: {
                    data.enforceInterface(DESCRIPTOR);
                    // The parse type is an opaque int here. Its meaning and valid range live in
                    // the implementation.
                    int _arg0 = data.readInt();
                    this.setNmeaParseType(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSyncInterval: {
                    data.enforceInterface(DESCRIPTOR);
                    // Passed through unchecked, like the other int settings.
                    int _arg0 = data.readInt();
                    this.setDataSyncInterval(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerGnssDeviceListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is rewrapped on every call. To match a
                    // later unregister against an earlier register, compare asBinder() values, not
                    // the wrapper objects.
                    IGnssDeviceListener _arg0 = IGnssDeviceListener.Stub.asInterface(data.readStrongBinder());
                    this.registerGnssDeviceListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterGnssDeviceListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rewrapped the same way as in register, so the wrapper here is not the one
                    // stored at registration.
                    IGnssDeviceListener _arg0 = IGnssDeviceListener.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterGnssDeviceListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's default handling, which reports unknown ones
            // as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IGnssDevice {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of the interface; returns the registered constant without a remote call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IContentProvider getContentProvider() throws RemoteException {
                // Parcels are taken from the framework's pool and returned in finally. Every exit,
                // including a thrown RemoteException, gives them back.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call two-way, so this thread blocks until the serving side
                    // replies. A dead serving process surfaces as a RemoteException.
                    mRemote.transact(Stub.TRANSACTION_getContentProvider, _data, _reply, 0);
                    _reply.readException();
                    // The reply's binder is wrapped by IContentProvider.Stub.asInterface. That
                    // yields a Proxy, or the local object if the store lives in this process, or
                    // null for a null binder. Each later settings call is a further transaction.
                    return IContentProvider.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void initDevice() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_initDevice, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean sendData(byte[] buffer) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray accepts null, and the Stub's createByteArray then yields
                    // null. A non-null buffer is copied into the parcel, so changing it after the
                    // call has no effect on what was sent.
                    _data.writeByteArray(buffer);
                    mRemote.transact(Stub.TRANSACTION_sendData, _data, _reply, 0);
                    _reply.readException();
                    // Non-zero in the reply means the serving side's sendData returned true.
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendDifferentialData(byte[] buffer) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent the same way as sendData, but there is no result to read after
                    // readException.
                    _data.writeByteArray(buffer);
                    mRemote.transact(Stub.TRANSACTION_sendDifferentialData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DeviceInfo deviceInfo() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_deviceInfo, _data, _reply, 0);
                    _reply.readException();
                    // A 0 marker gives null; otherwise DeviceInfo.CREATOR builds a new object from
                    // the reply.
                    return (0 != _reply.readInt()) ? DeviceInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DeviceInfo getDataLinkDeviceInfo() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDataLinkDeviceInfo, _data, _reply, 0);
                    _reply.readException();
                    // Same decoding as deviceInfo. The data-link info may be null when the serving
                    // side has none to report.
                    return (0 != _reply.readInt()) ? DeviceInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DeviceType deviceType() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_deviceType, _data, _reply, 0);
                    _reply.readException();
                    // A new DeviceType is built through DeviceType.CREATOR, or null when the
                    // marker is 0.
                    return (0 != _reply.readInt()) ? DeviceType.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DeviceType getDataLinkDeviceType() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDataLinkDeviceType, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt()) ? DeviceType.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDataLink() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isDataLink, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void connect() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks until the serving side's connect returns, even if the connection
                    // itself then completes later.
                    mRemote.transact(Stub.TRANSACTION_connect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void disconnect() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks like connect. Any failure on the serving side is rethrown here by
                    // readException.
                    mRemote.transact(Stub.TRANSACTION_disconnect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMaxConnectionWaitingTime(int connectWaitingTime) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a bare int with no unit conversion on either side.
                    _data.writeInt(connectWaitingTime);
                    mRemote.transact(Stub.TRANSACTION_setMaxConnectionWaitingTime, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAutoReconnect(boolean autoReconnectEnabled, long reconnIntervalMilli) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag goes first as 1 or 0, then the interval as a long, matching the
                    // Stub's read order.
                    _data.writeInt(((autoReconnectEnabled) ? (1) : (0)));
                    _data.writeLong(reconnIntervalMilli);
                    mRemote.transact(Stub.TRANSACTION_setAutoReconnect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAutoReConnectEnabled() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAutoReConnectEnabled, _data, _reply, 0);
                    _reply.readException();
                    // Non-zero reads as true, matching the Stub's 1 or 0.
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getAutoReConnectIntervalMilli() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAutoReConnectIntervalMilli, _data, _reply, 0);
                    _reply.readException();
                    // Read as a long to mirror the Stub's writeLong; reading an int instead would
                    // misalign the reply.
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    _reply.readException();
                    // A snapshot taken at the moment of the transaction, which may be stale by the
                    // time the caller acts on it.
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isConnecting() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isConnecting, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isUnConnected() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isUnConnected, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDestroyed() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isDestroyed, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int connectionStatus() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_connectionStatus, _data, _reply, 0);
                    _reply.readException();
                    // Returned raw, with no range check, as the Stub wrote it.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNmeaParseType(int type) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The raw parse type, written as the Stub reads it.
                    _data.writeInt(type);
                    mRemote.transact(Stub.TRANSACTION_setNmeaParseType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSyncInterval(int interval) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(interval);
                    mRemote.transact(Stub.TRANSACTION_setDataSyncInterval, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerGnssDeviceListener(IGnssDeviceListener gnssDeviceListener) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder crosses, and the serving side calls back into
                    // this process through it. A null listener is sent as a null binder.
                    _data.writeStrongBinder(((gnssDeviceListener != null)) ? (gnssDeviceListener.asBinder()) : (null));
                    mRemote.transact(Stub.TRANSACTION_registerGnssDeviceListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterGnssDeviceListener(IGnssDeviceListener gnssDeviceListener) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The binder of the same listener object that was registered must be sent. A
                    // different listener instance has a different binder, and the serving side
                    // cannot match it.
                    _data.writeStrongBinder(((gnssDeviceListener != null)) ? (gnssDeviceListener.asBinder()) : (null));
                    mRemote.transact(Stub.TRANSACTION_unRegisterGnssDeviceListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Codes are assigned by position from FIRST_CALL_TRANSACTION, so getContentProvider is 1
         * and unRegisterGnssDeviceListener is 24. Both ends must share this table, and inserting
         * or reordering an entry makes existing peers call the wrong method.
         */
        static final int TRANSACTION_getContentProvider = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_initDevice = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_sendData = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_sendDifferentialData = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_deviceInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getDataLinkDeviceInfo = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_deviceType = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getDataLinkDeviceType = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_isDataLink = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_connect = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_disconnect = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_setMaxConnectionWaitingTime = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_setAutoReconnect = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_isAutoReConnectEnabled = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_getAutoReConnectIntervalMilli = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_isConnected = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_isConnecting = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_isUnConnected = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_isDestroyed = (IBinder.FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_connectionStatus = (IBinder.FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_setNmeaParseType = (IBinder.FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_setDataSyncInterval = (IBinder.FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_registerGnssDeviceListener = (IBinder.FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_unRegisterGnssDeviceListener = (IBinder.FIRST_CALL_TRANSACTION + 23);
    }

    /**
     * Returns a live handle to the settings store, or null. Each call on it is its own
     * transaction.
     */
    IContentProvider getContentProvider() throws RemoteException;

    void initDevice() throws RemoteException;

    /**
     * The boolean comes straight from the serving side's sendData.
     */
    boolean sendData(byte[] buffer) throws RemoteException;

    /**
     * Returns no result, so a caller learns of failure only through an exception.
     */
    void sendDifferentialData(byte[] buffer) throws RemoteException;

    /**
     * May be null, as the marker in Proxy and Stub allows.
     */
    DeviceInfo deviceInfo() throws RemoteException;

    DeviceInfo getDataLinkDeviceInfo() throws RemoteException;

    DeviceType deviceType() throws RemoteException;

    DeviceType getDataLinkDeviceType() throws RemoteException;

    boolean isDataLink() throws RemoteException;

    void connect() throws RemoteException;

    void disconnect() throws RemoteException;

    void setMaxConnectionWaitingTime(int connectWaitingTime) throws RemoteException;

    /**
     * The flag and interval go together in one call, so they cannot be set separately through this
     * interface.
     */
    void setAutoReconnect(boolean autoReconnectEnabled, long reconnIntervalMilli) throws RemoteException;

    boolean isAutoReConnectEnabled() throws RemoteException;

    long getAutoReConnectIntervalMilli() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isConnecting() throws RemoteException;

    boolean isUnConnected() throws RemoteException;

    boolean isDestroyed() throws RemoteException;

    /**
     * A bare int, checked by neither side of the binder call.
     */
    int connectionStatus() throws RemoteException;

    void setNmeaParseType(int type) throws RemoteException;

    void setDataSyncInterval(int interval) throws RemoteException;

    /**
     * Registration crosses as the listener's binder.
     */
    void registerGnssDeviceListener(IGnssDeviceListener gnssDeviceListener) throws RemoteException;

    /**
     * Must be given the same listener object that was registered, so its binder matches.
     */
    void unRegisterGnssDeviceListener(IGnssDeviceListener gnssDeviceListener) throws RemoteException;
}
