/*
 * Serves one byte array over raw sockets to the download test, answering GET and HEAD with the
 * whole array or a byte range. A daemon thread accepts one connection at a time. It reads the
 * request line and headers up to the blank line and keeps only the Range header. It writes a 200
 * or 206 head and then the body, and closes the connection after each request. Calling close ends
 * the accept loop.
 */
package com.garnovex.ui.download;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** A plain HTTP file server on loopback for one file: GET and HEAD, whole or by byte range, one request a connection. */
class FileServer implements AutoCloseable {
    private final ServerSocket socket;
    private final byte[] content;

    FileServer(byte[] content) throws IOException {
        this.content = content;
        // Port 0 picks a free port; the backlog is 50 and only loopback is bound.
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "file-server");
        // A daemon thread cannot keep the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    private void serve() {
        // After close, accept throws, the catch swallows it, and this check ends the loop.
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                // ISO-8859-1 maps each byte to one char, so header text reads byte for byte.
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                String requestLine = in.readLine();
                String range = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("range:")) {
                        // Drops the six characters of "range:", whatever their case, and keeps the
                        // value.
                        range = line.substring(6).trim();
                    }
                }
                int from = 0;
                int to = content.length - 1;
                // "bytes=100-199" serves 100..199, and "bytes=100-" serves 100 to the last byte.
                // An end past the array is clamped to the last index, and an end below the start
                // is ignored, keeping the last byte.
                if (range != null && range.startsWith("bytes=")) {
                    String[] parts = range.substring(6).split("-");
                    from = Integer.parseInt(parts[0]);
                    if (parts.length > 1 && !parts[1].isEmpty() && Integer.parseInt(parts[1]) >= from) {
                        to = Math.min(to, Integer.parseInt(parts[1]));
                    }
                }
                // Any Range header gives 206, even one not in the bytes= form, which then serves
                // the whole array.
                StringBuilder head = new StringBuilder(range != null ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
                head.append("Content-Type: application/octet-stream\r\nAccept-Ranges: bytes\r\nConnection: close\r\n");
                // Inclusive range, so 100..199 gives a length of 100, and a whole 204,800-byte
                // array gives 204,800.
                head.append("Content-Length: ").append(to - from + 1).append("\r\n");
                if (range != null) {
                    head.append("Content-Range: bytes ").append(from).append('-').append(to).append('/').append(content.length).append("\r\n");
                }
                OutputStream out = client.getOutputStream();
                out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                // HEAD gets the same head with its Content-Length, but no body.
                if (requestLine != null && !requestLine.startsWith("HEAD")) {
                    out.write(content, from, to - from + 1);
                }
                out.flush();
            } catch (IOException | RuntimeException e) {
                // A broken connection ends that request only.
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
