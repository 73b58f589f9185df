/*
 * Wraps one connected socket in a thread that reads incoming bytes into a fixed buffer and passes
 * each chunk to the registered SessionEvent, while other threads write through send. The streams
 * are taken from the socket at construction. run loops until end of stream, an IO error or
 * exitFlag. exit closes the streams and the socket, then interrupts the loop. onExit is called
 * both from exit and from the normal end of run, so a listener can be told from either thread.
 * registerEvent must be called before start for the first messages to reach a listener.
 */
package com.garnovex.app.component.device.setting.template.utils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets

/**
 * 关于socket断开问题
 *    当服务器关闭socket之后,客户端第一次发送数据,服务器端会返回一个rst包,
 *    客户端可以接受这个rst包,但是第二次调用write函数时,操作系统会返回一个SIGPIPE信号,
 *    进行处理,一般应用程序是直接退出,导致宕机.
 *    需要检查网络数据,socket缓存区,keeplive保活消息等进行处理
 *
 *    Socket编程是一件易错且困难的事情 给出以下三条建议:
 *    1、给每个网络调用都加上超时时间,即使有些调用不会超时,也加上
 *    2、每次写之前都检查网络是否可用
 *    3、不要在每次读一个对象后都执行一次网络读,要一次读多个,着能减少宕机次数
 *
 */
class SocketSessionThread(s: Socket) : Thread() {
    /**
     * Each read takes at most this many bytes, so a longer message reaches onMessage over several
     * calls.
     */
    private val BUFF_LEN = 1024
    private val mSocket: Socket?
    var byteRead = -1
    private lateinit var inputStream: InputStream
    private lateinit var outputSteam: OutputStream
    private var exitFlag = false

    private var sessionEvent : SessionEvent? = null

    /**
     * A failure to get a stream is only printed; the object is still built.
     */
    init {
        mSocket = s
        try {
            inputStream = s.getInputStream()
            outputSteam = s.getOutputStream()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun run() {
        // The same buffer is reused for every read, so a listener that keeps data must copy the
        // first len bytes before the next read overwrites them.
        val buff = ByteArray(BUFF_LEN)
        try {
            while (!isInterrupted) {
                try {
                    byteRead = inputStream.read(buff)
                    // read returns -1 at end of stream; that, or a read of zero bytes, ends the
                    // loop and falls through to onExit.
                    if (byteRead <= 0 || byteRead > buff.size) {
                        break
                    }
                    sessionEvent?.onMessage(this,buff,byteRead)
                } catch (e: SocketTimeoutException) {
                    // A read timeout does not end the session; the next read is tried.
                } catch (e: IOException) {
                    // Any other IOException ends the session.
                    exit()
                    // Returning here skips the onExit call below, since exit has already reported
                    // it.
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any other exception ends the loop but still reports onExit below.
                    break
                }
                // exitFlag is set by interrupt, so an exit from another thread stops the loop once
                // the current read returns, without a second onExit from run.
                if (exitFlag) {
                    return
                }
            }
            if (sessionEvent!=null){
                sessionEvent!!.onExit(this)
            }
        } catch (e: Exception) {
            if (sessionEvent!=null){
                sessionEvent!!.onExit(this)
            }
        }
    }


    /**
     * Closing the socket makes a read blocked in run throw, which is what unblocks the loop. If
     * any close throws, interrupt and onExit are skipped.
     */
    fun exit() {
        if (mSocket != null) {
            try {
                inputStream.close()
                outputSteam.close()
                mSocket.close()
                interrupt()
                if (sessionEvent!=null){
                    sessionEvent!!.onExit(this)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Encodes as UTF-8; any failure while encoding or sending closes the session and returns
     * false.
     */
    fun send(line: String): Boolean {
        try {
            val strByte = line.toByteArray(StandardCharsets.UTF_8)
            return this.send(strByte, strByte.size)
        } catch (e: Exception) {
            exit()
            return false
        }
    }

    /**
     * Writes the first len bytes. It returns false without writing when the socket is not
     * connected or is already closed, and closes the session if the write fails.
     */
    fun send(bytes: ByteArray, len: Int): Boolean {
        if (checkAvailable()) {
            try {
                outputSteam.write(bytes, 0, len)
            } catch (e: IOException) {
                this.exit()
                return false
            }
            return true
        }
        return false
    }

    fun checkAvailable(): Boolean {
        return (mSocket!!.isConnected
                && !mSocket.isClosed)
    }

    fun registerEvent(sessionEvent: SessionEvent?) {
        this.sessionEvent = sessionEvent
    }

    val IP: String
        get() = mSocket!!.remoteSocketAddress.toString()


    /**
     * The flag is set as well because a blocking socket read does not react to Thread.interrupt;
     * the loop sees the flag after the read returns.
     */
    override fun interrupt() {
        exitFlag = true
        super.interrupt()
    }

    interface SessionEvent {

        fun onMessage(context: SocketSessionThread?, bytes: ByteArray?, len: Int)


        fun onExit(sessionThread: SocketSessionThread?)
    }

}
