/*
 * Feeds decoded RTCM observations into a native positioning engine and republishes its solution
 * next to the receiver's own NMEA fix. One shared instance owns the native handle, which the
 * private constructor creates with a log folder named after the construction time. init() must
 * then connect the serial GNSS device, because the timer logger and processAndroidPos do nothing
 * while gnss is null. Decoder callbacks push observations, base coordinates and ephemeris files
 * into the handle while holding mAndroidPosLocker, and a finished epoch triggers processing. The
 * decode-algorithm index picks the source: 0 broadcasts the device fix, and 1 runs the native
 * engine and broadcasts its result.
 */
package com.garnovex.app.component.device;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcel;
import android.text.TextUtils;

import com.garnovex.app.component.device.connect.FileManage;
import com.garnovex.app.component.device.network.EasyFtpUtils;
import com.garnovex.app.model.system.SystemDirectory;
import com.garnovex.component.AppInfo;
import com.garnovex.device.Device;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.imp.GpsSerialPortDeviceBuilder;
import com.garnovex.libappsouthrtk.ANDROIDPOS_GNSSSVOBS;
import com.garnovex.libappsouthrtk.ANDROIDPOS_HANDLE;
import com.garnovex.libappsouthrtk.ANDROIDPOS_RESULTS;
import com.garnovex.libappsouthrtk.AppSouthRtk;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss.GarnoVexDecodeListener;
import com.garnovex.southdecodegnss.SouthRTCMDecodeListener;
import com.garnovex.southdecodegnss.VectorGnssOBS40;
import com.garnovex.southdecodegnss._EnhancedSolPosition;
import com.garnovex.southdecodegnss._GnssDiffData;
import com.garnovex.southdecodegnss._GnssOBS40;
import com.garnovex.southdecodegnss._GnssSVObs;
import com.garnovex.southdecodegnss._NMEA0183Data;
import com.garnovex.southdecodegnss._RegisterNetCode;
import com.garnovex.southdecodegnss._Rtcm30Antenna;
import com.garnovex.southdecodegnss._Rtcm30Station;
import com.garnovex.southdecodegnss._RtcmMSM;
import com.garnovex.southdecodegnss._Rtcm_Projection;
import com.garnovex.southdecodegnss.zGPST;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SouthAlgorithmManager {
    Device device;
    FileManage baseRtcmLogFile;
    FileManage positionLogFile;
    Gnss gnss;
    /**
     * Latest fix read from the serial device; it is refetched before each use and replaced by an
     * empty Nmea0183Data when the device has none.
     */
    private Nmea0183Data locationStatus;
    private GarnoVexDecodeListener mGnssOutputListener;
    private SouthRTCMDecodeListener mGnssRTCMOutputListener;

    /**
     * Native engine state shared by the decoder callbacks, the ephemeris loader and processing, so
     * each access goes through mAndroidPosLocker.
     */
    private ANDROIDPOS_HANDLE androidpos_handle;

    /**
     * Serializes native calls from decoder callback threads and the AsyncTask ephemeris loader, so
     * observations, base coordinates and ephemeris are never set while androidpos_process runs.
     */
    private final Object mAndroidPosLocker = new Object();
    private Calendar calendar = Calendar.getInstance();
    private Timer mAndroidPosProcessTimer = new Timer();

    private boolean saveLogFile = false;

    /**
     * Fixed once per instance, so the native log folder and position.txt share one directory for
     * the whole process.
     */
    private String saveLogTime = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date(System.currentTimeMillis()));

    /**
     * Engine solution; processAndroidPos first overwrites it with a copy of the device fix and
     * then replaces the solution fields.
     */
    private Nmea0183Data rtcmLocationStatus = new Nmea0183Data();

    /**
     * Under algorithm index 0 each device data change is broadcast as is; under index 1 the engine
     * result is broadcast from processAndroidPos.
     */
    Data.OnDataChangedListener dataChangedListener = new Data.OnDataChangedListener() {
        @Override
        public void onDataChanged() {
            SouthAlgorithmManager.this.locationStatus = (Nmea0183Data) gnss.getGnssData();

            if (DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex() == 0) {
                if (SouthAlgorithmManager.this.locationStatus != null) {
                    Intent intent = new Intent();
                    intent.setAction("location_receiver_device_send_data_action");
                    intent.putExtra("location_receiver_device_location", locationStatus);
                    AppInfo.app.sendBroadcast(intent);
                }
            }
        }
    };

    private static SouthAlgorithmManager instance;
    private CGnssDecoderJava mDecoderJava;


    /**
     * The instance is created lazily, checked once outside and once inside the lock on
     * DeviceLibConfigWrapper.class, so concurrent first calls still build a single manager.
     */
    public static SouthAlgorithmManager getInstance() {
        if (null == instance) {
            synchronized (DeviceLibConfigWrapper.class) {
                if (null == instance) {
                    instance = new SouthAlgorithmManager();
                }
            }
        }
        return instance;
    }

    private SouthAlgorithmManager() {
        // The decoder must exist before initDecoderListener registers the listeners with
        // GarnoVexDecodeConfig.
        mDecoderJava = GarnoVexDecodeConfig.getDecoderJava();

        initDecoderListener();

        saveLogFile = true;

        // The folder is created before androidpos_init so the engine has a directory to write its
        // logs into.
        new File(SystemDirectory.getTempDirectory() + "/11log/" + saveLogTime + "/").mkdirs();

        androidpos_handle = AppSouthRtk.androidpos_init(SystemDirectory.getTempDirectory() + "/11log/" + saveLogTime + "/", 55);
        AppSouthRtk.androidpos_set_global_log(1);
        AppSouthRtk.androidpos_set_imu_sample_rate_by_idx(androidpos_handle, 2);
        AppSouthRtk.androidpos_set_use_geo_hash_smooth(androidpos_handle, 0);
        AppSouthRtk.androidpos_set_scene(androidpos_handle, 3);
        // Precise ephemeris is loaded once, with period 0, and only when the native engine is the
        // selected algorithm at construction.
        if (DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex() == 1)
            updateEphemerisFile(0);

        if (saveLogFile) {
            // Starts after 5000 ms and then repeats every 500 ms, adding one row per tick that
            // compares the engine position with the device position.
            mAndroidPosProcessTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Rows are skipped until init() has attached the device.
                    if (null == gnss) {
                        return;
                    }
                    SouthAlgorithmManager.this.locationStatus = (Nmea0183Data) gnss.getGnssData();

                    if (null == locationStatus) {
                        SouthAlgorithmManager.this.locationStatus = new Nmea0183Data();
                    }

                    // The file is created on the first tick that has a device, and the header is
                    // written only then, so each run holds one header.
                    if (positionLogFile == null) {
                        positionLogFile = new FileManage();
                        positionLogFile.Create(SystemDirectory.getTempDirectory() + "/11log/" + saveLogTime + "/position.txt");
                        String headMessage = "lat1\tlon1\talt1\tlat2\tlon2\talt2\r\n";
                        positionLogFile.Write(headMessage.getBytes(), headMessage.getBytes().length);
                    }

                    // Columns follow the header: engine lat, lon, alt, then device lat, lon, alt,
                    // tab-separated and ending in CRLF.
                    String writeMessage = rtcmLocationStatus.lat + "\t" +
                            rtcmLocationStatus.lon + "\t" +
                            rtcmLocationStatus.alt + "\t" +
                            locationStatus.lat + "\t" +
                            locationStatus.lon + "\t" +
                            locationStatus.alt + "\r\n";

                    byte[] bytes = writeMessage.getBytes();
                    positionLogFile.Write(bytes, bytes.length);
                }
            }, 5000, 500);
        }
    }

    public void init() {
        // The serial device is built only on the first call; later calls reconnect the same
        // device.
        if (null == device) {
            BaseDeviceContent baseDeviceContent = new BaseDeviceContent();
            baseDeviceContent.put("SERIALPORT_PATH", "/dev/ttyS1");
            baseDeviceContent.put("SERIALPORT_BAUD", 115200);
            int NMEA_PARSE_TYPE = 94;
            baseDeviceContent.put("NMEA_PARSE_TYPE", NMEA_PARSE_TYPE);
            GnssDeviceUtils.setBaseProviderDeviceContent(baseDeviceContent);

            device = new GpsSerialPortDeviceBuilder().content(baseDeviceContent).build();
            device.connect();
            gnss = (Gnss) device;
        }

        device.connect();
        gnss.getGnssData().registerOnDataChangedListener(dataChangedListener);
        // The constructor already registered both listeners, so each is unregistered before it is
        // registered again, which keeps one registration per listener however often init() runs.
        GarnoVexDecodeConfig.unRegisterGnssListener(mGnssOutputListener);
        GarnoVexDecodeConfig.unRegisterRTCMListener(mGnssRTCMOutputListener);
        GarnoVexDecodeConfig.registerGnssListener(mGnssOutputListener);
        GarnoVexDecodeConfig.registerRTCMListener(mGnssRTCMOutputListener);
    }

    public void unInit() {
        if (device != null) {
            device.disconnect();
            // The listener is taken off the same device object that init() attached it to.
            gnss = (Gnss) device;

            gnss.getGnssData().unRegisterOnDataChangedListener(dataChangedListener);
        }

        GarnoVexDecodeConfig.unRegisterGnssListener(mGnssOutputListener);
        GarnoVexDecodeConfig.unRegisterRTCMListener(mGnssRTCMOutputListener);
    }

    public Device getDevice() {
        return device;
    }

    private void initDecoderListener() {
        mGnssOutputListener = new GarnoVexDecodeListener() {
            @Override
            public void OnGnssLocationCallBack(_NMEA0183Data gnss) {
            }

            @Override
            public void OnGnssEnhancedSolCallBack(zGPST pos_stime, _EnhancedSolPosition pos_handler) {
            }

            @Override
            public void OnGnssRtcmProjectionCallBack(int system, _Rtcm_Projection projection) {
            }

            // Rover observations enter with priority 0.
            @Override
            public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {
                if (DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex() == 1) {
                    synchronized (mAndroidPosLocker) {
                        // A zero multiple-message bit marks the last MSM of an epoch, so the
                        // engine solves once, after every system of that epoch has been fed.
                        char multipleMessageBit = gnssDiffData.getM_RTCM30().getM_RtcmMSM().getMultipleMessageBit();

                        setGNSSVObs(androidpos_handle, gnssDiffData, 0);

                        if (multipleMessageBit == 0) {
                            processAndroidPos(androidpos_handle);
                        }
                    }
                }
            }

            @Override
            public void OnGnssStationCallBack(_Rtcm30Station station) {
            }

            @Override
            public void OnGnssAntennaCallBack(_Rtcm30Antenna antenna) {
            }

            @Override
            public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            }
        };

        mGnssRTCMOutputListener = new SouthRTCMDecodeListener() {
            @Override
            public void OnGnssStationCallBack(_Rtcm30Station station) {
                if (DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex() == 1) {
                    synchronized (mAndroidPosLocker) {
                        // Base station ECEF coordinates and station ID from the RTCM stream go
                        // straight into the engine.
                        AppSouthRtk.androidpos_set_base_coord(androidpos_handle, station.getX(), station.getY(), station.getZ(), station.getID());
                    }
                }
            }

            @Override
            public void OnGnssAntennaCallBack(_Rtcm30Antenna antenna) {
            }

            @Override
            public void OnGnssRtcmProjectionCallBack(int system, _Rtcm_Projection projection) {
            }

            // Observations from this stream enter with priority 1; nothing here triggers
            // processing, which is driven only by the priority-0 stream above.
            @Override
            public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {
                if (DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex() == 1) {
                    synchronized (mAndroidPosLocker) {
                        setGNSSVObs(androidpos_handle, gnssDiffData, 1);
                    }
                }
            }

            @Override
            public void OnGnssEnhancedSolCallBack(zGPST pos_stime, _EnhancedSolPosition pos_handler) {
            }

            @Override
            public void OnGnssLocationCallBack(_NMEA0183Data gnss) {
            }

            @Override
            public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
            }
        };

        GarnoVexDecodeConfig.registerGnssListener(mGnssOutputListener);
        GarnoVexDecodeConfig.registerRTCMListener(mGnssRTCMOutputListener);
    }

    /**
     * Algorithm index 0 returns the raw device fix, and any other index returns the engine
     * solution.
     */
    public Nmea0183Data getRtcmLocation() {

        if (DeviceLibConfigWrapper.getInstance().getDecodeAlgSelectIndex() == 0) {
            return locationStatus;
        } else {
            return rtcmLocationStatus;
        }
    }

    private void setGNSSVObs(ANDROIDPOS_HANDLE handle, _GnssDiffData gnssData, int priority) {
        // Only message types 1071 to 1127 inclusive are handled; all other types return before the
        // engine's time is set.
        if (gnssData.getM_RTCM30().getType() < 1071 || gnssData.getM_RTCM30().getType() > 1127) {
            return;
        }

        _RtcmMSM rtcmMSM = gnssData.getM_RTCM30().getM_RtcmMSM();
        int svId_add = 0;
        double tow;
        // The system code picks an offset added to each satellite key and the time-of-week
        // conversion; unknown codes return without feeding anything.
        switch (rtcmMSM.getM_SatelliteSystem()) {
            case 1://GPS
                svId_add = 0;
                tow = rtcmMSM.getGNSS_EpochTime();
                break;
            case 2://GLONASS
                svId_add = 37;
                // Day of week in seconds plus the epoch time, minus three hours, plus 18 s; for
                // example day 2 with epoch 36000 gives 172800 + 36000 − 10800 + 18 = 198018.
                double tow_day = rtcmMSM.getDayofWeek() * 24 * 3600 + rtcmMSM.getGNSS_EpochTime() - 3 * 3600.0 + 18;
                tow = tow_day;
                break;
            case 3:
                svId_add = 1024;
                tow = rtcmMSM.getGNSS_EpochTime();
                break;
            case 4:
            case 5:
            case 6:
                svId_add = 256;
                tow = rtcmMSM.getGNSS_EpochTime() + 14;
                break;
            default:
                return;
        }

        // The week number is whole 604800000 ms weeks counted from the 315964800000 ms offset of
        // the system clock, paired with the converted time of week.
        AppSouthRtk.androidpos_set_time(handle, priority, (int) ((System.currentTimeMillis() - 315964800000L) / 604800000L), tow);
        Map<Integer, _GnssSVObs> gnssSVObsMap = rtcmMSM.getM_GnssSvObs();
        for (Map.Entry<Integer, _GnssSVObs> entry : gnssSVObsMap.entrySet()) {
            _GnssSVObs gnssSVObs = entry.getValue();
            VectorGnssOBS40 gnssOBS = gnssSVObs.getM_GnssOBS();

            ANDROIDPOS_GNSSSVOBS gnsssvobs = new ANDROIDPOS_GNSSSVOBS();
            // Fixed 70-slot arrays; only the first gnssOBS.size() entries are filled, and the
            // count goes along in setNobs40.
            int[] obstype = new int[70];
            int[] trackmode = new int[70];
            double[] value = new double[70];
            for (int i = 0; i < gnssOBS.size(); i++) {
                _GnssOBS40 gnssOBS40 = gnssOBS.get(i);
                obstype[i] = gnssOBS40.getOBS_Type();
                trackmode[i] = gnssOBS40.getTrackMode();
                value[i] = gnssOBS40.getValue();
            }
            gnsssvobs.setUsed(gnssSVObs.getM_Used());
            gnsssvobs.setGlofreq((byte) gnssSVObs.getGlofreq());
            gnsssvobs.setSv(gnssSVObs.getSV());
            gnsssvobs.setNobs40(gnssOBS.size());
            gnsssvobs.setObstype(obstype);
            gnsssvobs.setTrackmode(trackmode);
            gnsssvobs.setValue(value);
            // The engine's satellite index is the map key plus the system offset; for example
            // GLONASS key 5 becomes 42.
            AppSouthRtk.androidpos_set_gnsssvobs(handle, entry.getKey() + svId_add, priority, gnsssvobs);
        }
        // A closing call with -1 and null follows every batch, including a batch whose map was
        // empty.
        AppSouthRtk.androidpos_set_gnsssvobs(handle, -1, priority, null);
    }


    private void processAndroidPos(ANDROIDPOS_HANDLE handle) {
        if (null == gnss) {
            return;
        }
        // Round-tripping the device fix through a Parcel copies all of its fields into
        // rtcmLocationStatus, so fields the engine does not set keep the device values.
        Parcel parcel = Parcel.obtain();
        parcel.setDataPosition(0);

        this.locationStatus = (Nmea0183Data) gnss.getGnssData();

        if (null == locationStatus) {
            this.locationStatus = new Nmea0183Data();
        }

        locationStatus.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed so readFromParcel starts at the data just written and not at
        // its end.
        parcel.setDataPosition(0);
        rtcmLocationStatus.readFromParcel(parcel);
        parcel.recycle();

        ANDROIDPOS_RESULTS androidpos_results = new ANDROIDPOS_RESULTS();
        AppSouthRtk.androidpos_process(handle, androidpos_results);

        double[] blh = androidpos_results.getBlh();
        rtcmLocationStatus.pdop = (float) androidpos_results.getPdop();
        rtcmLocationStatus.hdop = (float) androidpos_results.getHdop();
        rtcmLocationStatus.vdop = (float) androidpos_results.getVdop();
        rtcmLocationStatus.hrms = (float) androidpos_results.getHrms();
        rtcmLocationStatus.vrms = (float) androidpos_results.getVrms();
        // The age of differential data is rounded up to whole seconds with a floor of 1; for
        // example 0.4 gives 1 and 2.3 gives 3.
        if (androidpos_results.getDiffage() <= 1) {
            rtcmLocationStatus.age = 1;
        } else {
            rtcmLocationStatus.age = (int) Math.ceil(androidpos_results.getDiffage());
        }
        // The engine returns latitude and longitude in radians, converted here to degrees; height
        // is passed through unchanged.
        rtcmLocationStatus.lat = Math.toDegrees(blh[0]);
        rtcmLocationStatus.lon = Math.toDegrees(blh[1]);
        rtcmLocationStatus.alt = blh[2];

        // Engine quality is folded into the solution states: 8 and above become 4, 4 to 7 become
        // 5, and lower values stay as they are; for example 9 gives 4 and 6 gives 5.
        int solutionState = androidpos_results.getQuality();
        if (solutionState >= 8) {
            solutionState = 4;
        } else if (solutionState >= 4) {
            solutionState = 5;
        }

        this.locationStatus = (Nmea0183Data) gnss.getGnssData();

        if (null == locationStatus) {
            this.locationStatus = new Nmea0183Data();
        }

        rtcmLocationStatus.solutionState = solutionState;

        // Listeners of rtcmLocationStatus are notified first, and the broadcast uses the same
        // action and extra as the device-fix broadcast, so receivers need not know which algorithm
        // produced it.
        rtcmLocationStatus.notifyDataChanged();

        Intent intent = new Intent();
        intent.setAction("location_receiver_device_send_data_action");
        intent.putExtra("location_receiver_device_location", rtcmLocationStatus);
        AppInfo.app.sendBroadcast(intent);
    }

    /**
     * The trailing separator makes a sibling such as ephemerisX fail the prefix test, and the base
     * folder itself also fails, so only entries beneath base pass.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    public void updateEphemerisFile(int period) {
        // Runs on the shared AsyncTask executor, so file listing and FTP traffic stay off the
        // caller's thread.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                String ephemerisStr = SystemDirectory.getTempDirectory() + "/ephemeris";
                try {
                    File file = new File(ephemerisStr);
                    // Files already on disk are loaded into the engine first, so it has ephemeris
                    // even when the server cannot be reached.
                    if (file.exists()) {
                        File[] files = file.listFiles();
                        for (File file2 : files) {
                            synchronized (mAndroidPosLocker) {
                                AppSouthRtk.androidpos_set_prec_eph(androidpos_handle, file2.getAbsolutePath());
                            }
                        }
                    }

                    EasyFtpUtils ftpUtils = new EasyFtpUtils();
                    ftpUtils.connect(System.getProperty("sdk.server.host", "203.0.113.10"), 21, "ftp-user", "<FTP_PASSWORD>");
                    String[] paths = ftpUtils.lastFilePath();
                    // Remote paths that are empty, resolve outside the ephemeris folder or already
                    // exist locally are skipped, so each file is downloaded and loaded once.
                    for (String path : paths) {
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        File netFile = new File(ephemerisStr, path);
                        if (!isInsideDirectory(file, netFile)) {
                            continue;
                        }
                        if (netFile.exists()) {
                            continue;
                        }
                        String filePath = netFile.getAbsolutePath();
                        // A file reaches the engine only when the download reports success and the
                        // file is present afterwards.
                        if (ftpUtils.downloadFile(path, filePath) && netFile.exists()) {
                            synchronized (mAndroidPosLocker) {
                                AppSouthRtk.androidpos_set_prec_eph(androidpos_handle, filePath);
                            }
                        }
                    }

                    // A positive period re-queues the same task at once without delay; any
                    // exception ends both this run and the re-queueing.
                    if (period > 0) {
                        AsyncTask.execute(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
