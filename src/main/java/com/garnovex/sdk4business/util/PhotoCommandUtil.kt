/*
 * Builds text commands for the device camera and laser and sends them through RTKSendCommand, each
 * ending in CRLF. setARCamera and setTwoCamera run on the ThreadPoolManager pool because they
 * sleep 300 ms between setting camera.PARA and reading it back. The other methods send on the
 * caller's thread. While DEBUG is false, the calibration commands in startSinglePicture and
 * autoPicture are not sent.
 */
package com.garnovex.sdk4business.util

import android.os.SystemClock
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.device.imp.gnss.command.RTKSendCommand
import com.garnovex.utils.ThreadPoolManager

object PhotoCommandUtil {
    val DEBUG = false
    fun setARCamera() {
        ThreadPoolManager.getInstance().addTask {
            //ar模式参数设置
            RTKSendCommand.sendCommand("#sic,,set,camera.PARA,1|0|4\r\n")
            SystemClock.sleep(300)
            RTKSendCommand.sendCommand("#sic,,get,camera.PARA\r\n")
        }
    }


    fun openTvm(open: Boolean) {
        val command = if (open) {
            "#sic,,set,camera.workmode,1\r\n"
        } else
            "#sic,,set,camera.workmode,0\r\n"
        RTKSendCommand.sendCommand(command)
    }



    fun setTwoCamera() {
        ThreadPoolManager.getInstance().addTask {
            // If getGnss() or its content is null, nothing is sent, including the readback.
            GnssDeviceUtils.getGnss()?.content?.let {
                // Two-camera devices get M in the third PARA field, and other devices get 0.
                if (it.isTwoCamera) {
                    //双鱼眼模式
                    RTKSendCommand.sendCommand("#sic,,set,camera.PARA,0|0|M\r\n")
                } else {
                    RTKSendCommand.sendCommand("#sic,,set,camera.PARA,0|0|0\r\n")
                }
                SystemClock.sleep(300)
                RTKSendCommand.sendCommand("#sic,,get,camera.PARA\r\n")
            }
        }
    }


    fun startSinglePicture() {
        if (DEBUG)
            RTKSendCommand.sendCommand("#sic,,set,camera.Calibration.start\r\n")

        RTKSendCommand.sendCommand("#SIC,,SET,CAMERA.PHOTO.START\r\n")
    }

    fun autoPicture(start: Boolean) {
        if (start) {
            if (DEBUG) {
                RTKSendCommand.sendCommand("#sic,,set,camera.Calibration.start\r\n")
            }

            // The continue argument starts repeated capture that lasts until autoPicture(false)
            // sends the stop command.
            RTKSendCommand.sendCommand("#sic,,set,camera.photo.start,continue\r\n")
        } else {
            RTKSendCommand.sendCommand("#sic,,set,camera.photo.stop\r\n")
        }

    }

    fun outputLaser(open: Boolean) {
        // outputLaser(true) sends "#SIC,,SET,LASER.RANGING,2", and outputLaser(false) sends the
        // same command with 0.
        val newRangingMetrics = if (open) 2 else 0
        RTKSendCommand.sendCommand("#SIC,,SET,LASER.RANGING,$newRangingMetrics\r\n")
    }
}
