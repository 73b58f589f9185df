/*
 * Binder contract for a solve service: startSolve hands over a project name, a JSON bean, two
 * counts and a flag; getProcess returns an int for a path; registerCallback passes a callback
 * binder. Stub.asInterface turns the service's IBinder into this interface. Across processes,
 * Proxy writes each call into a Parcel, and Stub.onTransact reads it back in the same order before
 * calling the service's implementation. Argument order, types and transaction codes must match on
 * both sides, or values land in the wrong parameters.
 */
package com.garnovex.sdk4business.photogrammetry;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 离线解算服务接口 (PhotoSolveService.SolveBinder).
 */
public interface IAidlSolve extends IInterface {

    void startSolve(String currentProjectName, String beanGson, int featureCount, int associationCount,
                    boolean autoFilter) throws RemoteException;

    int getProcess(String path) throws RemoteException;

    void registerCallback(ISolveCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IAidlSolve {
        /**
         * Every Proxy call writes this as the interface token, and onTransact checks it with
         * enforceInterface, so a call built for another interface is rejected.
         */
        private static final String DESCRIPTOR = "com.garnovex.sdk4business.photogrammetry.IAidlSolve";

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION; client and service must agree on
         * them exactly.
         */
        static final int TRANSACTION_startSolve = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getProcess = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it in the
            // service's own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAidlSolve asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // In the same process the service's binder itself is returned.
            IInterface iIn = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof IAidlSolve) {
                return (IAidlSolve) iIn;
            }
            // Otherwise the binder lives in another process, and calls go through Proxy.
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's interface query with the descriptor.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_startSolve:
                    data.enforceInterface(DESCRIPTOR);
                    String name = data.readString();
                    String bean = data.readString();
                    int featureCount = data.readInt();
                    int associationCount = data.readInt();
                    // Booleans travel as an int, 1 for true and 0 for false, matching Proxy's
                    // write.
                    boolean autoFilter = data.readInt() != 0;
                    this.startSolve(name, bean, featureCount, associationCount, autoFilter);
                    // writeNoException must precede any return value, because Proxy calls
                    // readException before reading the result.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getProcess:
                    data.enforceInterface(DESCRIPTOR);
                    int process = this.getProcess(data.readString());
                    reply.writeNoException();
                    reply.writeInt(process);
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.registerCallback(ISolveCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAidlSolve {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void startSolve(String currentProjectName, String beanGson, int featureCount,
                                   int associationCount, boolean autoFilter) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(currentProjectName);
                    _data.writeString(beanGson);
                    _data.writeInt(featureCount);
                    _data.writeInt(associationCount);
                    _data.writeInt(autoFilter ? 1 : 0);
                    // Flag 0 makes a synchronous call that waits for the reply, and readException
                    // rethrows an exception reported by the service.
                    mRemote.transact(Stub.TRANSACTION_startSolve, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels come from a pool and are returned in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getProcess(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    mRemote.transact(Stub.TRANSACTION_getProcess, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(ISolveCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
