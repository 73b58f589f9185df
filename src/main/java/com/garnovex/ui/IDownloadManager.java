/*
 * Defines the cross-process calls of a download service and the Binder plumbing that carries them.
 * A client obtains an IDownloadManager through Stub.asInterface. That returns the service object
 * itself in the same process, or otherwise a Proxy that marshals each call into a Parcel. The
 * service subclasses Stub and implements the twelve methods, and Stub.onTransact unmarshals each
 * incoming Parcel by transaction code and calls them. Proxy and onTransact must write and read
 * arguments and results in the same order and with the same codes, or the two sides misread each
 * other.
 */
package com.garnovex.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the download service (AIDL form): start a task given as XML, and stop,
 * cancel, resume, query or delete tasks by id, URL or file path.
 */
public interface IDownloadManager extends IInterface {
    boolean start(String xmlTask) throws RemoteException;
    void cancel(int taskId) throws RemoteException;
    void stop(int taskId) throws RemoteException;
    void resume(int taskId) throws RemoteException;
    boolean isSameTaskExists(int taskId) throws RemoteException;
    boolean isTaskExistsByUrl(String url) throws RemoteException;
    boolean isTaskExistsByFilePath(String path) throws RemoteException;
    void deleteExistsSameTask(int taskId, boolean deleteFile) throws RemoteException;
    void deleteTasksByUrl(String url, boolean deleteFile) throws RemoteException;
    void deleteTasksByFilePath(String path, boolean deleteFile) throws RemoteException;
    boolean isRunning(int taskId) throws RemoteException;
    /**
     * The value is passed through as a raw int, with no mapping on either side.
     */
    int getTaskState(int taskId) throws RemoteException;

    /**
     * Base class for the service side: a Binder that carries the interface token and dispatches
     * incoming transactions to the abstract methods a subclass supplies.
     */
    abstract class Stub extends Binder implements IDownloadManager {
        /**
         * Interface token that Proxy writes first into every request and onTransact checks with
         * enforceInterface; it is also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.garnovex.ui.IDownloadManager";
        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, one per method in declaration
         * order. Client and service must be built from the same numbering, so inserting a method
         * in the middle would shift every later code.
         */
        static final int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_resume = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isSameTaskExists = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_isTaskExistsByUrl = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_isTaskExistsByFilePath = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_deleteExistsSameTask = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_deleteTasksByUrl = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_deleteTasksByFilePath = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_isRunning = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getTaskState = IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it when client and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadManager asInterface(IBinder obj) {
            // A null binder maps to null. A local Stub is returned directly, so its calls are
            // plain Java calls with no parceling; any other binder, such as one from another
            // process, is wrapped in a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDownloadManager) {
                return (IDownloadManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // On the service side the stub is its own binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks for the descriptor and is answered before any
            // enforceInterface check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_start: {
                    // enforceInterface reads the token Proxy wrote and throws if it differs from
                    // DESCRIPTOR, rejecting Parcels meant for another interface. It must run
                    // before any argument is read, because the token comes first.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = start(data.readString());
                    // writeNoException comes before the result because Proxy calls readException
                    // before readInt; the boolean travels as 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_cancel: {
                    data.enforceInterface(DESCRIPTOR);
                    cancel(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resume: {
                    data.enforceInterface(DESCRIPTOR);
                    resume(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isSameTaskExists: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isSameTaskExists(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTaskExistsByUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTaskExistsByUrl(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTaskExistsByFilePath: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTaskExistsByFilePath(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_deleteExistsSameTask: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy wrote them, task id then the
                    // deleteFile flag; any non-zero int counts as true.
                    deleteExistsSameTask(data.readInt(), (0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteTasksByUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    deleteTasksByUrl(data.readString(), (0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_deleteTasksByFilePath: {
                    data.enforceInterface(DESCRIPTOR);
                    deleteTasksByFilePath(data.readString(), (0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isRunning(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getTaskState: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getTaskState(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDownloadManager {
            /**
             * Binder of the service; every call is a transact on it, and asBinder hands it back.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean start(String xmlTask) throws RemoteException {
                // Parcels come from a shared pool through obtain and go back through recycle in
                // the finally block, so they are returned even when transact or readException
                // throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(xmlTask);
                    // Flag 0 makes this a blocking two-way call: the thread waits until the
                    // service's onTransact has filled the reply.
                    mRemote.transact(Stub.TRANSACTION_start, _data, _reply, 0);
                    // readException rethrows here any exception the service recorded in the reply;
                    // the result int follows it.
                    _reply.readException();
                    // Any non-zero int reads as true, matching the 1 or 0 written by onTransact.
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancel(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, 0);
                    // With no result, the reply carries only the exception marker that
                    // readException checks.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resume(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_resume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSameTaskExists(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_isSameTaskExists, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isTaskExistsByUrl(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    mRemote.transact(Stub.TRANSACTION_isTaskExistsByUrl, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isTaskExistsByFilePath(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    mRemote.transact(Stub.TRANSACTION_isTaskExistsByFilePath, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteExistsSameTask(int taskId, boolean deleteFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    // The boolean goes as an int, 1 or 0, after the task id, in the order
                    // onTransact reads them.
                    _data.writeInt(deleteFile ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_deleteExistsSameTask, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteTasksByUrl(String url, boolean deleteFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(url);
                    _data.writeInt(deleteFile ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_deleteTasksByUrl, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteTasksByFilePath(String path, boolean deleteFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    _data.writeInt(deleteFile ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_deleteTasksByFilePath, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isRunning(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_isRunning, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTaskState(int taskId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(taskId);
                    mRemote.transact(Stub.TRANSACTION_getTaskState, _data, _reply, 0);
                    _reply.readException();
                    // Returned as read, with no range check or mapping.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
