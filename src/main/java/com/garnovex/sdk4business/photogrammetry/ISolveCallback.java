/*
 * Defines a Binder interface through which a solve process pushes result and progress JSON strings
 * to a client, in another process or the same one. The Stub side decodes incoming transactions by
 * code and calls the two abstract methods. The Proxy side writes the interface token and the
 * string into a Parcel and sends it. asInterface returns a Proxy only when the binder is not
 * local. Both ends must agree on DESCRIPTOR and the two transaction codes, or calls are rejected
 * or routed to the wrong method.
 */
package com.garnovex.sdk4business.photogrammetry;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 离线解算回调: PhotoSolveService reports results and progress as JSON
 * (SolveResultEvent / SolveProgressEvent).
 */
public interface ISolveCallback extends IInterface {

    void solveResultCallback(String json) throws RemoteException;

    void solveProgressCallback(String json) throws RemoteException;

    abstract class Stub extends Binder implements ISolveCallback {
        /**
         * Proxy writes this token and enforceInterface checks it; on a mismatch the receiving side
         * throws SecurityException instead of running the call.
         */
        private static final String DESCRIPTOR = "com.garnovex.sdk4business.photogrammetry.ISolveCallback";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION: result is +0 and progress +1, and both
         * ends must use the same numbering.
         */
        static final int TRANSACTION_solveResultCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_solveProgressCallback = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return the Stub itself,
            // which lets asInterface skip the Proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISolveCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // In the same process the local object is used directly, so a call runs synchronously
            // without any Parcel; otherwise a Proxy wraps the remote binder.
            IInterface iIn = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iIn instanceof ISolveCallback) {
                return (ISolveCallback) iIn;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_solveResultCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.solveResultCallback(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_solveProgressCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.solveProgressCallback(data.readString());
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISolveCallback {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void solveResultCallback(String json) throws RemoteException {
                call(TRANSACTION_solveResultCallback, json);
            }

            @Override
            public void solveProgressCallback(String json) throws RemoteException {
                call(TRANSACTION_solveProgressCallback, json);
            }

            private void call(int code, String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    // Flags 0 make the call synchronous, so the caller blocks until the other
                    // side's callback returns; readException then rethrows any exception the
                    // remote side wrote into the reply.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so a failed transact still returns
                    // them to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
