/*
 * Wraps one Apache Commons FTPClient for a single session. connect must succeed first; then
 * lastFilePath lists the files, downloadFile fetches them, and disconnect ends the session. Every
 * method reports failure by returning false or an empty result rather than throwing.
 */
package com.garnovex.app.component.device.network;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A small FTP client for the ephemeris files: connect and log in, list the files of the server's
 * directory newest first, download one into a local file.
 */
public class EasyFtpUtils {
    private final FTPClient ftpClient = new FTPClient();

    public boolean connect(String host, int port, String user, String password) {
        try {
            ftpClient.setConnectTimeout(10000);
            ftpClient.connect(host, port);
            // A non-positive greeting and a refused login both close the socket, so a failed call
            // leaves no open connection.
            if (!FTPReply.isPositiveCompletion(ftpClient.getReplyCode()) || !ftpClient.login(user, password)) {
                disconnect();
                return false;
            }
            // Passive mode makes the client open the data connection, and binary type keeps file
            // bytes unchanged in transfer.
            ftpClient.enterLocalPassiveMode();
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            return true;
        } catch (IOException e) {
            disconnect();
            return false;
        }
    }

    /** The names of the files in the server's current directory, the most recent first; none when not connected. */
    public String[] lastFilePath() {
        List<String> names = new ArrayList<>();
        if (!ftpClient.isConnected()) {
            return new String[0];
        }
        try {
            FTPFile[] files = ftpClient.listFiles();
            // Files are sorted newest first; a file with no timestamp counts as 0 and sorts last.
            // Directories are dropped only after sorting.
            Arrays.sort(files, (a, b) -> {
                long ta = a.getTimestamp() == null ? 0 : a.getTimestamp().getTimeInMillis();
                long tb = b.getTimestamp() == null ? 0 : b.getTimestamp().getTimeInMillis();
                return Long.compare(tb, ta);
            });
            for (FTPFile file : files) {
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        } catch (IOException e) {
            // On a listing error the result is empty, since names are collected only after the
            // listing returns.
            e.printStackTrace();
        }
        return names.toArray(new String[0]);
    }

    public boolean downloadFile(String remotePath, String localPath) {
        if (!ftpClient.isConnected()) {
            return false;
        }
        File localFile = new File(localPath);
        File parent = localFile.getParentFile();
        // Missing parent folders are created so the stream can open; an existing file at localPath
        // is overwritten.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean done = false;
        try (OutputStream out = new FileOutputStream(localFile)) {
            done = ftpClient.retrieveFile(remotePath, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The stream is already closed here, so a partial or empty file from a failed transfer is
        // deleted rather than left behind.
        if (!done) {
            localFile.delete();
        }
        return done;
    }

    public void disconnect() {
        try {
            if (ftpClient.isConnected()) {
                ftpClient.disconnect();
            }
        } catch (IOException ignored) {
        }
    }
}
