// Stand-in for the vendor's android_serialport_api.SerialPort (a JNI serial-port wrapper whose
// native library is not available): it opens the device node as a plain file for reading and
// writing. The line speed is not set (no termios here); the node must already be configured.
package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {
    private final String mPath;
    private final int mBaud;
    private FileInputStream mInputStream;
    private FileOutputStream mOutputStream;

    public SerialPort(String path, int baud) {
        mPath = path;
        mBaud = baud;
    }

    /**
     * Opens the node; false when the path is empty, missing or cannot be opened both ways.
     */
    public synchronized boolean connect() {
        if (mPath == null || mPath.isEmpty() || mBaud <= 0) {
            return false;
        }
        File device = new File(mPath);
        if (!device.exists() || !device.canRead() || !device.canWrite()) {
            return false;
        }
        try {
            mInputStream = new FileInputStream(device);
            mOutputStream = new FileOutputStream(device);
            return true;
        } catch (IOException e) {
            disconnect();
            return false;
        }
    }

    public synchronized void disconnect() {
        try {
            if (mInputStream != null) mInputStream.close();
        } catch (IOException ignored) {
        }
        try {
            if (mOutputStream != null) mOutputStream.close();
        } catch (IOException ignored) {
        }
        mInputStream = null;
        mOutputStream = null;
    }

    public InputStream getInputStream() {
        return mInputStream;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }
}
