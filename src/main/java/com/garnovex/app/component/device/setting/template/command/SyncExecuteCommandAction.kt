/*
 * Sends commands to the RTK device and tracks which expected replies come back. execute sends one
 * command and returns after a 100 ms pause. executeList sends a batch and polls every 50 ms until
 * one of four things happens: onReceive has recorded a reply for each expected name, the
 * connection drops, exitWait is called, or maxWaitingTime passes. Both calls clear the shared
 * reply map under syncLockObj, and onReceive records only while waiting is set.
 */
package com.garnovex.app.component.device.setting.template.command

import android.util.Log
import com.garnovex.device.DeviceManager
import com.garnovex.device.imp.gnss.command.RTKSendCommand
import kotlinx.coroutines.delay

class SyncExecuteCommandAction {
    /**
     * Timeout in milliseconds for executeList, checked once per 50 ms polling pass.
     */
    var maxWaitingTime = 5000L
    /**
     * Reply code keyed by reply string; a repeated reply overwrites its entry, so it counts once.
     */
    private val recCommandList = hashMapOf<String, Int>()
    private var exit = false
    private var exeCmdList = arrayListOf<String>()
    private var waiting = false
    private val syncLockObj = Any()
    private var executeListener : ExecuteListener? = null

    suspend fun execute(cmd : String, waitTag : String) : Int {
        Log.i("WPR", "execute: $cmd")
        exit = false
        synchronized(syncLockObj) {
            recCommandList.clear()
        }
        waiting = true
        if (!DeviceManager.rtkDevice.isConnected) {
            //提示断开连接
            return 500
        }
        RTKSendCommand.sendCommand(cmd)
        delay(100)
        return 0
    }

    suspend fun executeList(allExe : ArrayList<String>, cmdList: ArrayList<String>) : Int{
        // Removes every CRLF from the last command before all commands are concatenated; an empty
        // allExe makes last() throw.
        allExe[allExe.size - 1] = allExe.last().replace("\r\n", "")
        val sb = StringBuilder()
        allExe.forEach {
            sb.append(it)
        }
        Log.i("WPR", "executeList: ${sb.toString()}")
        exit = false
        synchronized(syncLockObj) {
            recCommandList.clear()
            exeCmdList.clear()
            exeCmdList.addAll(cmdList)
        }
        waiting = true
        if (!DeviceManager.rtkDevice.isConnected) {
            //提示断开连接
            return 500
        }
        RTKSendCommand.sendCommand(sb.toString())
        val startTime = System.currentTimeMillis()
        while (!exit) {
            if (!DeviceManager.rtkDevice.isConnected) {
                //提示断开连接
                return 500
            }
            synchronized(syncLockObj) {
                // Completion is judged by count, e.g. three expected names need three distinct
                // recorded replies.
                if (recCommandList.size == cmdList.size) {
                    waiting = false
                    return 0
                }
            }
            // Return codes here: 0 all replies seen, 500 disconnected, -99 timed out, -1 after
            // exitWait.
            if (System.currentTimeMillis() - startTime > maxWaitingTime) {
                waiting = false
                return -99
            }
            delay(50)
        }
        waiting = false
        return -1
    }

    fun onReceive(recStr : String, code : Int) {
        if (waiting) {
            synchronized(syncLockObj) {
                // Only replies matching an expected name are stored and passed to the listener.
                if (exeCmdList.contains(recStr)) {
                    recCommandList[recStr] = code
                    executeListener?.onReceive(recStr, code)
                }

            }
        }
    }

    interface ExecuteListener {
        fun onReceive(recStr: String, code: Int)
    }

    fun registerListener(executeListener: ExecuteListener) {
        this.executeListener = executeListener
    }

    fun unregisterListener() {
        executeListener = null
    }

    fun exitWait() {
        exit = true
    }
}
