/*
 * Reports external storage usage as short text and asks the Android media scanner to index changed
 * files. getPhoneCapacity reads total and available bytes through StatFs, scales both by the same
 * power of 1000, and labels them from mStorageUnit. Both scanFileChange overloads end in one
 * MediaScannerConnection.scanFile request whose callback only logs each completion.
 */
package com.garnovex.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public class StorageHelper {
    private static String[] mStorageUnit = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 获取手机已用容量和总容量
     */
    public static String getPhoneCapacity() {
        File file = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(file.getPath());

        double total = statFs.getTotalBytes();
        double available = statFs.getAvailableBytes();

        int idx_t = 0;
        int idx_a = 0;
        while ((total > 1000) && (idx_t < mStorageUnit.length)) {
            total = total / 1000;
            idx_t++;
        }

        // Available space is divided as many times as total so both share the unit chosen for
        // total, e.g. total 64,000,000,000 and available 20,000,000,000 become 64.00 and 20.00 in
        // GB, giving "44.00 GB/64.00 GB".
        while (idx_a < idx_t) {
            available = available / 1000;
            idx_a++;
        }

        String totalSize = String.format("%.2f", total);
        String usedSize = String.format("%.2f", (total - available));
        return usedSize + " " + mStorageUnit[idx_t] + "/" + totalSize + " " + mStorageUnit[idx_t];
    }

    public static void scanFileChange(Context context, final String[] paths) {

        MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("file", "onScanCompleted: 扫描完成");
            }

            @Override
            public void onMediaScannerConnected() {
            }
        });
    }

    public static void scanFileChange(Context context, File file) {
        scanFileChange(context, new String[]{file.getAbsolutePath()});
    }
}
