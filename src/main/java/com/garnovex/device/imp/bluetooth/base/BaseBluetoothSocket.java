/*
 * Shared base for the Bluetooth client and server. It takes the default adapter when constructed
 * and holds the RFCOMM socket that the subclasses connect.
 */
package com.garnovex.device.imp.bluetooth.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.garnovex.device.base.io.BaseAsyncIOStream;

public abstract class BaseBluetoothSocket extends BaseAsyncIOStream {
    protected BluetoothAdapter mBluetoothAdapter;
    protected BluetoothSocket mSocket;

    public BaseBluetoothSocket() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public boolean isOpen() {
        // Being open requires the base stream to be open, a non-null connected socket and an
        // enabled adapter. Turning Bluetooth off therefore counts as closed.
        boolean open = super.isOpen() && mSocket != null && mSocket.isConnected() && mBluetoothAdapter.isEnabled();
        // -1 signals that the connection is no longer open
        if (!open) postEvent(-1);
        return open;
    }

    @Override
    public synchronized void close() {
        super.close();
        // Errors while closing are only logged. The socket is nulled regardless, so isOpen reports
        // closed afterwards.
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mSocket = null;
        }
    }
}
