/*
 * Reports a status string to a fixed TCP server on port 2012, one short-lived connection per
 * report. sendCMCCStatue queues the work on the shared thread pool; StartSend opens a socket,
 * getCode wraps the status in a checksummed "#sic" line, and SendString writes it and then calls
 * close. The socket and stream are held in fields between those steps. The isChangeIp flag carries
 * the choice of host over from one send to the next.
 */
package com.garnovex.app.component.device.network;

import android.util.Log;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

public class SendDataHelper {

    /**
     * Created lazily by getInstance, and shared by every caller in the process.
     */
    private static SendDataHelper instance;

    private Socket msocketClient  = null;
    private OutputStream mOutputStream;
    /**
     * Connect timeout in milliseconds, so a connect attempt gives up after 10 seconds.
     */
    private static int connectTime = 10000;
    /**
     * Picks IP while true and IP2 once false; the only assignment in this class sets it to false
     * after a failed connect, so later sends go to IP2.
     */
    private boolean isChangeIp = true;
    private final String IP = System.getProperty("sdk.server.host", "status.vendor.example");
    private final String IP2 = System.getProperty("sdk.server.host", "203.0.113.10");
    private final int PORT = 2012;

    public static SendDataHelper getInstance() {
        if(null == instance) {
            synchronized (SendDataHelper.class) {
                instance = new SendDataHelper();
            }
        }
        return instance;
    }

    private SendDataHelper() {
    }

    /**
     * Returns at once; the connect, encode and write run later on a pool thread.
     */
    public void sendCMCCStatue(final String statue) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                StartSend(statue);
            }
        });

    }

    private void StartSend( final String statue) {
        try {
           // A new socket is made on every call, because close() shuts the previous one after each
           // send.
           msocketClient = new Socket();
           if (isChangeIp){
               msocketClient.connect(new InetSocketAddress(IP, PORT),connectTime);
           }else {
               msocketClient.connect(new InetSocketAddress(IP2, PORT),connectTime);
           }
           mOutputStream = msocketClient.getOutputStream();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed connect switches later sends to the other host, and nothing is sent for
            // this status.
            isChangeIp = false;
            return;
        }
        String code = getCode(statue);
        SendString(code);
    }

    private String getCode (String data){
        // The status gets a trailing '|' before encoding, for example "ON" becomes "ON|".
        data = String.format(Locale.ENGLISH,"%s|", data);
        byte[]  encodeData = new byte[1024];
        CGnssDecoderJava cGnssDecodersJava  = DecoderManage.getInstance().getCGnssDecoderJava();
        int[] len = new int[1];
        cGnssDecodersJava.EncodeBase64MSG(data, data.getBytes().length, encodeData,len);
        // length of the zero-terminated encoded output
        int count;
        for (count = 0; encodeData[count] != 0; count++) {
        }
        String message = String.format("#sic,,online.CMCC,%s",new String(encodeData,0, count));
        byte[] byteMessage = message.getBytes();

        // XOR checksum over the message, skipping the leading '#'
        byte chkSum = byteMessage[1];
        for(int i = 2; i< byteMessage.length; i++){
            chkSum ^= byteMessage[i];
        }
        // A negative byte is printed as its unsigned value, so the checksum is always two hex
        // digits.
        String strCheckSum = String.format("*%02X\r\n", chkSum);
        message += strCheckSum;
        return message;
    }

    /**
     * Writes only to a socket that is still open; a failed write is printed and the socket is left
     * as it is.
     */
    private void SendString(String msg) {
        if (null != msocketClient) {
            byte[] buf = msg.getBytes();
            try {
                if (!msocketClient.isClosed()) {
                    mOutputStream.write(buf);
                    mOutputStream.flush();
                    Log.i("Show","CMCC statue");
                    close();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Closes the socket first and then the stream, and clears mOutputStream so no later call
     * reuses a stream from a closed connection.
     */
    private void close() {
        if (msocketClient != null && !msocketClient.isClosed()) {
            try {
                msocketClient.close();
                if (null != mOutputStream) {
                    mOutputStream.close();
                    mOutputStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
