/*
 * Simulates a GNSS receiver with no hardware: a background thread replays a fixed set of $PSIC
 * sentences through the same NMEA parser a real device uses, rewriting position, height, date and
 * time on each pass. The start point, heading and speed come from the DEMO_* content keys, which
 * initData reads at construction and again from initDevice; initDevice also asks the thread to
 * re-centre its position. connect starts the thread and disconnect interrupts it, and the loop
 * runs only while the device reports itself connected. setDataSyncInterval sets the pause between
 * full passes.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceType;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.GpsDefaultContent;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.Nmea0183DataParser;
import com.garnovex.utils.content.MapContentProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Implementation for Demo device
 */
class GpsDemoDeviceImp extends BaseGnssDevice {
    DataThread dataThread = null;
    /**
     * Width in degrees of the random scatter around dB/dL: each jitter lands between dB - 2.5E-6
     * and dB + 2.5E-6, and likewise for dL.
     */
    double changeRange = 5E-6;
    /**
     * Used as latitude in degrees: getStrLat formats it and it is written into the latitude
     * fields. dL plays the same role for longitude and dH for height.
     */
    private double dB = 23.0;
    private double dL = 113.0;
    private double dH = 45.0;
    /**
     * Heading in degrees, clockwise from north, as the cos/sin step in DataThread shows. Together
     * with dSpeed it picks the motion mode, and both equal to -1.0 pins the position to dB/dL.
     */
    private double dAzimuth = .0;
    private double dSpeed = 1.0;
    /**
     * Set by initDevice and cleared by the data thread, which then re-centres the position around
     * the new dB/dL at the next sentence it handles.
     */
    private boolean isRefresh = false;
    private Random random = new Random();
    /**
     * Pause in milliseconds after each full pass over datas.
     */
    private long intervalMilli = 1000;
    /**
     * One string holding a single pass of sentences separated by newlines, which the thread splits
     * at send time. PST, TCM and BSI lines get fresh values on each pass, GSI lines go out
     * unchanged, and the text after '*' is kept as written.
     */
    private String[] datas = {
    "$PSIC,PST,20201103,014617.00,2310.89248596,N,11325.01738689,E,40,21,1.20,0.75,0.94,-0.0001,0.02,0.01,0.02,47.6135,0.0000,1.80,0001*55\n" +
            "$PSIC,TCM,0.00,23.18128510,113.41739355,17.16110000,-5.30,6.41,351.27,-6.41,5.30,1.91,4,2,0,0,2,1,0*63\n" +
            "$PSIC,BSI,021322.00,2301.5538531,N,11300.1089989,E,25.9866,4,0,0001*68\n" +
            "$PSIC,GSI,10,1,40,G02,59,058,02,41,29,00,G05,53,360,00,37,00,00,G06,21,102,02,33,00,00,G12,14,226,02,37,33,00*6F\n" +
            "$PSIC,GSI,10,2,40,G13,64,160,02,46,34,00,G15,38,210,02,46,45,00,G25,10,260,02,38,40,43,G29,00,000,00,00,00,00*6D\n" +
            "$PSIC,GSI,10,3,40,G30,10,084,02,34,00,00,R05,00,000,00,00,00,00,R06,00,000,00,00,00,00,R07,00,000,00,00,00,00*78\n" +
            "$PSIC,GSI,10,4,40,R20,00,000,00,00,00,00,R21,00,000,00,00,00,00,C01,45,124,02,42,00,38,C02,48,236,02,44,41,45*63\n" +
            "$PSIC,GSI,10,5,40,C03,65,188,02,44,38,42,C04,32,110,02,39,28,00,C05,25,256,02,42,00,38,C06,63,162,02,43,40,41*63\n" +
            "$PSIC,GSI,10,6,40,C08,54,029,02,38,35,35,C10,20,210,02,36,00,38,C12,81,136,02,42,40,45,C13,00,000,00,00,00,00*6D\n" +
            "$PSIC,GSI,10,7,40,C14,26,246,02,46,40,44,C16,58,174,02,48,35,42,C21,59,006,02,39,00,38,C22,14,042,02,39,00,44*64\n" +
            "$PSIC,GSI,10,8,40,C34,70,318,02,40,00,39,C38,58,018,02,39,00,36,C39,54,188,02,49,00,46,C40,17,202,02,37,00,36*6B\n" +
            "$PSIC,GSI,10,9,40,C42,49,260,02,53,00,47,C44,52,144,02,46,00,44,C59,49,130,02,45,00,41,C60,43,239,02,47,00,47*68\n" +
            "$PSIC,GSI,10,10,40,E03,77,216,02,47,00,00,E05,47,040,02,43,00,00,E08,23,217,02,38,00,00,E36,28,116,02,41,00,00*5A"
    };

    /**
     * Entries of the builder's content are put into a new GpsDefaultContent, and the parser is
     * registered before initData reads the demo settings from that content.
     */
    public GpsDemoDeviceImp(GpsDemoDeviceBuilder builder) {
        mDeviceInfo = new GnssDeviceInfo();
        mDeviceInfo.device = this;
        mContent = new GpsDefaultContent(new MapContentProvider());
        mContent.putAll(builder.baseProviderDeviceContent.getAll());
        mNmea0183DataParser = new Nmea0183DataParser(this);
        registerParser(mNmea0183DataParser);
        mConnectionStatus = Device.ConnectionStatus.UNCONNECTED;
        initData();
    }

    /**
     * Each setting is read with a default. With none of the keys set, azimuth is 1.0 and speed
     * 0.0, so the thread takes the fixed 3E-5-degree step along azimuth 1.0 on every PST and TCM
     * sentence.
     */
    private void initData() {
        dB = mContent.get("DEMO_B", 23.0);
        dL = mContent.get("DEMO_L", 113.0);
        dH = mContent.get("DEMO_H", 45.0);
        dAzimuth = mContent.get("DEMO_A", 1.0);
        dSpeed = mContent.get("DEMO_S", .0);
    }

    @Override
    public void initDevice() {
        // Raising isRefresh makes a running thread jump to the new start point instead of moving
        // on from its last position.
        initData();
        isRefresh = true;
    }

    @Override
    public void setNmeaParseType(int parseType) {
        // With no content nothing is updated, not even the parser.
        if (mContent != null) {
            // Only 10 and 94..99 are accepted; anything else keeps the current type
            if (parseType != 10 && (parseType < 94 || parseType > 99)) {
                // A value such as 50 is replaced by the stored type, so the call just re-applies
                // the current setting.
                parseType = mContent.getNmeaParseType();
            }
            mContent.setNmeaParseType(parseType);
            if (mNmea0183DataParser != null) {
                mNmea0183DataParser.setParseType(parseType);
            }
        }
    }

    @Override
    public void setDataSyncInterval(int interval) {
        // No check is made: 0 removes the pause between passes, and a negative value makes
        // Thread.sleep throw IllegalArgumentException, which ends the data thread.
        intervalMilli = interval;
    }

    @Override
    public Gnss getAPI() {
        return this;
    }

    @Override
    public void sendDifferentialData(byte[] data) {

    }

    /**
     * Producer thread that feeds the parser from its own thread. It reads dB, dL, dH, dAzimuth,
     * dSpeed and intervalMilli from the device and clears isRefresh.
     */
    class DataThread extends Thread {
        @Override
        public void run() {
            double newB = 0;
            double newL = 0;
            // Starting point: with azimuth and speed both zero it begins at 0,0 and the first PST
            // line jitters it near dB/dL. Otherwise it starts at a jittered point around dB/dL.
            if (dAzimuth == 0 && dSpeed == 0) {
                newB = 0;
                newL = 0;
            } else {
                newB = dB - (changeRange / 2) + random.nextDouble()*changeRange;
                newL = dL - (changeRange / 2) + random.nextDouble()*changeRange;
            }
            try {
                // A fixed one-second pause before the first pass. An InterruptedException here is
                // printed, and the thread goes on to the loop check.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Each pass sends every sentence once and ends with a sleep. An interrupt during that
            // sleep breaks the loop.
            while (isConnected() && !isInterrupted()) {
                for (String str : datas) {
                    for (String s : str.split("\\n")) {
                        // isRefresh is checked per sentence, so a refresh takes effect in the
                        // middle of a pass.
                        if (isRefresh) {
                            newB = dB - (changeRange / 2) + random.nextDouble() * changeRange;
                            newL = dL - (changeRange / 2) + random.nextDouble() * changeRange;
                            isRefresh = false;
                        }
                        // Both the PST and the TCM sentence advance the position, so one pass
                        // moves it two steps.
                        if (s.contains("$PSIC,PST")||s.contains("$PSIC,TCM")) {
                            // Mode choice: both -1.0 pins the position to dB/dL. Exactly one of
                            // them zero takes a fixed-size step or a random-direction step, and
                            // both zero jitters around dB/dL. Otherwise the position steps
                            // dSpeed/100000 degrees along dAzimuth.
                            if (dAzimuth == -1.0 && dSpeed == -1.0) {
                                newB = dB;
                                newL = dL;
                            } else if (dAzimuth == 0.0 || dSpeed == 0.0) {
                                if (dAzimuth != 0.0) {
                                    // Azimuth with zero speed takes a fixed 3E-5-degree step. For
                                    // example, azimuth 90 adds 3E-5 to newL and leaves newB
                                    // practically unchanged.
                                    newB += Math.cos(Math.toRadians(dAzimuth)) * 3E-5;
                                    newL += Math.sin(Math.toRadians(dAzimuth)) * 3E-5;
                                } else if (dSpeed != 0.0) {
                                    // Speed with zero azimuth takes a step of dSpeed/100000
                                    // degrees in a fresh random direction each time, giving a
                                    // random walk.
                                    double dDir = random.nextDouble() * 360.0;
                                    newB += (dSpeed / 100000.0) * Math.cos(Math.toRadians(dDir));
                                    newL += (dSpeed / 100000.0) * Math.sin(Math.toRadians(dDir));
                                } else {
                                    newB = dB - (changeRange / 2) + random.nextDouble() * changeRange;
                                    newL = dL - (changeRange / 2) + random.nextDouble() * changeRange;
                                }
                            } else {
                                // Example: speed 1.0 at azimuth 0 adds 1E-5 degrees to newB per
                                // step, and azimuth 180 subtracts it.
                                newB += (dSpeed / 100000.0) * Math.cos(Math.toRadians(dAzimuth));
                                newL += (dSpeed / 100000.0) * Math.sin(Math.toRadians(dAzimuth));
                            }
                            // Height scatters between dH - 0.3 and dH - 0.22, for example 44.70 to
                            // 44.78 when dH is 45.
                            double newH = dH - 0.3 + (random.nextDouble() * (0.08));
                            String[] strSplit = s.split(",");
                            if (s.contains("$PSIC,PST")) {
                                // Indexes 2 and 3 hold date and time, 4 to 7 latitude and
                                // longitude with their hemispheres, and 17 the height. Shorter
                                // lines are only split and rejoined.
                                if (strSplit.length > 17) {
                                    strSplit[2] = local2UTCDate();
                                    strSplit[3] = local2UTC();
                                    strSplit[4] = getStrLat(newB);
                                    // getStrLat drops the sign, so the hemisphere letter carries
                                    // it; exactly 0 counts as S, and 0 longitude as W.
                                    strSplit[5] = (newB > 0) ? "N" : "S";
                                    strSplit[6] = getStrLon(newL);
                                    strSplit[7] = (newL > 0) ? "E" : "W";
                                    // %04.1f gives one decimal, zero-padded to four characters:
                                    // 44.7 stays "44.7" and 5.0 becomes "05.0".
                                    strSplit[17] = String.format(Locale.ENGLISH, "%04.1f", newH);
                                }
                            } else if (s.contains("$PSIC,TCM")) {
                                if (strSplit.length > 5) {
                                    // TCM takes plain decimal degrees, unlike the degree-minute
                                    // form written into PST.
                                    strSplit[3] = String.valueOf(newB);
                                    strSplit[4] = String.valueOf(newL);
                                    strSplit[5] = String.format(Locale.ENGLISH, "%04.1f", newH);
                                }
                            }
                            // String.split drops trailing empty fields, so a line ending in commas
                            // loses them when rejoined.
                            s = strSplit[0];
                            for (int j = 1; j < strSplit.length; j++) {
                                s = s + "," + strSplit[j];
                            }
                        } else if (s.contains("$PSIC,BSI")) {
                            String direct;
                            String[] strSplit = s.split(",");
                            strSplit[2] = local2UTC();
                            // The BSI position is a fixed point 0.0005 degrees south and west of
                            // dB/dL, not the moving point, and its height is always 30.5. Its
                            // hemisphere letters follow the signs of newB and newL.
                            strSplit[3] = getStrLat(dB - 0.0005);
                            direct = (newB > 0) ? "N" : "S";
                            strSplit[4] = direct;
                            strSplit[5] = getStrLon(dL - 0.0005);
                            strSplit[6] = (newL > 0) ? "E" : "W";
                            strSplit[7] = String.format(Locale.ENGLISH, "%04.1f", 30.5f);
                            // The prefix is rebuilt from a literal and the fields are joined from
                            // index 2 on. There is no length check, so the BSI line needs at least
                            // eight fields.
                            s = "$PSIC,BSI";
                            for (int j = 2; j < strSplit.length; j++) {
                                s = s + "," + strSplit[j];
                            }
                        } else if(s.contains("$GNRMC")){
                            String[] strSplit = s.split(",");
                            if (strSplit.length > 9) {
                                // Only index 9 is replaced, with the current UTC date in yyyyMMdd
                                // form.
                                strSplit[9] = local2UTCDate();
                            }
                            s = strSplit[0];
                            for (int j = 1; j < strSplit.length; j++) {
                                s = s + "," + strSplit[j];
                            }
                        }
                        // Each sentence gets a CRLF terminator and is parsed on its own. A parse
                        // exception is printed and the pass goes on.
                        byte[] buffer = (s + "\r\n").getBytes();
                        try {
                            parseData(buffer, buffer.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    Thread.sleep(intervalMilli);
                } catch (InterruptedException e) {
                    break;
                }
            }

        }
    }


    @Override
    public void connect() {
        // The thread is started only when the device still reports not connected after
        // super.connect.
        super.connect();
        if (!isConnected()) {
            // A previous live thread is interrupted and its reference dropped before the new one
            // starts.
            if (null != dataThread && dataThread.isAlive()) {
                dataThread.interrupt();
                dataThread = null;
            }
            dataThread = new DataThread();
            dataThread.start();
            // Status becomes CONNECT_PREPARED, not CONNECTED. The thread's loop runs only if
            // isConnected() holds when it checks after its one-second pause.
            mConnectionStatus = Device.ConnectionStatus.CONNECT_PREPARED;
        }
    }

    @Override
    public void disconnect() {
        // The thread is interrupted before super.disconnect runs, and it stops at its next sleep
        // or loop check.
        if (null != dataThread && dataThread.isAlive()) {
            dataThread.interrupt();
            dataThread = null;
        }
        super.disconnect();
    }

    @Override
    public GnssDeviceInfo getDeviceInfo() {
        // The fields are reset on each call, so the returned object names this device as
        // GNSS:Demo.
        mDeviceInfo.deviceType = DeviceType.Gnss;
        mDeviceInfo.deviceName = "GNSS:Demo";
        mDeviceInfo.device = this;
        return mDeviceInfo;
    }

    @Override
    public DeviceType getDataLinkType() {
        return DeviceType.Demo;
    }

    @Override
    public GnssContent getContent() {
        return mContent;
    }

    @Override
    public GnssData getGnssData() {
        return (GnssData) (mNmea0183DataParser.getData());
    }

    private String local2UTC() {
        // The pattern HHmmss.sss repeats the seconds after the dot, so 01:46:17 UTC gives
        // "014617.017". TimeZone falls back to GMT for any ID it does not know, so "gmt" yields
        // GMT time either way.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss.sss");
        // 设置时区为 格林尼治时间

        dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));

        return dateFormat.format(new Date());
    }

    private String local2UTCDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(new Date());
    }

    /**
     * Converts decimal degrees to ddmm.mmmmmmmm. For example, 23.1812851 gives 23 degrees and
     * 10.877106 minutes, "2310.87710600". Below ten minutes a 0 is inserted, so 23.1 gives
     * "2306.00000000".
     */
    private String getStrLat(double lat) {
        lat = Math.abs(lat);
        int bf = (int) lat;
        double mf = (lat - bf) * 60;
        return String.format(Locale.ENGLISH, "%02d%s%.8f", bf, mf < 10 ? "0" : "", mf);
    }

    /**
     * Works like getStrLat but with three degree digits: 113.4173935 gives "11325.04361000".
     */
    private String getStrLon(double lon) {
        lon = Math.abs(lon);
        int bf = (int) lon;
        double mf = (lon - bf) * 60;
        return String.format(Locale.ENGLISH, "%03d%s%.8f", bf, mf < 10 ? "0" : "", mf);
    }

}
