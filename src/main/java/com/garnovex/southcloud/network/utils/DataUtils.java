/*
 * Copies an OkHttp response body to a file on disk and reports each step to an optional
 * IProgressListener. The listener gets onStart first and onProgress after every chunk, then
 * onFinished on success or onFailed with the exception message. The method returns true only when
 * every byte was written and flushed.
 */
package com.garnovex.southcloud.network.utils;

import com.garnovex.southcloud.network.base.IProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DataUtils {
    /**
     * 将ResponseBody对象保存到本地文件
     */
    public static boolean saveResponseBodyToFile(ResponseBody body, String filePath, IProgressListener listener) {
        try {
            if (listener != null) listener.onStart();
            File file = new File(filePath);
            InputStream is = null;
            OutputStream os = null;
            try {
                byte[] fileReader = new byte[4096];
                // contentLength() is -1 when the body's length is unknown, and that value is
                // passed unchanged to onProgress as the total.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                is = body.byteStream();
                os = new FileOutputStream(file);

                // Reads up to 4096 bytes at a time; for example, a 10000-byte body gives three
                // progress calls reporting 4096, 8192 and 10000 bytes downloaded.
                while (true) {
                    int read = is.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    os.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    if (listener != null)
                        listener.onProgress(fileSize, fileSizeDownloaded);
                }

                os.flush();

                if (listener != null) listener.onFinished();

                return true;
            } catch (IOException e) {
                if (listener != null) listener.onFailed(e.getMessage());
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e.getMessage());
            return false;
        }
    }
}
