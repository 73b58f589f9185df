/*
 * Opens a GATT connection to one BLE device by address, finds the read and write characteristics
 * by their UUID strings, turns on notifications, and passes incoming values to the inherited read
 * callback while sending outgoing bytes in chunks. Connecting is a chain of callbacks: init starts
 * connectDevice, a connected state triggers service discovery, and discovery enables notifications
 * by writing a descriptor. A successful descriptor write then schedules notifyConnectComplete on
 * the main thread one second later. Only at that point does isConnect become true, so sendData
 * drops data until the chain completes. Sends go through a single-thread executor that writes the
 * chunks in order and retries each one.
 */
package com.garnovex.device.imp.ble.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garnovex.device.base.io.BaseAsyncIOStream;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BaseBleClient extends BaseAsyncIOStream {

    //蓝牙设备地址
    private String address;
    //设备蓝牙uuid
    private String uuidServiceRead;
    private String uuidServiceWrite;
    private String uuidRead;
    private String uuidWrite;

    private final BluetoothAdapter bluetoothAdapter;
    /**
     * Set by connectDevice and nulled by clearData, so the send thread and the callbacks check it
     * for null before use.
     */
    private BluetoothGatt gattDevice;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private final Context context;
    /**
     * True only between notifyConnectComplete and close; sendData and the retry loop both stop
     * when it is false.
     */
    private boolean isConnect;
    /**
     * A single thread keeps the chunks of one payload, and successive payloads, in the order they
     * were queued.
     */
    private ExecutorService sendExecutor;
    private static final String TAG = "BaseBleClient";

    // BLE单次传输最大字节数限制
    private static final int SEND_BLOCK_SIZE = 240;

    public BaseBleClient(Context context, String address, String uuidServiceRead, String uuidServiceWrite, String uuidRead, String uuidWrite) {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.gattDevice = null;
        this.notifyCharacteristic = null;
        this.writeCharacteristic = null;
        this.isConnect = false;
        this.sendExecutor = Executors.newSingleThreadExecutor();
        this.context = context;
        this.address = address;
        this.uuidServiceRead = uuidServiceRead;
        this.uuidServiceWrite = uuidServiceWrite;
        this.uuidRead = uuidRead;
        this.uuidWrite = uuidWrite;
    }


    @Override
    public void init() {
        super.init();
        // Stops the inherited read thread before connecting; incoming data here arrives through
        // readData from GATT callbacks.
        if (mReadThread != null) {
            mReadThread.interrupt();
        }
        connectDevice();
    }

    @Override
    public boolean isOpen() {
        return isConnect;
    }

    @Override
    public void close() {
        super.close();
        isConnect = false;
        // Cancels a pending notifyConnectComplete, so a close during the one-second delay does not
        // set isConnect back to true.
        handler.removeCallbacks(runnable);
        sendExecutor.shutdownNow();
        if (gattDevice != null) {
            gattDevice.disconnect();
            gattDevice.close();
        }
    }

    @Override
    public void sendData(byte[] bytes) {
        if (writeCharacteristic == null) {
            Log.w(TAG, "sendData: writeCharacteristic is null");
            return;
        }

        if (bytes == null) {
            return;
        }

        if (!isConnect) {
            Log.w(TAG, "ble device is not connect");
            return ;
        }

        // close shuts the executor down; when a later init reconnects, the first send replaces it
        // with a new one, because a shut-down executor rejects execute.
        if (sendExecutor.isShutdown()) {
            sendExecutor = Executors.newSingleThreadExecutor();
        }

        splitAndSendData(bytes);
    }

    /**
     * 分包发送数据
     * @param bytes 待发送的字节数组
     */
    private void splitAndSendData(byte[] bytes){
        int totalLen = bytes.length;
        // Ceiling division: 500 bytes gives (500 + 239) / 240 = 3 chunks of 240, 240 and 20 bytes;
        // an empty array gives 0 chunks and nothing is queued.
        int count = (totalLen + SEND_BLOCK_SIZE - 1) / SEND_BLOCK_SIZE;

        Log.d(TAG, "splitAndSendData: count=" + count);
        for (int i = 0; i < count; i++) {
            int start = i * SEND_BLOCK_SIZE;
            int end = Math.min(start + SEND_BLOCK_SIZE, totalLen);
            byte[] part = Arrays.copyOfRange(bytes, start, end);
            executeSendData(part);
        }
    }

    private void executeSendData(byte[] part){
        sendExecutor.execute(() -> {
            boolean isSend = true;
            int count = 0;
            // isSend means the chunk still needs sending. It turns false once writeCharacteristic
            // reports that the write started; otherwise the chunk is retried up to 15 times or
            // until the link drops.
            while (isConnect && isSend && count < 15) {
                if (writeCharacteristic == null) {
                    Log.w(TAG, "sendData: writeCharacteristic is null");
                    return;
                }
                if(count > 0){
                    Log.i(TAG, "尝试重发");
                }

                if (writeCharacteristic != null) {
                    writeCharacteristic.setValue(part);
                }

                // With no gattDevice, isSend stays true, so the loop keeps trying until the count
                // limit is reached.
                if (gattDevice != null) {
                    isSend = !gattDevice.writeCharacteristic(writeCharacteristic);
                }
                count += 1;

                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // A true value here means every attempt failed or the link dropped first; this chunk
            // is logged and dropped, and later queued chunks are still tried.
            if(isSend){
                Log.w(TAG, "发送失败: " + new String(part));
            }
        });
    }

    /**
     * Both notification changes and explicit reads end up here; null values are ignored before
     * they reach the inherited read callback.
     */
    private void readData(byte[] readData) {
        if (readData == null) {
            return;
        }
        mReadWriteCallback.read(readData);
    }

    public String getName() {
        // Returns an empty string until connectDevice has produced a GATT handle, and again after
        // clearData removes it.
        if (gattDevice != null && gattDevice.getDevice() != null) {
            return gattDevice.getDevice().getName();
        }
        return "";
    }

    /**
     * The handler runs on the main looper, so notifyConnectComplete, and with it onInit, runs on
     * the main thread. The runnable is one fixed instance so that close can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = this::notifyConnectComplete;

    private void connectDevice() {
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // Drops leftover characteristics and any pending completion from a previous connection
        // before the new GATT handle is stored.
        clearData();
        // autoConnect is false, so this is a direct connection attempt; the returned handle is
        // kept for writes and for close.
        gattDevice = device.connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                // A newState of 133 is handled the same as a disconnect.
                if (newState == BluetoothGatt.STATE_CONNECTED && gatt != null) {
                    // 已连接，发现服务
                    gatt.discoverServices();
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED || newState == 133) {
                    // 断开连接
                    close();
                    // After close, clearData nulls the handle, so a later close skips the GATT
                    // calls; the inherited postEvent then reports -1.
                    clearData();
                    postEvent(-1);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                if (gatt == null) return;

                // UUID.fromString throws IllegalArgumentException for a malformed string, so the
                // configured UUID strings must be valid by this point.
                BluetoothGattService targetServerRead = gatt.getService(UUID.fromString(uuidServiceRead));
                BluetoothGattService targetServerWrite = gatt.getService(UUID.fromString(uuidServiceWrite));
                Log.d(TAG, "onServicesDiscovered: targetServerRead=" + targetServerRead);
                Log.d(TAG, "onServicesDiscovered: targetServerWrite=" + targetServerWrite);

                // The write characteristic is looked up on its own, so it can be found even when
                // the read side is missing.
                if (targetServerWrite != null) {
                    writeCharacteristic = targetServerWrite.getCharacteristic(UUID.fromString(uuidWrite));
                }

                if (targetServerRead != null) {
                    notifyCharacteristic = targetServerRead.getCharacteristic(UUID.fromString(uuidRead));
                    // Returning early here, or when the descriptor is missing, means
                    // onDescriptorWrite never fires, so isConnect stays false and sendData refuses
                    // all data.
                    if (notifyCharacteristic == null) return;
                    if (gattDevice != null) {
                        gattDevice.setCharacteristicNotification(notifyCharacteristic, true);
                    }
                    BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    if (descriptor == null) return;
                    // Writing ENABLE_NOTIFICATION_VALUE to this descriptor asks the device to push
                    // value changes, which then arrive in onCharacteristicChanged.
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (gattDevice != null) {
                        gattDevice.writeDescriptor(descriptor);
                    }
                }
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                readData(characteristic.getValue());
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                // Only logs the failure; the retry loop goes by the return value of
                // writeCharacteristic, not by this status.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    Log.w(TAG, "发送失败");
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                readData(characteristic.getValue());
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Completion comes one second after notifications are enabled; a failed
                    // descriptor write leaves the client not connected.
                    handler.postDelayed(runnable, 1000);
                }
            }
        });
    }

    private void notifyConnectComplete() {
        isConnect = true;
        if (mStatusCallback != null) {
            mStatusCallback.onInit();
        }
    }

    /**
     * Removes every pending handler message, including the completion runnable, and drops the GATT
     * objects without closing them.
     */
    private void clearData() {
        handler.removeCallbacksAndMessages(null);
        notifyCharacteristic = null;
        writeCharacteristic = null;
        gattDevice = null;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The setters only change values that the next connectDevice reads; an open connection keeps
     * the device and characteristics it already found.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getUuidServiceRead() {
        return uuidServiceRead;
    }

    public void setUuidServiceRead(String uuidServiceRead) {
        this.uuidServiceRead = uuidServiceRead;
    }

    public String getUuidServiceWrite() {
        return uuidServiceWrite;
    }

    public void setUuidServiceWrite(String uuidServiceWrite) {
        this.uuidServiceWrite = uuidServiceWrite;
    }

    public String getUuidRead() {
        return uuidRead;
    }

    public void setUuidRead(String uuidRead) {
        this.uuidRead = uuidRead;
    }

    public String getUuidWrite() {
        return uuidWrite;
    }

    public void setUuidWrite(String uuidWrite) {
        this.uuidWrite = uuidWrite;
    }
}
