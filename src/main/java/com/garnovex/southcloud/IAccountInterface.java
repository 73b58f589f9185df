/*
 * Defines a Binder IPC contract for an account service, along with the code that carries calls
 * across processes. A caller turns an IBinder into the interface with Stub.asInterface. It gets
 * the local object when the service shares its process, and a Proxy otherwise. Each Proxy method
 * writes the descriptor token and its arguments into a Parcel, sends them under a transaction
 * code, then reads an exception marker and the result. On the serving side, Stub.onTransact checks
 * the token, reads the arguments in the same order, calls the real method and writes the reply. A
 * process-wide default implementation can stand in when the remote does not handle a code, and
 * Default offers a do-nothing implementation.
 */
package com.garnovex.southcloud;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method throws RemoteException because a call through a Proxy crosses a process boundary
 * and can fail there. Same-process callers get the implementation itself and see only what it
 * throws.
 */
public interface IAccountInterface extends IInterface
{
    /**
     * Base class for the serving side. A subclass implements the account methods, and the
     * inherited Binder routes incoming transactions to them through onTransact.
     */
    public static abstract class Stub extends Binder implements IAccountInterface
    {
        /**
         * Interface token. Proxy writes it first in every request, and onTransact rejects a
         * request with a different token through enforceInterface.
         */
        private static final String DESCRIPTOR = "com.garnovex.southcloud.IAccountInterface";
        /**
         * Transaction codes shared by Proxy and onTransact. The code alone selects which method
         * runs and how its Parcel is read, so each value must be unique and identical on both
         * sides. They start at 1, the value of IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_autoLogin = 6;
        static final int TRANSACTION_checkProductNumAvailable = 11;
        static final int TRANSACTION_disableTokenWorker = 9;
        static final int TRANSACTION_getLastGPSTime = 15;
        static final int TRANSACTION_getMemberShipInfo = 13;
        static final int TRANSACTION_getToken = 5;
        static final int TRANSACTION_getUser = 8;
        static final int TRANSACTION_isLogin = 1;
        static final int TRANSACTION_isLoginIgnoreExpired = 2;
        static final int TRANSACTION_logout = 7;
        static final int TRANSACTION_requestRefreshVIPAuthInfo = 10;
        static final int TRANSACTION_requestRefreshVIPInfo = 12;
        static final int TRANSACTION_setLastGPSTime = 14;
        static final int TRANSACTION_toLoginOrRegister = 3;
        static final int TRANSACTION_toLoginOrRegisterCompatible = 4;

        /**
         * Registers this object under the descriptor, so that queryLocalInterface in asInterface
         * hands it straight back to same-process callers.
         */
        public Stub()
        {
            attachInterface(this, "com.garnovex.southcloud.IAccountInterface");
        }

        /**
         * Returns the fallback stored by setDefaultImpl, or null when none was set. It is a static
         * on Proxy, so one value serves the whole process.
         */
        public static IAccountInterface getDefaultImpl()
        {
            return Proxy.sDefaultImpl;
        }

        /**
         * A null binder gives null rather than a Proxy, so callers must check the result.
         */
        public static IAccountInterface asInterface(IBinder iBinder)
        {
            if (iBinder == null)
            {
                return null;
            }
            // Same-process case: the binder is this Stub itself, so calls reach the implementation
            // directly with no Parcel marshalling.
            IInterface iInterface = iBinder.queryLocalInterface("com.garnovex.southcloud.IAccountInterface");
            if (iInterface != null && iInterface instanceof IAccountInterface)
            {
                return (IAccountInterface) iInterface;
            }
            // Cross-process case: a new Proxy holding only the binder is built on every call.
            return new Proxy(iBinder);
        }

        /**
         * Accepts only the first non-null implementation. A later call, or a null argument, leaves
         * the stored value unchanged and returns false.
         */
        public static boolean setDefaultImpl(IAccountInterface impl)
        {
            if (Proxy.sDefaultImpl == null && impl != null)
            {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Dispatches an incoming call by its code. Each handled case checks the token, reads
         * arguments in exactly the order the matching Proxy method wrote them, runs the method,
         * writes a no-exception marker and then any result, and returns true. Unknown codes go to
         * Binder.onTransact, which handles system codes and otherwise returns false, letting the
         * Proxy side fall back.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            boolean result = false;
            // 1598968902 is INTERFACE_TRANSACTION
            if (code != 1598968902)
            {
                switch (code)
                {
                    case TRANSACTION_isLogin:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        result = isLogin();
                        reply.writeNoException();
                        // Booleans travel as int 1 or 0, and the Proxy reads any nonzero value as
                        // true.
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case TRANSACTION_isLoginIgnoreExpired:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        result = isLoginIgnoreExpired();
                        reply.writeNoException();
                        reply.writeInt(result ? 1 : 0);
                        return true;
                    case TRANSACTION_toLoginOrRegister:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        // Java evaluates arguments left to right, so the three reads take the
                        // boolean, the string and the int in the order Proxy.toLoginOrRegister
                        // wrote them.
                        toLoginOrRegister(data.readInt() != 0, data.readString(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_toLoginOrRegisterCompatible:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        // Five fields in a fixed order: boolean as int, string, int, boolean as
                        // int, int. Adding a parameter means changing this line and the Proxy
                        // writer together.
                        toLoginOrRegisterCompatible(data.readInt() != 0, data.readString(), data.readInt(), data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getToken:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        String token = getToken();
                        reply.writeNoException();
                        // A null token is written as a null string, and Proxy.getToken reads it
                        // back as null.
                        reply.writeString(token);
                        return true;
                    case TRANSACTION_autoLogin:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        autoLogin(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_logout:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        logout();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getUser:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        String user = getUser();
                        reply.writeNoException();
                        reply.writeString(user);
                        return true;
                    case TRANSACTION_disableTokenWorker:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        disableTokenWorker();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_requestRefreshVIPAuthInfo:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        requestRefreshVIPAuthInfo();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_checkProductNumAvailable:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        // type is read before num, matching the order
                        // Proxy.checkProductNumAvailable writes them. The int result is returned
                        // unchanged.
                        int checkProductNumAvailable = checkProductNumAvailable(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(checkProductNumAvailable);
                        return true;
                    case TRANSACTION_requestRefreshVIPInfo:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        requestRefreshVIPInfo();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getMemberShipInfo:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        String memberShipInfo = getMemberShipInfo();
                        reply.writeNoException();
                        reply.writeString(memberShipInfo);
                        return true;
                    case TRANSACTION_setLastGPSTime:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        // The time crosses as a 64-bit long, so the full value reaches the
                        // implementation.
                        setLastGPSTime(data.readLong());
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_getLastGPSTime:
                        data.enforceInterface("com.garnovex.southcloud.IAccountInterface");
                        long lastGPSTime = getLastGPSTime();
                        reply.writeNoException();
                        reply.writeLong(lastGPSTime);
                        return true;
                    default:
                        // Codes outside this table fall through here, so a caller sending an
                        // unknown code sees false from transact.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only for the interface-descriptor query. Replying with the descriptor tells
            // the client which interface this binder serves.
            reply.writeString("com.garnovex.southcloud.IAccountInterface");
            return true;
        }

        private static class Proxy implements IAccountInterface
        {
            /**
             * Process-wide fallback, read through Stub.getDefaultImpl and assigned only by
             * setDefaultImpl.
             */
            public static IAccountInterface sDefaultImpl;
            /**
             * Binder of the serving object. All transactions go to it, and asBinder returns it.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder)
            {
                this.mRemote = iBinder;
            }

            public IBinder asBinder()
            {
                return this.mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return "com.garnovex.southcloud.IAccountInterface";
            }

            /**
             * Pattern shared by every Proxy method: obtain two pooled Parcels, write the token and
             * arguments, transact, then read the reply. Both Parcels are recycled in finally, so
             * they return to the pool even when readException rethrows a remote failure.
             */
            public boolean isLogin() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    // transact returns false when the remote did not handle the code. The call is
                    // then handed to the default implementation, if one is set.
                    if (!this.mRemote.transact(Stub.TRANSACTION_isLogin, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().isLogin();
                    }
                    // Rethrows any exception the remote recorded in the reply, so it must run
                    // before the result is read.
                    reply.readException();
                    // Example: a reply int of 1 leaves result true, and 0 turns it false.
                    boolean result = true;
                    if (reply.readInt() == 0)
                    {
                        result = false;
                    }
                    return result;
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isLoginIgnoreExpired() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_isLoginIgnoreExpired, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().isLoginIgnoreExpired();
                    }
                    reply.readException();
                    boolean result = true;
                    if (reply.readInt() == 0)
                    {
                        result = false;
                    }
                    return result;
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes a boolean as an int, then a string, then an int. This is the wire format
             * onTransact reads back for this code.
             */
            public void toLoginOrRegister(boolean isLandscape, String orientation, int required) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    data.writeInt(isLandscape ? 1 : 0);
                    data.writeString(orientation);
                    data.writeInt(required);
                    if (!this.mRemote.transact(Stub.TRANSACTION_toLoginOrRegister, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().toLoginOrRegister(isLandscape, orientation, required);
                        // Returns right after the fallback, so the reply Parcel, which the remote
                        // never filled, is not read.
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends five fields in the order onTransact reads them. The two booleans become 1 or
             * 0.
             */
            public void toLoginOrRegisterCompatible(boolean isLandscape, String orientation, int required, boolean compatibleFlag, int compatibleValue) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    data.writeInt(isLandscape ? 1 : 0);
                    data.writeString(orientation);
                    data.writeInt(required);
                    data.writeInt(compatibleFlag ? 1 : 0);
                    data.writeInt(compatibleValue);
                    if (!this.mRemote.transact(Stub.TRANSACTION_toLoginOrRegisterCompatible, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().toLoginOrRegisterCompatible(isLandscape, orientation, required, compatibleFlag, compatibleValue);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the string the remote wrote, which may be null.
             */
            public String getToken() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_getToken, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().getToken();
                    }
                    reply.readException();
                    return reply.readString();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The flag is sent as 1 or 0. The remote reads any nonzero value as true.
             */
            public void autoLogin(boolean enable) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    data.writeInt(enable ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_autoLogin, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().autoLogin(enable);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void logout() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_logout, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().logout();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getUser() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_getUser, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().getUser();
                    }
                    reply.readException();
                    return reply.readString();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void disableTokenWorker() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_disableTokenWorker, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().disableTokenWorker();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void requestRefreshVIPAuthInfo() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_requestRefreshVIPAuthInfo, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().requestRefreshVIPAuthInfo();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes type before num to match the two reads in onTransact, and returns the
             * remote's int unchanged.
             */
            public int checkProductNumAvailable(int type, int num) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    data.writeInt(type);
                    data.writeInt(num);
                    if (!this.mRemote.transact(Stub.TRANSACTION_checkProductNumAvailable, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().checkProductNumAvailable(type, num);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void requestRefreshVIPInfo() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_requestRefreshVIPInfo, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().requestRefreshVIPInfo();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getMemberShipInfo() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_getMemberShipInfo, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().getMemberShipInfo();
                    }
                    reply.readException();
                    return reply.readString();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the full 64-bit value with writeLong. No reply data is expected beyond the
             * exception marker.
             */
            public void setLastGPSTime(long time) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    data.writeLong(time);
                    if (!this.mRemote.transact(Stub.TRANSACTION_setLastGPSTime, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        Stub.getDefaultImpl().setLastGPSTime(time);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the remote's reply with readLong, matching the writeLong in onTransact.
             */
            public long getLastGPSTime() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.garnovex.southcloud.IAccountInterface");
                    if (!this.mRemote.transact(Stub.TRANSACTION_getLastGPSTime, data, reply, 0) && Stub.getDefaultImpl() != null)
                    {
                        return Stub.getDefaultImpl().getLastGPSTime();
                    }
                    reply.readException();
                    return reply.readLong();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Do-nothing implementation. Void methods ignore their input, queries answer false, 0 or null,
     * and asBinder is null. It can be passed to setDefaultImpl or extended to override selected
     * methods.
     */
    public static class Default implements IAccountInterface
    {
        public IBinder asBinder()
        {
            // Null because this object is never registered with a Binder and cannot be sent across
            // processes.
            return null;
        }

        public void autoLogin(boolean enable) throws RemoteException
        {
        }

        public int checkProductNumAvailable(int type, int num) throws RemoteException
        {
            return 0;
        }

        public void disableTokenWorker() throws RemoteException
        {
        }

        public long getLastGPSTime() throws RemoteException
        {
            return 0L;
        }

        public String getMemberShipInfo() throws RemoteException
        {
            return null;
        }

        public String getToken() throws RemoteException
        {
            return null;
        }

        public String getUser() throws RemoteException
        {
            return null;
        }

        public boolean isLogin() throws RemoteException
        {
            return false;
        }

        public boolean isLoginIgnoreExpired() throws RemoteException
        {
            return false;
        }

        public void logout() throws RemoteException
        {
        }

        public void requestRefreshVIPAuthInfo() throws RemoteException
        {
        }

        public void requestRefreshVIPInfo() throws RemoteException
        {
        }

        public void setLastGPSTime(long time) throws RemoteException
        {
        }

        public void toLoginOrRegister(boolean isLandscape, String orientation, int required) throws RemoteException
        {
        }

        public void toLoginOrRegisterCompatible(boolean isLandscape, String orientation, int required, boolean compatibleFlag, int compatibleValue) throws RemoteException
        {
        }
    }

    /**
     * Answers a single boolean, carried as an int across the binder.
     */
    boolean isLogin() throws RemoteException;

    boolean isLoginIgnoreExpired() throws RemoteException;

    void toLoginOrRegister(boolean isLandscape, String orientation, int required) throws RemoteException;

    void toLoginOrRegisterCompatible(boolean isLandscape, String orientation, int required, boolean compatibleFlag, int compatibleValue) throws RemoteException;

    /**
     * String results such as the token, user and membership info travel as Parcel strings and may
     * be null.
     */
    String getToken() throws RemoteException;

    void autoLogin(boolean enable) throws RemoteException;

    void logout() throws RemoteException;

    String getUser() throws RemoteException;

    void disableTokenWorker() throws RemoteException;

    void requestRefreshVIPAuthInfo() throws RemoteException;

    /**
     * Takes two ints and returns an int. Its meaning is defined entirely by the implementation.
     */
    int checkProductNumAvailable(int type, int num) throws RemoteException;

    void requestRefreshVIPInfo() throws RemoteException;

    String getMemberShipInfo() throws RemoteException;

    /**
     * The setter and the getter below carry the same long value across the binder.
     */
    void setLastGPSTime(long time) throws RemoteException;

    long getLastGPSTime() throws RemoteException;
}
