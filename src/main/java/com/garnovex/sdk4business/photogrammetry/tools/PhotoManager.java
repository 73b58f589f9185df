/*
 * Fetches single photos and a capture's pos file from the receiver over FTP, using the JDK URL
 * connection, and writes them under a local folder. Each download runs on the caller's thread and
 * reports to a listener once it ends. currentStream holds the open input while bytes are copied,
 * so closeConnect, called from another thread, can break the copy loop; the download then fails
 * through its IOException branch. The class also turns pos rows into plane-coordinate rows and
 * deletes local folders.
 */
package com.garnovex.sdk4business.photogrammetry.tools;

import android.util.Log;

import com.garnovex.sdk4business.util.CoordTransformService;
import com.garnovex.sdk4business.util.FileUtils;

import org.locationtech.jts.geom.Coordinate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 照片管理: fetches photos and the pos file from the receiver's FTP server (anonymous login),
 * and handles local photo folders.
 */
public class PhotoManager {
    private static final String TAG = "PhotoManager";
    public static final String FTP_DOWN_SUCCESS = "FTP_DOWN_SUCCESS";
    public static final String FTP_DOWN_FAIL = "FTP_DOWN_FAIL";
    private static final String POS_FILE = "pos.txt";

    /**
     * The receiver's address on its WLAN; setFtpHost points it elsewhere.
     */
    private static String ftpHost = "10.1.1.1";
    /**
     * Host and port are static, so every download uses them; URLs are built on each call, so a
     * change applies to the next download.
     */
    private static int ftpPort = 21;

    private static PhotoManager instance;

    /**
     * volatile so that closeConnect on another thread sees the stream the downloading thread has
     * set.
     */
    private volatile InputStream currentStream;

    public interface OnDownloadListener {
        void onResult(String result, File file);
    }

    /**
     * Created lazily, under the class lock.
     */
    public static synchronized PhotoManager GetInstance() {
        if (instance == null) {
            instance = new PhotoManager();
        }
        return instance;
    }

    public static void setFtpHost(String host, int port) {
        ftpHost = host;
        ftpPort = port;
    }

    /**
     * Called before a pos file is read. Pos files are kept as plain text here, so there is nothing
     * to open.
     */
    public static void ffff(String posPath) {
    }

    /**
     * Called once a pos file has been read or written; the counterpart of ffff.
     */
    public static void eeee(String posPath) {
    }

    /**
     * Fetches remoteFile from the receiver into savePath; the listener gets FTP_DOWN_SUCCESS with
     * the local file, or FTP_DOWN_FAIL with null.
     */
    public void downImage(File remoteFile, OnDownloadListener listener, String savePath) {
        // The local file keeps the remote name; for example remote /DCIM/IMG_0001.jpg with
        // savePath /sdcard/task lands at /sdcard/task/IMG_0001.jpg.
        File toFile = new File(savePath, remoteFile.getName());
        boolean ok = download(remoteFile.getPath(), toFile);
        // The listener runs on the calling thread after the transfer has ended, and the file
        // argument is null on failure.
        listener.onResult(ok ? FTP_DOWN_SUCCESS : FTP_DOWN_FAIL, ok ? toFile : null);
    }

    /**
     * Fetches the pos file of a capture, which lies beside its photos in remoteDir on the receiver,
     * into savePath.
     */
    public void downPos(OnDownloadListener listener, String remoteDir, String savePath) {
        File toFile = new File(savePath, POS_FILE);
        // For example remoteDir "/photo/task1" becomes "/photo/task1/pos.txt".
        boolean ok = download(remoteDir + "/" + POS_FILE, toFile);
        listener.onResult(ok ? FTP_DOWN_SUCCESS : FTP_DOWN_FAIL, ok ? toFile : null);
    }

    private boolean download(String remotePath, File toFile) {
        File dir = toFile.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked; if the folder is missing, opening the output
            // file throws and the download returns false.
            dir.mkdirs();
        }
        // The path is appended straight after host:port, so it needs a leading slash.
        String path = remotePath.startsWith("/") ? remotePath : "/" + remotePath;
        try {
            // ";type=i" asks for binary transfer, so image bytes are not altered by ASCII
            // line-ending conversion; with no user info in the URL the login is anonymous.
            URLConnection connection = new URL("ftp://" + ftpHost + ":" + ftpPort + path + ";type=i").openConnection();
            // 5 s to connect, then 10 s allowed between received data.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(toFile)) {
                currentStream = in;
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // Cleared in finally, so closeConnect never closes the stream of a finished
                // download.
                currentStream = null;
            }
            return true;
        } catch (IOException e) {
            Log.w(TAG, "download " + remotePath + ": " + e.getMessage());
            // A partial file is deleted, so a failed transfer never leaves a truncated file
            // behind.
            toFile.delete();
            return false;
        }
    }

    /**
     * Converts one pos row (name,lat,lon,alt,roll,pitch,yaw) into a TargetENZ.txt row
     * (name,E,N,Z) in the current coordinate system.
     */
    public String dealPosText(String posLine) {
        // The name is not trimmed, and roll, pitch and yaw are ignored; a row with fewer than four
        // fields throws ArrayIndexOutOfBoundsException and a bad number throws
        // NumberFormatException, both to the caller.
        String[] fields = posLine.split(",");
        double lat = Double.parseDouble(fields[1].trim());
        double lon = Double.parseDouble(fields[2].trim());
        double alt = Double.parseDouble(fields[3].trim());
        Coordinate neh = CoordTransformService.getInstance().transformBLH2NEH(lat, lon, alt);
        // East comes before north: "P1,31.2,121.5,10,…" becomes "P1,<east>,<north>,<height>", each
        // printed with Double.toString.
        return fields[0] + "," + neh.x + "," + neh.y + "," + neh.z;
    }

    public void deleteDirectory(String path) {
        FileUtils.DeleteFileOrFolder(path);
    }

    /**
     * Breaks off a running download.
     */
    public void closeConnect() {
        // The field is read once, so the null check and close act on the same stream even if the
        // download clears it meanwhile.
        InputStream in = currentStream;
        if (in != null) {
            try {
                // Closing from this thread makes the blocked read throw, so download deletes the
                // partial file and reports failure.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
