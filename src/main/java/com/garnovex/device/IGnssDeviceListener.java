/*
 * Defines a Binder callback interface that delivers parsed NMEA data, device events and raw byte
 * buffers from one process to another. The receiving side extends Stub, whose onTransact checks
 * the interface token, reads the arguments in the order the Proxy wrote them and calls the
 * matching abstract method. asInterface returns the object itself when the binder lives in the
 * same process; otherwise it wraps the binder in a Proxy that writes each call into a Parcel and
 * transacts it. If a transaction is not handled, the Proxy passes the call to a process-wide
 * default implementation, which can be set only once. Default is a do-nothing implementation.
 */
package com.garnovex.device;

import android.os.IBinder;
import android.os.RemoteException;

import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import java.util.List;

public interface IGnssDeviceListener extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IGnssDeviceListener {
        /**
         * The Proxy writes this string as the interface token and enforceInterface checks it, so
         * both ends must use the same value or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.garnovex.device.IGnssDeviceListener";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // callers in the same process skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IGnssDeviceListener interface,
         * generating a proxy if needed.
         */
        public static IGnssDeviceListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Returns this Stub for a local binder and null for a remote one, in which case a
            // Proxy is built instead.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IGnssDeviceListener))) {
                return ((IGnssDeviceListener) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws RemoteException {
            // These codes must match the TRANSACTION_ constants the Proxy sends.
            switch (code) {
                // A descriptor query carries no interface token, so it is answered before any
                // enforceInterface check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onDataChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    Nmea0183Data _arg0;
                    // A leading int marks presence: 0 means the sender passed null, anything else
                    // means a parcelable follows; this mirrors the writeInt(1) or writeInt(0) in
                    // the Proxy.
                    if ((0 != data.readInt())) {
                        _arg0 = Nmea0183Data.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onDataChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    DeviceEvent _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DeviceEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The read order is event, deviceInfo, anchorName, state, list, exactly as
                    // Proxy.onEvent writes them; changing the order on one side only makes every
                    // later field read wrong.
                    DeviceInfo _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = DeviceInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    String _arg2;
                    _arg2 = data.readString();
                    int _arg3;
                    _arg3 = data.readInt();
                    List _arg4;
                    // This class's loader rebuilds any parcelable elements; element types are not
                    // checked, which is why a raw List is passed on.
                    _arg4 = data.readArrayList(getClass().getClassLoader());
                    this.onEvent(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onRawData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    // The array and its length travel as separate fields, so the receiver gets
                    // whatever length the sender gave, unchecked against the array size.
                    _arg0 = data.createByteArray();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.onRawData(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes go to Binder, which handles the system transactions and returns false
            // for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IGnssDeviceListener {
            /**
             * Handle to the remote Stub; every call is sent through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String anchorName, int state, List value)
                    throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((event != null)) {
                        _data.writeInt(1);
                        event.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((deviceInfo != null)) {
                        _data.writeInt(1);
                        deviceInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(anchorName);
                    _data.writeInt(state);
                    _data.writeList(value);
                    // Flags 0 make this a blocking two-way call, so readException can rethrow an
                    // exception the remote method reported.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onEvent, _data, _reply, 0);
                    // A false status means the remote side did not handle the code; the local
                    // default, if one is set, then gets the same arguments and no reply is read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onEvent(event, deviceInfo, anchorName, state, value);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDataChanged(Nmea0183Data data) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDataChanged, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDataChanged(data);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRawData(byte[] data, int length) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(data);
                    _data.writeInt(length);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onRawData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onRawData(data, length);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A single fallback shared by every Proxy in the process, set through setDefaultImpl.
             */
            public static IGnssDeviceListener sDefaultImpl;
        }

        /**
         * Each code is FIRST_CALL_TRANSACTION plus a fixed offset (0, 1, 2); sender and receiver
         * must agree on these values.
         */
        static final int TRANSACTION_onDataChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onEvent = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onRawData = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Only the first non-null impl is kept; later calls, or a null argument, return false and
         * leave it unchanged.
         */
        public static boolean setDefaultImpl(IGnssDeviceListener impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IGnssDeviceListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }   //public static abstract class Stub

    /**
     * Every callback is empty and asBinder returns null, so this object is not backed by any
     * binder; subclasses can override just the callbacks they need.
     */
    public static class Default implements IGnssDeviceListener {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String anchorName, int state, List value)
                throws RemoteException {
        }

        @Override
        public void onDataChanged(Nmea0183Data data) throws RemoteException {
        }

        @Override
        public void onRawData(byte[] data, int length) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String anchorName, int state, List value)
            throws RemoteException;

    public void onDataChanged(Nmea0183Data data) throws RemoteException;

    public void onRawData(byte[] data, int length) throws RemoteException;
}
