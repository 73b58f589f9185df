/*
 * Tracks whether the GNSS receiver's tilt compensation is running and whether its readings
 * qualify, working both out from NMEA data and telling registered listeners when they change.
 * refreshDeviceTiltStatus recomputes both flags and notifies listeners only when the pair differs
 * from the last pair it reported. The query methods either refresh first or return the cached
 * flags. A user laser flag is stored alongside but plays no part in the tilt logic.
 */
package com.garnovex.sdk4business.photogrammetry

import android.util.Log
import com.garnovex.app.component.device.GnssDeviceUtils
import com.garnovex.device.imp.gnss.data.Nmea0183Data
import com.garnovex.gnssservice.AdvancedSettingsManager

object TiltStatusManager {

    interface IDeviceTiltListener {
        fun onTiltStatusChange(tiltOpen: Boolean, tiltAvailable: Boolean)
    }

    private val TAG = "TiltStatusManager"

    //倾斜补偿是否打开
    private var deviceTiltOpen = false

    //倾斜补偿参数是否合格
    private var deviceTiltAvailable = false

    //用户是打开了激光模式
    private var openLaserByUser = false

    private var lastTiltOpen = false
    private var lastTiltAvailable = false

    private val listenerList: MutableList<IDeviceTiltListener> = ArrayList()

    /**
     * Writes the user's choice to the advanced settings and the cached flag. The next refresh
     * overwrites the flag from the data, and listeners are not told here.
     */
    fun enableTiltByUser(enable:Boolean){
        AdvancedSettingsManager.getInstance().config.setbUseINSTilt(enable)
        deviceTiltOpen = enable
    }

    fun enableLaserByUser(enable:Boolean){
        openLaserByUser = enable
    }

    fun userHasOpenLaser(): Boolean {
        return openLaserByUser
    }

    /**
     * Duplicate registrations are ignored, so each listener gets one call per change.
     */
    fun addTiltListener(listener: IDeviceTiltListener) {
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    fun removeTiltListener(listener: IDeviceTiltListener) {
        listenerList.remove(listener)
    }

    /**
     * Uses the data passed in, otherwise the current NMEA data, and with neither both flags become
     * false. For example, TCM data last seen 1200 ms ago counts as open, while 1600 ms ago counts
     * as closed.
     */
    fun refreshDeviceTiltStatus(data: Nmea0183Data? = null) {
        val nmeaData = if (null != data) data else GnssDeviceUtils.getNmea0183Data()

        //1、判断当前的倾斜补偿是否打开，判断数据持续时间是否在1.5s内
        deviceTiltOpen = null != nmeaData && System.currentTimeMillis() - nmeaData.lastTcmDataTime < 1500
        //2、判断倾斜补偿是否完全合格，实测标记
        deviceTiltAvailable = null != nmeaData && nmeaData.tiltMeasureFlag == 1

        // Only transitions are reported. If the last pair was (true,false) and the new pair is
        // (true,true), listeners get one call, and repeating (true,true) calls nobody. The last
        // values start false, so a first refresh giving (false,false) notifies nobody.
        if (lastTiltOpen != deviceTiltOpen || lastTiltAvailable != deviceTiltAvailable) {
            lastTiltOpen = deviceTiltOpen
            lastTiltAvailable = deviceTiltAvailable
            Log.d(TAG, "refreshDeviceTiltStatus: deviceTiltOpen:$deviceTiltOpen,deviceTiltAvailable:$deviceTiltAvailable")
            listenerList.forEach { listener ->
                listener.onTiltStatusChange(deviceTiltOpen, deviceTiltAvailable)
            }
        }
    }

    /**
     * Every call also copies the cached flag into the advanced setting's INS tilt option, so even
     * a plain query writes that setting.
     */
    @JvmOverloads
    fun deviceHasOpenTilt(needRefresh: Boolean = false) : Boolean{
        if(needRefresh){
            refreshDeviceTiltStatus()
        }
        //更新设置
        AdvancedSettingsManager.getInstance().config.setbUseINSTilt(deviceTiltOpen)
        return deviceTiltOpen
    }

    /**
     * Without a refresh this returns whatever the last refreshDeviceTiltStatus computed.
     */
    @JvmOverloads
    fun deviceTiltAvailable(needRefresh: Boolean = false) : Boolean{
        if(needRefresh){
            refreshDeviceTiltStatus()
        }
        return deviceTiltAvailable
    }

}
