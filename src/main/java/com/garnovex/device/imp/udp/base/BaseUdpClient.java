/*
 * Presents a UDP link as the piped stream pair used by BaseAsyncIOStream. Bytes written to
 * mOutputStream cross a pipe to UdpWriteThread, which sends them as datagrams. UdpReadThread
 * receives datagrams and writes their payload into a pipe that callers read through mInputStream.
 * init builds the sockets, pipes and both threads on sExecutorService under mLocker and reports
 * onInit or onInitFailed; close tears everything down. The read thread records each datagram's
 * sender as the partner, and the write thread sends to that partner, falling back to mHost and
 * mPort in unicast mode until one is known.
 */
package com.garnovex.device.imp.udp.base;

import android.text.TextUtils;

import com.garnovex.device.base.io.BaseAsyncIOStream;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Udp客户端
 *
 */
public class BaseUdpClient extends BaseAsyncIOStream {

    /**
     * In broadcast or multicast mode this is the port the input socket binds. In unicast mode it
     * is both the output socket's local port and the default destination port.
     */
    protected int mPort = 0;
    /**
     * Holds a semicolon-separated list of multicast groups to join in multicast mode, or the
     * default destination in unicast mode.
     */
    protected String mHost = null;
    protected boolean mEnableBroadcast = false;
    protected boolean mEnableMulticast = false;

    protected DatagramSocket mOutputSocket = null;
    protected DatagramSocket mInputSocket = null;

    /**
     * This is the read end of the pipe fed by mOutputStream; only the write thread drains it.
     */
    protected PipedInputStream mOutputListenStream;
    /**
     * This is the write end of the pipe that feeds mInputStream; only the read thread fills it.
     */
    protected PipedOutputStream mInputNotifyStream;

    protected UdpReadThread mUdpReadThread;
    protected UdpWriteThread mUdpWriteThread;
    protected final Object mOutputSocketLocker =new Object();
    protected final Object mInputSocketLocker =new Object();
    protected final Object mPartnerLocker = new Object();
    /**
     * Holds the sender of the most recent datagram, which becomes the destination for outgoing
     * writes. It is written under mPartnerLocker.
     */
    protected String mPartnerAddress;
    protected int mPartnerPort;

    /**
     * When true, the first partner change sets mReadyReDirectInputSocket. From then on, the read
     * thread receives on mOutputSocket even in broadcast or multicast mode.
     */
    protected boolean mNeedReDirectInputSocket = false;
    protected boolean mReadyReDirectInputSocket = false;



    public BaseUdpClient(String host, int port, boolean enableBroadcast, boolean enableMulticast) {
        super();
        this.mPort = port;
        this.mHost = host;
        this.mEnableBroadcast = enableBroadcast;
        this.mEnableMulticast = enableMulticast;
    }

    public BaseUdpClient(String host, int port, boolean enableBroadcast, boolean enableMulticast,boolean isNeedReset) {
        super();
        this.mPort = port;
        this.mHost = host;
        this.mEnableBroadcast = enableBroadcast;
        this.mEnableMulticast = enableMulticast;
        this.mNeedReDirectInputSocket = isNeedReset;
    }

    public int getPort() {
        return this.mPort;
    }

    public void setPort(int mPort) {
        this.mPort = mPort;
    }

    public String getHost() {
        return this.mHost;
    }

    public void setHost(String mHost) {
        this.mHost = mHost;
    }

    @Override
    public boolean isOpen() {
        // Stays false until the asynchronous init has created both sockets, and becomes false
        // again after close.
        return super.isOpen() && mInputSocket != null && mOutputSocket != null;
    }

    @Override
    public synchronized void close() {
        super.close();
        try {
            // Uses the same lock init holds, so close waits for an init in progress. The failure
            // path in init re-enters this lock safely because monitors are reentrant.
            synchronized (mLocker) {
                if (mInputSocket != null) {
                    mInputSocket.close();
                    mInputSocket = null;
                    mInputNotifyStream.close();
                    mInputNotifyStream = null;
                }
                if (mOutputSocket != null) {
                    mOutputSocket.close();
                    mOutputSocket = null;
                    mOutputListenStream.close();
                    mOutputSocket = null;
                }
                mLocker.notifyAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Interrupts the threads after the sockets are closed. A receive blocked on a closed
        // socket throws, and the read loop then sees the interrupt flag and exits.
        if (mUdpReadThread != null) {
            mUdpReadThread.interrupt();
            mUdpReadThread = null;
        }
        if(mUdpWriteThread != null){
            mUdpWriteThread.interrupt();
            mUdpWriteThread = null;
        }
    }

    @Override
    public void init() {
        // Returns at once; all sockets, pipes and threads are created later on the executor
        // thread.
        super.init();
        //实现初始化逻辑
        sExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (mLocker) {
                    boolean isInitSucc = false;
                    String errString = "";
                    try {
                        mOutputListenStream = new PipedInputStream();
                        mOutputStream = new PipedOutputStream();
                        if (mEnableMulticast || mEnableBroadcast) {
                            // Uses an output socket on any free port and an input socket bound to
                            // mPort to catch broadcasts or group traffic.
                            mOutputSocket = new MulticastSocket();
                            mInputSocket = new MulticastSocket(mPort);
                            if (mEnableMulticast && !TextUtils.isEmpty(mHost)) {
                                String[] hosts = mHost.split(";");
                                if (hosts.length > 0) {
                                    for (String host : hosts) {
                                        if (!TextUtils.isEmpty(host)) {
                                            ((MulticastSocket) mInputSocket).joinGroup(InetAddress.getByName(host));
                                        }
                                    }
                                }
                            }
                        } else {
                            // In unicast mode the socket bound to mPort both sends and, in the
                            // read thread, receives, so replies to sent datagrams arrive on it.
                            mOutputSocket = new DatagramSocket(mPort);
                            mOutputSocket.setReuseAddress(true);
                            mInputSocket = new DatagramSocket();
                        }
                        // The pipe is connected before the write thread starts so that its first
                        // available() check works.
                        mOutputListenStream.connect((PipedOutputStream) mOutputStream);
                        // Stops any thread left over from an earlier init before starting a new
                        // one, so only one writer and one reader run.
                        if (mUdpWriteThread != null && mUdpWriteThread.isAlive()) {
                            mUdpWriteThread.interrupt();
                            mUdpWriteThread = null;
                        }
                        mUdpWriteThread = new UdpWriteThread();
                        mUdpWriteThread.start();

                        mInputNotifyStream = new PipedOutputStream();
                        mInputStream = new PipedInputStream();
                        ((PipedInputStream) mInputStream).connect(mInputNotifyStream);
                        if (mUdpReadThread != null && mUdpReadThread.isAlive()) {
                            mUdpReadThread.interrupt();
                            mUdpReadThread = null;
                        }
                        mUdpReadThread = new UdpReadThread();
                        mUdpReadThread.start();
                        isInitSucc = true;
                        // onInit is called only after both threads have started.
                        if (mStatusCallback != null) {
                            mStatusCallback.onInit();
                        }
                    } catch (IOException e) {
                        errString = e.getLocalizedMessage();
                        e.printStackTrace();
                        isInitSucc = false;
                    }

                    // Any IOException while setting up reports its message and then closes
                    // whatever was already created.
                    if (!isInitSucc) {
                        if (mStatusCallback != null) {
                            mStatusCallback.onInitFailed(errString);
                        }
                        close();
                    }
                }
            }
        });
    }


    private class UdpWriteThread extends Thread {

        @Override
        public void run() {
            super.run();
            // Each pass sends everything currently in the pipe, up to 128 KiB, as one datagram.
            // Several small writes may therefore be merged into one datagram, and a larger backlog
            // may be split across several.
            int maxWriteBufferSize = 1024 * 128;
            byte[] writBuffer = new byte[maxWriteBufferSize];
            int readLen;
            while (!isInterrupted() && !mClosedFlag) {
                try {
                    // Polls every millisecond. An interrupt during the sleep ends the loop.
                    Thread.sleep(1);
                    synchronized (mOutputSocketLocker) {
                        if (mOutputListenStream != null && mOutputSocket != null && mOutputListenStream.available() > 0) {
                            readLen = mOutputListenStream.read(writBuffer);
                            if (readLen > 0 && readLen <= maxWriteBufferSize) {
                                String partnerAddress;
                                int partnerPort;
                                synchronized (mPartnerLocker) {
                                    // In broadcast or multicast mode only a recorded partner is
                                    // used, so nothing is sent until a datagram has been received.
                                    if(mEnableMulticast || mEnableBroadcast){
                                        partnerAddress = mPartnerAddress;
                                        partnerPort = mPartnerPort;
                                    }else {
                                        // Unicast mode uses mHost and mPort until a datagram's
                                        // sender becomes the partner.
                                        if (mPartnerAddress == null) {
                                            partnerAddress = mHost;
                                        } else {
                                            partnerAddress = mPartnerAddress;
                                        }
                                        if (mPartnerAddress == null) {
                                            partnerPort = mPort;
                                        } else {
                                            partnerPort = mPartnerPort;
                                        }
                                    }
                                }
                                if(!TextUtils.isEmpty(partnerAddress)){
                                    DatagramPacket writePacket = new DatagramPacket(writBuffer, 0, readLen, InetAddress.getByName(partnerAddress), partnerPort);
                                    mOutputSocket.send(writePacket);
                                }
                            }
                        }
                        mOutputSocketLocker.notifyAll();
                    }
                } catch (IOException e) {
                    // Send failures are logged and the loop keeps running, so a failed datagram's
                    // bytes are lost.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    break;
                }
            }

        }
    }

    private class UdpReadThread extends Thread {
        @Override
        public void run() {
            super.run();
            int maxBufferReadSize = 128 * 1024;
            // The buffer is reused for every packet; its payload is copied into the pipe before
            // the next receive overwrites it.
            byte[] mReadBuffer = new byte[maxBufferReadSize];
            while (!isInterrupted() && !mClosedFlag) {
                try {
                    Thread.sleep(1);
                    DatagramPacket packet = new DatagramPacket(mReadBuffer, maxBufferReadSize);
                    synchronized (mInputSocketLocker) {
                        if (mInputSocket != null && mInputNotifyStream != null) {
                            // Evaluates as (unicast) or redirected, which selects mOutputSocket;
                            // otherwise the multicast or broadcast input socket is used.
                            if(!mEnableMulticast && !mEnableBroadcast || mReadyReDirectInputSocket){
                                // Blocks while holding mInputSocketLocker until a datagram arrives
                                // or the socket is closed.
                                mOutputSocket.receive(packet);
                            }else{
                                mInputSocket.receive(packet);
                            }
                            byte[] data = packet.getData();
                            int len = packet.getLength();
                            // These are read without mPartnerLocker because only this thread
                            // writes the partner fields.
                            String lastPartnerAddress = mPartnerAddress;
                            int lastPartnerPort = mPartnerPort;
                            String newPartnerAddress = packet.getAddress().getHostAddress();
                            int newPartnerPort = packet.getPort();
                            if (TextUtils.isEmpty(lastPartnerAddress) || !lastPartnerAddress.equals(newPartnerAddress) || lastPartnerPort != newPartnerPort) {
                                synchronized (mPartnerLocker) {
                                    mPartnerAddress = newPartnerAddress;
                                    mPartnerPort = newPartnerPort;
                                    if(mNeedReDirectInputSocket){
                                        mReadyReDirectInputSocket = true;
                                    }
                                }
                            }
                            // Uses packet length rather than buffer size so only received bytes
                            // are forwarded. The write blocks while the pipe is full, until a
                            // reader drains it.
                            mInputNotifyStream.write(data, 0, len);
                            mInputNotifyStream.flush();
                        }
                        mInputSocketLocker.notifyAll();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

}
