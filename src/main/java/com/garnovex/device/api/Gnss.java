/*
 * Device API for a GNSS receiver: it initialises the device, sets the sync interval and NMEA
 * parsing mode, sends commands and differential corrections, and exposes content and position
 * data.
 */
package com.garnovex.device.api;

import com.garnovex.device.base.command.Command;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.data.GnssData;

public interface Gnss extends DeviceAPI {

    void initDevice();

    void setDataSyncInterval(int intervalMillis);

    void sendDifferentialData(byte[] differential);

    void sendCMD(Command command);

    void setNmeaParseType(int nmeaParseType);

    GnssDeviceInfo getDeviceInfo();

    GnssContent getContent();

    GnssData getGnssData();
}
