/*
 * Binder interface that carries GNSS device events between processes: a data Bundle plus connect
 * and disconnect notices. Stub is the receiving side; its onTransact checks the interface token,
 * unpacks the arguments and calls the abstract methods. Proxy is the sending side; it writes the
 * token and arguments into a Parcel and waits on transact for the reply. asInterface chooses
 * between a local object and a Proxy, and Default is a do-nothing implementation that can be
 * registered as the fallback through setDefaultImpl.
 */
package com.garnovex.gnssservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * GNSS设备数据调用
 */
public interface IGnssDeviceListener extends IInterface {

    void onDataChanged(Bundle data) throws RemoteException;

    void onDeviceConnected() throws RemoteException;

    void onDeviceDisconnected() throws RemoteException;

    abstract class Stub extends Binder implements IGnssDeviceListener {
        /**
         * Interface token written by Proxy and checked by Stub; both ends must use the same
         * string, or enforceInterface throws a SecurityException.
         */
        private static final String DESCRIPTOR = "com.garnovex.gnssservice.IGnssDeviceListener";

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION in method order, and the
         * sender and receiver must agree on them.
         */
        static final int TRANSACTION_onDataChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onDeviceConnected = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onDeviceDisconnected = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, so
            // callers in the same process skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IGnssDeviceListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iIn = iBinder.queryLocalInterface(DESCRIPTOR);
            // A remote binder has no local interface, so it is wrapped in a Proxy; a local one is
            // returned directly.
            if (iIn == null || !(iIn instanceof IGnssDeviceListener)) {
                return new Proxy(iBinder);
            } else {
                return (IGnssDeviceListener) iIn;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query that callers use to check which interface a binder
                // implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onDataChanged:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // A leading int says whether a Bundle follows: 0 means null and anything else
                    // means one was written, matching Proxy.onDataChanged.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onDataChanged(_arg0);
                    // Writes the no-exception header that the proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDeviceConnected:
                    data.enforceInterface(DESCRIPTOR);
                    this.onDeviceConnected();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDeviceDisconnected:
                    data.enforceInterface(DESCRIPTOR);
                    this.onDeviceDisconnected();
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IGnssDeviceListener {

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
            public void onDataChanged(Bundle data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (data != null) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags of 0 make this a blocking two-way call. When transact returns false
                    // and a default implementation is set, the call runs locally on that
                    // implementation instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDataChanged, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDataChanged(data);
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDeviceConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDeviceConnected, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDeviceConnected();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDeviceDisconnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDeviceDisconnected, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDeviceDisconnected();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fallback used by every proxy method when transact returns false; it is static, so
             * all proxies share it.
             */
            public static IGnssDeviceListener sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation; later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IGnssDeviceListener impl) {
            if (null == Stub.Proxy.sDefaultImpl && null != impl) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IGnssDeviceListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Every callback is a no-op, and asBinder returns null.
     */
    class Default implements IGnssDeviceListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onDataChanged(Bundle data) throws RemoteException {
        }

        @Override
        public void onDeviceConnected() throws RemoteException {

        }

        @Override
        public void onDeviceDisconnected() throws RemoteException {

        }
    }

}
