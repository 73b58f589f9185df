/*
 * Hands a URL to the system DownloadManager, which downloads it in the background into the public
 * Downloads directory. Its notification stays visible while the download runs and after it
 * completes. The file name, which also becomes the notification title, is guessed from the URL,
 * the Content-Disposition value and the MIME type.
 */
package com.garnovex.utils.android;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * 下载
 */
public class DownloadUtils {

    private DownloadUtils() {
    }

    /**
     * 交给系统下载管理器下载到公共下载目录
     *
     * @return 下载任务id，失败时为-1
     */
    public static long downloadBySystem(Context context, String url, String contentDisposition, String mimeType) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null || url == null) {
            return -1;
        }
        // For example, a URL ending in report.pdf with no Content-Disposition usually gives
        // report.pdf.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // enqueue returns at once with the id; the download itself runs in the system service.
        return downloadManager.enqueue(request);
    }
}
