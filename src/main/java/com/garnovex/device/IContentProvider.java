/*
 * Carries reads and writes of key-value settings across a process boundary over Android Binder. A
 * client turns a binder into an IContentProvider with Stub.asInterface. That gives back the local
 * object when the binder lives in the same process, and otherwise wraps it in Proxy. Each Proxy
 * method packs an interface token and its arguments into a Parcel, sends one numbered transaction
 * and blocks for the reply. Stub.onTransact on the serving side unpacks them in the same order,
 * calls the abstract method a concrete subclass supplies, and writes the result back. The
 * transaction numbers and the argument order together form the whole wire contract, so both ends
 * must agree on them exactly.
 */
package com.garnovex.device;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface to a device's settings store, so a client process reads and writes the
 * settings of a device that lives in a service (IContentProviderDefaultImp serves it).
 */
public interface IContentProvider extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IContentProvider {
        /**
         * Every Proxy call writes this token first, and every Stub case checks it. Changing the
         * string makes each call from a peer built with the old value fail its interface check.
         */
        private static final String DESCRIPTOR = "com.garnovex.device.IContentProvider";

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface find it later.
         * That is how callers in the same process skip parceling and call the object directly.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IContentProvider interface, generating a proxy if needed. A binder
         * of this process gives the local object itself.
         */
        public static IContentProvider asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy wrapping nothing, so callers must
            // check the result before use.
            if ((obj == null)) {
                return null;
            }
            // This is non-null only when the binder is a Stub in this process. The instanceof test
            // stops an object registered under the same descriptor but of another type from being
            // cast. In-process calls then pass Bundles and Lists as plain references, and any
            // copying is up to the implementation.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IContentProvider))) {
                return ((IContentProvider) iin);
            }
            // Any other binder is treated as remote. Every call here makes a new Proxy, so two
            // results for one binder are distinct objects and compare equal only through
            // asBinder().
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, whereas Proxy returns the remote handle it wraps. Either
            // way, asBinder() is the value to send to another process.
            return this;
        }

        /**
         * Runs for each incoming remote call on a binder thread of the serving process. The
         * abstract methods it reaches may therefore be entered by several callers at once and must
         * tolerate that. Returning true tells the framework the code was handled.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws RemoteException {
            // Each case reads its arguments in the order the matching Proxy method wrote them.
            switch (code) {
                // Answers the framework's descriptor query. The reply is only the descriptor
                // string, and no token is read for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAll: {
                    // Checks the token the Proxy wrote against DESCRIPTOR before any argument is
                    // read. A mismatch throws a SecurityException, and the implementation is never
                    // called.
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _result = this.getAll();
                    // The exception header must come before the result. The Proxy calls
                    // readException before reading the payload, so leaving this out or moving it
                    // would shift every field it reads afterwards.
                    reply.writeNoException();
                    // A leading 1 or 0 says whether a Bundle follows. A null result therefore
                    // reaches the client as null instead of an empty Bundle.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // Results are written with the return-value flag. The Proxy's putAll
                        // writes its argument with flags 0 instead.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_putAll: {
                    data.enforceInterface(DESCRIPTOR);
                    // Mirrors the marker Proxy.putAll writes: a 0 produces a null argument, so the
                    // implementation must accept putAll(null).
                    Bundle _arg0 = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.putAll(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getString: {
                    data.enforceInterface(DESCRIPTOR);
                    // Key first, then default, exactly as Proxy.getString wrote them. A null key
                    // or default travels as a null string and arrives as null.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _result = this.getString(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getStringSet: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // No default is sent for this getter, so what a missing key returns is
                    // entirely up to the implementation.
                    List _result = this.getStringSet(_arg0);
                    reply.writeNoException();
                    // writeList sends the elements in order, so their ordering and any duplicates
                    // survive despite the method's name. A null list reaches the client as null.
                    reply.writeList(_result);
                    return true;
                }
                case TRANSACTION_getInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    // The default travels with the key, so the serving side decides when to fall
                    // back to it. The client sees only the resulting int.
                    int _result = this.getInt(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLong: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    long _arg1 = data.readLong();
                    long _result = this.getLong(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getFloat: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    float _arg1 = data.readFloat();
                    float _result = this.getFloat(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case TRANSACTION_getBoolean: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Booleans travel as ints. Any non-zero value reads as true, which matches the
                    // 1 or 0 the Proxy writes.
                    boolean _arg1 = (0 != data.readInt());
                    boolean _result = this.getBoolean(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getDouble: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    double _arg1 = data.readDouble();
                    double _result = this.getDouble(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeDouble(_result);
                    return true;
                }
                case TRANSACTION_contains: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    boolean _result = this.contains(_arg0);
                    reply.writeNoException();
                    // The reply carries a single int, 1 when the key is present and 0 otherwise.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_putString: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.putString(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putStringSet: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // getClass() is the runtime subclass of Stub, so element classes are resolved
                    // through that subclass's class loader. Plain strings need no loader.
                    List _arg1 = data.readArrayList(getClass().getClassLoader());
                    this.putStringSet(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.putInt(_arg0, _arg1);
                    // Setters write only the exception header. The Proxy reads nothing after
                    // readException, so adding a result here would need a matching read on the
                    // client.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putLong: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    long _arg1 = data.readLong();
                    this.putLong(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putFloat: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    float _arg1 = data.readFloat();
                    this.putFloat(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putBoolean: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // Same int-to-boolean rule as the getter: whatever non-zero value arrives is
                    // stored as true.
                    boolean _arg1 = (0 != data.readInt());
                    this.putBoolean(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_putDouble: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    double _arg1 = data.readDouble();
                    this.putDouble(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_remove: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // The key is the only argument. A null key is passed through as null for the
                    // implementation to handle.
                    this.remove(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clear: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing but the token is read for clear, so it takes effect on every key the
                    // implementation holds.
                    this.clear();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above fall through to Binder's default handling. That serves the
            // framework's own codes and reports the rest as unhandled.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IContentProvider {
            /**
             * The remote binder every method transacts on. It is set once in the constructor and
             * returned by asBinder().
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of the interface. It returns the constant the Stub registered without
             * making a remote call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public Bundle getAll() throws RemoteException {
                // Both parcels come from the framework's pool and are returned in finally. They
                // are recycled even when transact or readException throws, and must not be touched
                // after the method returns.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call: the thread blocks until the serving
                    // side's onTransact has written the reply. If the serving process has died,
                    // this throws a RemoteException instead.
                    mRemote.transact(Stub.TRANSACTION_getAll, _data, _reply, 0);
                    // Rethrows on this thread any exception the serving side recorded in the reply
                    // header. This happens before any result is read.
                    _reply.readException();
                    // Reads the presence marker first. It returns a Bundle built anew from the
                    // reply, or null when the marker is 0.
                    return (0 != _reply.readInt()) ? Bundle.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putAll(Bundle all) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The marker lets a null Bundle reach the serving side as null. Flags 0 writes
                    // it as an argument, not a return value.
                    if ((all != null)) {
                        _data.writeInt(1);
                        all.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_putAll, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getString(String key, String defaultValue) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written key first and default second, the exact order onTransact reads them.
                    // Swapping the two writes would silently swap the values on the other side.
                    _data.writeString(key);
                    _data.writeString(defaultValue);
                    mRemote.transact(Stub.TRANSACTION_getString, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List getStringSet(String key) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_getStringSet, _data, _reply, 0);
                    _reply.readException();
                    // Builds a new ArrayList from the reply, resolving element classes through
                    // Proxy's class loader.
                    return _reply.readArrayList(getClass().getClassLoader());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getInt(String key, int defaultValue) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // The default is sent, not applied locally. For example, getInt with a default
                    // of 5 returns whatever int the serving side writes back, which may or may not
                    // be 5.
                    _data.writeInt(defaultValue);
                    mRemote.transact(Stub.TRANSACTION_getInt, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getLong(String key, long defaultValue) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeLong(defaultValue);
                    mRemote.transact(Stub.TRANSACTION_getLong, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public float getFloat(String key, float defaultValue) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeFloat(defaultValue);
                    mRemote.transact(Stub.TRANSACTION_getFloat, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readFloat();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getBoolean(String key, boolean defaultValue) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // Encoded as 1 or 0 to match the Stub's non-zero test.
                    _data.writeInt(((defaultValue) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_getBoolean, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public double getDouble(String key, double defaultValue) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeDouble(defaultValue);
                    mRemote.transact(Stub.TRANSACTION_getDouble, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readDouble();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean contains(String key) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_contains, _data, _reply, 0);
                    _reply.readException();
                    return (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putString(String key, String value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // A null value is written as a null string and arrives at putString as null.
                    // What a null value then means for the stored key is up to the implementation.
                    _data.writeString(value);
                    mRemote.transact(Stub.TRANSACTION_putString, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putStringSet(String key, List value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // Sends the list as given, and null is allowed. Elements must be types
                    // writeValue can handle, or the write throws before any transaction starts.
                    _data.writeList(value);
                    mRemote.transact(Stub.TRANSACTION_putStringSet, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putInt(String key, int value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_putInt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putLong(String key, long value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeLong(value);
                    mRemote.transact(Stub.TRANSACTION_putLong, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putFloat(String key, float value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeFloat(value);
                    mRemote.transact(Stub.TRANSACTION_putFloat, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putBoolean(String key, boolean value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // Same 1 or 0 encoding that the Stub decodes with its non-zero test.
                    _data.writeInt(((value) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_putBoolean, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void putDouble(String key, double value) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeDouble(value);
                    mRemote.transact(Stub.TRANSACTION_putDouble, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void remove(String key) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    mRemote.transact(Stub.TRANSACTION_remove, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void clear() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token. The call still waits for the reply, so a
                    // failure on the serving side surfaces here as an exception.
                    mRemote.transact(Stub.TRANSACTION_clear, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }

        /**
         * Codes are assigned by position starting at FIRST_CALL_TRANSACTION, so getAll is 1 and
         * clear is 19. Both ends of a call must use this same table. Inserting or reordering an
         * entry makes existing peers invoke the wrong method on the same bytes.
         */
        static final int TRANSACTION_getAll = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_putAll = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getString = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getStringSet = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getInt = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getLong = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getFloat = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_getBoolean = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getDouble = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_contains = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_putString = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_putStringSet = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_putInt = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_putLong = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_putFloat = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_putBoolean = (IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_putDouble = (IBinder.FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_remove = (IBinder.FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_clear = (IBinder.FIRST_CALL_TRANSACTION + 18);
    }

    /**
     * Returns every setting in one Bundle, or null. Across processes the whole Bundle must fit
     * within the binder transaction size limit.
     */
    Bundle getAll() throws RemoteException;

    /**
     * Takes a Bundle that may be null, as the marker in Proxy and Stub allows.
     */
    void putAll(Bundle all) throws RemoteException;

    /**
     * defaultValue is sent to the serving side rather than applied here, so what a missing key
     * yields depends on the implementation.
     */
    String getString(String key, String defaultValue) throws RemoteException;

    /**
     * Unlike the scalar getters, it takes no default, and the values travel as a List.
     */
    List getStringSet(String key) throws RemoteException;

    int getInt(String key, int defaultValue) throws RemoteException;

    long getLong(String key, long defaultValue) throws RemoteException;

    float getFloat(String key, float defaultValue) throws RemoteException;

    boolean getBoolean(String key, boolean defaultValue) throws RemoteException;

    double getDouble(String key, double defaultValue) throws RemoteException;

    /**
     * Reports presence only; it returns no value.
     */
    boolean contains(String key) throws RemoteException;

    void putString(String key, String value) throws RemoteException;

    void putStringSet(String key, List value) throws RemoteException;

    void putInt(String key, int value) throws RemoteException;

    void putLong(String key, long value) throws RemoteException;

    void putFloat(String key, float value) throws RemoteException;

    void putBoolean(String key, boolean value) throws RemoteException;

    void putDouble(String key, double value) throws RemoteException;

    /**
     * Sends just the key. Nothing in this interface tells the caller whether the key existed.
     */
    void remove(String key) throws RemoteException;

    /**
     * Removes all settings in one call, with no argument besides the interface token.
     */
    void clear() throws RemoteException;
}
