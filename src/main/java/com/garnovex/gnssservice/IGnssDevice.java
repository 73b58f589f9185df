/*
 * Defines the binder contract of the GNSS service together with its Stub and Proxy. A client
 * passes the service's binder to Stub.asInterface. In another process that yields a Proxy, which
 * writes the interface token and the arguments into a Parcel, sends them under a fixed transaction
 * code, and reads back either the result or a rethrown exception. On the service side, onTransact
 * checks the token, unpacks the same fields in the same order, calls the implementation and writes
 * the reply. Both ends must agree on the transaction codes and on the field order of each call.
 */
package com.garnovex.gnssservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * GNSS服务接口: the device state, its settings screens, listener registration and the
 * coordinate conversions that GnssService serves to its clients.
 */
public interface IGnssDevice extends IInterface {

    /**
     * A proxied call blocks until the service replies. Binder failures, and exceptions the service
     * reports, reach the caller as RemoteException.
     */
    boolean isConnected() throws RemoteException;

    boolean isUseTcm() throws RemoteException;

    /**
     * The flag crosses the binder as an int: 1 for true and 0 for false.
     */
    void setUseTcm(boolean state) throws RemoteException;

    boolean isUseBDSPPP() throws RemoteException;

    void setUseBDSPPP(boolean state) throws RemoteException;

    /**
     * The start*Activity calls carry no arguments and return nothing. The Proxy still waits for
     * the reply, so an exception from the service reaches the caller.
     */
    void startConnectedActivity() throws RemoteException;

    void startDeviceInfoActivity() throws RemoteException;

    void startDeviceSettingsActivity() throws RemoteException;

    void startCoordinateSystemActivity() throws RemoteException;

    void startAboutActivity() throws RemoteException;

    void startAdvancedSettingsActivity() throws RemoteException;

    /**
     * The index is sent as an int, and the service's string comes back unchanged; a null string
     * survives the trip because Parcel strings can carry null.
     */
    String getActivityCls(int index) throws RemoteException;

    void startTransformParamActivity() throws RemoteException;

    void enableBroadcastAndMockLocation(boolean state) throws RemoteException;

    /**
     * The listener travels as its binder, so the service gets a handle that calls back into the
     * client's object rather than a copy of it. A null listener is sent as a null binder.
     */
    void registerListener(IGnssDeviceListener listener) throws RemoteException;

    /**
     * Sends the same binder that registerListener sent for the same object, so the service sees
     * the listener under the binder identity it registered with.
     */
    void unRegisterListener(IGnssDeviceListener listener) throws RemoteException;

    /**
     * The three arrays are outputs. Only their lengths cross to the service, which fills fresh
     * arrays of those lengths, and the Proxy then copies the results into the caller's arrays.
     * Each array must be non-null, because its length is read before anything is sent.
     */
    void blh2neh(double b, double l, double h, double[] north, double[] east, double[] up) throws RemoteException;

    /**
     * Mirror of blh2neh: three input values, and three caller-owned output arrays that are filled
     * the same way.
     */
    void neh2blh(double north, double east, double up, double[] b, double[] l, double[] h) throws RemoteException;

    /**
     * Service-side base: an implementation extends it, and the service hands its binder to
     * clients. Its codes must stay in step with the Proxy's, since each side reads the fields in
     * the order the other writes them.
     */
    abstract class Stub extends Binder implements IGnssDevice {
        /**
         * Token written first in every request and checked by enforceInterface. The constructor
         * also registers this object under it, so local lookups can find it.
         */
        private static final String DESCRIPTOR = "com.garnovex.gnssservice.IGnssDevice";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order. Renumbering or
         * reordering them sends a client that uses other numbering into the wrong case, so new
         * calls belong at the end.
         */
        static final int TRANSACTION_isConnected = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isUseTcm = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_setUseTcm = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_isUseBDSPPP = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_setUseBDSPPP = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_startConnectedActivity = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_startDeviceInfoActivity = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_startDeviceSettingsActivity = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_startCoordinateSystemActivity = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_startAboutActivity = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_startAdvancedSettingsActivity = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getActivityCls = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_startTransformParamActivity = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_enableBroadcastAndMockLocation = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_unRegisterListener = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_blh2neh = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_neh2blh = (IBinder.FIRST_CALL_TRANSACTION + 17);

        public Stub() {
            // attachInterface lets queryLocalInterface find this object, which is what lets
            // asInterface skip the Proxy when the caller and the service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the object itself when the binder is local and
         * implements this interface. Otherwise it returns a Proxy that marshals every call. The
         * instanceof check covers a local object registered under this descriptor that is of
         * another type.
         */
        public static IGnssDevice asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iIn = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iIn == null || !(iIn instanceof IGnssDevice)) {
                // A remote binder answers queryLocalInterface with null, so cross-process callers
                // always get a Proxy.
                return new Proxy(iBinder);
            } else {
                return (IGnssDevice) iIn;
            }
        }

        @Override
        public IBinder asBinder() {
            // A service-side object is its own binder.
            return this;
        }

        /**
         * Unmarshals each request in the exact order its Proxy method wrote it. Returning true
         * marks the code as handled; codes not listed fall through to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, which carries no token to check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isConnected: {
                    // Throws SecurityException when the request's token is not DESCRIPTOR, so a
                    // parcel meant for another interface is rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isConnected();
                    // The no-exception header must come before the result, because the Proxy's
                    // readException reads it first.
                    reply.writeNoException();
                    // Booleans travel as ints: 1 for true and 0 for false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isUseTcm: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isUseTcm();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setUseTcm: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int reads as true; for example, 1 and 5 both give true.
                    boolean _arg0 = (0 != data.readInt());
                    this.setUseTcm(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isUseBDSPPP: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isUseBDSPPP();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setUseBDSPPP: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.setUseBDSPPP(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startConnectedActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startConnectedActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDeviceInfoActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startDeviceInfoActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDeviceSettingsActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startDeviceSettingsActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startCoordinateSystemActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startCoordinateSystemActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAboutActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startAboutActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startAdvancedSettingsActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startAdvancedSettingsActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getActivityCls: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The returned string may be null, and writeString passes that null on to the
                    // Proxy.
                    String _result = this.getActivityCls(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_startTransformParamActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startTransformParamActivity();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enableBroadcastAndMockLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.enableBroadcastAndMockLocation(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields the client's listener binder, or null if none was
                    // sent. Stub.asInterface wraps it, so callbacks made on it reach the client.
                    IGnssDeviceListener _arg0 = IGnssDeviceListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IGnssDeviceListener _arg0 = IGnssDeviceListener.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_blh2neh: {
                    data.enforceInterface(DESCRIPTOR);
                    double _arg0 = data.readDouble();
                    double _arg1 = data.readDouble();
                    double _arg2 = data.readDouble();
                    // Only the lengths arrive. New zeroed arrays of those sizes go to the
                    // implementation to fill; for example, lengths 1, 1 and 1 give three one-slot
                    // arrays.
                    double[] _arg3 = new double[data.readInt()];
                    double[] _arg4 = new double[data.readInt()];
                    double[] _arg5 = new double[data.readInt()];
                    this.blh2neh(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    // The same arrays are written back in north, east, up order. The Proxy
                    // therefore sees exactly the lengths it sent when it copies them into the
                    // caller's arrays.
                    reply.writeDoubleArray(_arg3);
                    reply.writeDoubleArray(_arg4);
                    reply.writeDoubleArray(_arg5);
                    return true;
                }
                case TRANSACTION_neh2blh: {
                    data.enforceInterface(DESCRIPTOR);
                    double _arg0 = data.readDouble();
                    double _arg1 = data.readDouble();
                    double _arg2 = data.readDouble();
                    // Same output handling as blh2neh: the sizes come in, and the filled arrays go
                    // back in b, l, h order.
                    double[] _arg3 = new double[data.readInt()];
                    double[] _arg4 = new double[data.readInt()];
                    double[] _arg5 = new double[data.readInt()];
                    this.neh2blh(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    reply.writeDoubleArray(_arg3);
                    reply.writeDoubleArray(_arg4);
                    reply.writeDoubleArray(_arg5);
                    return true;
                }
            }
            // Unknown codes go to Binder, which handles the framework's own transactions and
            // otherwise returns false.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that asInterface returns for a remote binder. Every method is
         * a blocking round trip of the same shape: obtain two parcels, write the token and the
         * arguments, transact, read the exception header and then the result, and recycle both
         * parcels.
         */
        private static class Proxy implements IGnssDevice {

            /**
             * Binder of the remote service; every call goes through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy into another binder call sends
                // the service's own binder.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                // Parcels come from the framework's pool. They go back in the finally block even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token must come first, because the Stub's enforceInterface reads it
                    // before anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call, so the calling thread waits for the
                    // service's reply.
                    mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    // Rethrows an exception the service side wrote into the reply, before any
                    // result is read.
                    _reply.readException();
                    // Decodes the Stub's 1/0 int, with any non-zero value counting as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    // The reply is recycled first, then the request. Neither can be used
                    // afterwards, which is why the result is copied out before this point.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isUseTcm() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isUseTcm, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setUseTcm(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((state) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_setUseTcm, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isUseBDSPPP() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isUseBDSPPP, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setUseBDSPPP(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((state) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_setUseBDSPPP, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startConnectedActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startConnectedActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startDeviceInfoActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startDeviceInfoActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startDeviceSettingsActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startDeviceSettingsActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startCoordinateSystemActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startCoordinateSystemActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startAboutActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startAboutActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startAdvancedSettingsActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startAdvancedSettingsActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getActivityCls(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The index is sent as given and handed unchanged to the service's
                    // getActivityCls.
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_getActivityCls, _data, _reply, 0);
                    _reply.readException();
                    // This is null when the service returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void startTransformParamActivity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_startTransformParamActivity, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enableBroadcastAndMockLocation(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((state) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_enableBroadcastAndMockLocation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(IGnssDeviceListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener goes out as a null binder instead of failing here, and the
                    // Stub passes it on as it arrives.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterListener(IGnssDeviceListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unRegisterListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void blh2neh(double b, double l, double h, double[] north, double[] east, double[] up) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeDouble(b);
                    _data.writeDouble(l);
                    _data.writeDouble(h);
                    // Only the output lengths are sent, never the contents; for example, three
                    // arrays of length 1 send 1, 1 and 1. A null array fails here with
                    // NullPointerException before anything reaches the service.
                    _data.writeInt(north.length);
                    _data.writeInt(east.length);
                    _data.writeInt(up.length);
                    mRemote.transact(Stub.TRANSACTION_blh2neh, _data, _reply, 0);
                    _reply.readException();
                    // Copies into the caller's array in place. Parcel rejects a length that
                    // differs from the array's, which does not arise here because the Stub writes
                    // back arrays of exactly the lengths that were sent.
                    _reply.readDoubleArray(north);
                    _reply.readDoubleArray(east);
                    _reply.readDoubleArray(up);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void neh2blh(double north, double east, double up, double[] b, double[] l, double[] h) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeDouble(north);
                    _data.writeDouble(east);
                    _data.writeDouble(up);
                    // Same length-only handoff as blh2neh, so b, l and h must all be non-null.
                    _data.writeInt(b.length);
                    _data.writeInt(l.length);
                    _data.writeInt(h.length);
                    mRemote.transact(Stub.TRANSACTION_neh2blh, _data, _reply, 0);
                    _reply.readException();
                    // The results land in the caller's arrays in b, l, h order, matching the order
                    // of the Stub's writes.
                    _reply.readDoubleArray(b);
                    _reply.readDoubleArray(l);
                    _reply.readDoubleArray(h);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
