/*
 * Publishes positions from a GNSS receiver to Android's location system by registering every
 * enabled non-passive provider as a test provider and pushing a built Location to each. The static
 * flag isMockLocationAllowed is set by a successful start or stop, and updateMockLocation checks
 * it through isMockSettingsON unless forced. The static flags isStartMock and isStartByMockService
 * record whether mocking is on and whether the service turned it on, so a manual stop cannot undo
 * a service start. One LocationManager is fetched lazily and kept in a static field that every
 * method shares. Each pushed Location carries a Bundle holding the receiver's whole record and a
 * projected coordinate.
 */
package com.garnovex.gnssservice;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.Toast;

import com.garnovex.app.App;
import com.garnovex.core.transform.Proj;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * Singleton whose state lives in static fields, so the instance methods and the static methods all
 * see the same flags and LocationManager.
 */
public class MockLocationProvider {

    static final String MOCK_LOCATION_PROVIDER = LocationManager.GPS_PROVIDER;

    private static MockLocationProvider instance;

    /**
     * Creates the instance on first call; the second null check inside the lock stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static MockLocationProvider getInstance() {
        if (instance == null) {
            synchronized (MockLocationProvider.class) {
                if (instance == null) {
                    instance = new MockLocationProvider();
                }
            }
        }

        return instance;
    }

    /**
     * 设置模拟位置权限是否允许
     */
    private static boolean isMockLocationAllowed = false;

    /**
     * 标记是否已经开启
     */
    public static boolean isStartMock = false;

    /**
     * 是否由服务开启的MockLocation
     */
    public static boolean isStartByMockService = false;

    /**
     * 启动模拟定位
     */
    public void startMockLocation(boolean serviceByOpen) {

        // 判断开发者选项是否开启
        if (Settings.Secure.getInt(App.app.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1 || serviceByOpen) {

            // The service path (serviceByOpen true) skips the developer-options check above, so it
            // reaches here even when developer options are off.
            if (locationManager == null) {
                // 创建LocationManager对象
                locationManager = (LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE);
            }

            // Records whether addTestProvider failed, so the flags below are changed only after
            // the try: a failure clears isMockLocationAllowed but leaves isStartMock as it was.
            Exception exception = null;

            // 创建模拟位置
            try {
                addTestProvider();
            } catch (Exception e) {
                exception = e;

                // Only a user-triggered start shows the error toast; a start from the service only
                // logs the stack trace.
                if (!serviceByOpen) {
                    Toast.makeText(App.app, R.string.sthlib_app_ErrorNoOpenTestLocationProvider, Toast.LENGTH_LONG).show();
                }


                e.printStackTrace();
            }

            if (exception != null) {
                isMockLocationAllowed = false;
            } else {
                isMockLocationAllowed = true;
                isStartMock = true;
                // A start only ever sets isStartByMockService, and a later manual start does not
                // reset it, so stopMockLocation(false) keeps returning early until the service
                // stops mocking.
                if (serviceByOpen) {
                    isStartByMockService = true;
                }
            }


        } else {
            // Reached only for a user start while developer options are off; no flag changes.
            Toast.makeText(App.app, R.string.sthlib_app_ErrorNoOpenTestLocationProvider, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registers each enabled provider except passive as a test provider and enables it; it throws
     * when no provider is enabled, and exceptions from the LocationManager calls, such as a
     * SecurityException when the app may not mock locations, propagate to startMockLocation.
     */
    private void addTestProvider() throws Exception {

        if (locationManager == null) {
            // 创建LocationManager对象
            locationManager = (LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE);
        }

        // getProviders(true) lists only the providers enabled right now, so a provider disabled at
        // this moment gets no test provider.
        List<String> listProviders = locationManager.getProviders(true);
        if (listProviders.isEmpty()) {
            // 规避无 GPS Provider 的手机
            throw new Exception("GPS provider is EMPTY");
        }

        for (String providerStr : listProviders) {
            if (providerStr.equals(LocationManager.PASSIVE_PROVIDER)) {
                continue;
            }

            // Arguments follow addTestProvider's order: requiresNetwork, requiresSatellite,
            // requiresCell, hasMonetaryCost, supportsAltitude, supportsSpeed, supportsBearing,
            // power requirement, accuracy. GPS is declared satellite-based with altitude, speed
            // and bearing at high power (3); network is cell-based with none of those at low power
            // (1); any other provider is like GPS without the satellite flag at low power; all use
            // fine accuracy (1).
            if (providerStr.equals(LocationManager.GPS_PROVIDER)) {
                locationManager.addTestProvider(providerStr, true, true,
                        false, false, true, true, true, 3, 1);
            } else if (providerStr.equals(LocationManager.NETWORK_PROVIDER)) {
                locationManager.addTestProvider(providerStr, true, false,
                        true,false,false, false, false, 1, 1);
            } else {
                locationManager.addTestProvider(providerStr, true, false,
                        false, false, true, true, true, 1, 1);
            }

            // Each test provider is enabled right after it is added, so it is on before
            // updateMockLocation pushes locations to it.
            locationManager.setTestProviderEnabled(providerStr, true);
        }
    }

    /**
     * Mirrors addTestProvider, removing the test provider for each enabled non-passive provider;
     * exceptions propagate, and stopMockLocation catches only SecurityException.
     */
    private void removeTestProvider() {

        if (locationManager == null) {
            // 创建LocationManager对象
            locationManager = (LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE);
        }

        // The list is read again rather than kept from the start, so it covers whichever providers
        // are enabled at the moment of the stop.
        List<String> listProviders = locationManager.getProviders(true);

        for (String providerStr : listProviders) {
            if (providerStr.equals(LocationManager.PASSIVE_PROVIDER)) {
                continue;
            }

            locationManager.removeTestProvider(providerStr);
        }
    }

    /**
     * 停止模拟
     */
    public void stopMockLocation(boolean serviceByOpen) {

        if (!isStartMock) {
            // 标记为当前并未开启，直接退出
            return;
        }

        if (!serviceByOpen) {
            // 用户手动点击关闭，若本身由服务开启，则不关闭
            if (isStartByMockService) {
                return;
            }
        }


        // 判断开发者选项是否开启
        if (Settings.Secure.getInt(App.app.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1 || serviceByOpen) {

            if (locationManager == null) {
                // 创建LocationManager对象
                locationManager = (LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE);
            }


            // Only a SecurityException is caught below; any other exception from
            // removeTestProvider leaves this method with every flag unchanged.
            Exception exception = null;

            // 关闭测试模拟位置
            try {
                removeTestProvider();
            } catch (SecurityException e) {
                exception = e;

                if (!serviceByOpen) {
                    Toast.makeText(App.app, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }


                e.printStackTrace();
            }

            // On failure isStartMock stays true, so a later stop can try again; on success
            // isStartMock is cleared, and isStartByMockService is cleared only when the service
            // itself stops.
            if (exception != null) {
                isMockLocationAllowed = false;
            } else {
                isMockLocationAllowed = true;
                isStartMock = false;
                if (serviceByOpen) {
                    isStartByMockService = false;
                }
            }


        } else {
            // A user stop with developer options off only shows the toast, so isStartMock stays
            // true.
            Toast.makeText(App.app, R.string.sthlib_app_ErrorNoOpenTestLocationProvider, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by the instance and static methods; each method fetches it lazily from the
     * application context before first use.
     */
    private static LocationManager locationManager;

    /**
     * Gives callers outside this class the same lazily created LocationManager.
     */
    public static LocationManager getLocationManager() {

        if (locationManager == null) {
            // 创建LocationManager对象
            locationManager = (LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE);
        }

        return locationManager;
    }

    /**
     * Builds one Location per enabled non-passive provider from a receiver record and sets it as
     * that provider's test location. force bypasses both the mock-location switch in the advanced
     * config and the developer-options and start-success check.
     */
    public static void updateMockLocation(Nmea0183Data nmeaData, boolean force) {

        if (AdvancedSettingsManager.getInstance().getConfig().isEnableMockLocation() || force) {
            boolean bMockTestLocation = isMockSettingsON(App.app);
            if (bMockTestLocation || force) {
                if (locationManager == null) {
                    // 创建LocationManager对象
                    locationManager = (LocationManager) App.app.getSystemService(Context.LOCATION_SERVICE);
                }
                List<String> listProviders = locationManager.getProviders(true);

                for (String providerStr : listProviders) {
                    if (providerStr.equals(LocationManager.PASSIVE_PROVIDER)) {
                        continue;
                    }

                    // A separate Location is built for each provider because each one carries its
                    // own provider name.
                    Location mockLocation = new Location(providerStr);
                    mockLocation.setLongitude(nmeaData.lon);
                    mockLocation.setLatitude(nmeaData.lat);
                    mockLocation.setAltitude(nmeaData.alt);
                    mockLocation.setSpeed((float) nmeaData.velocity);
                    // hrms is used as the horizontal accuracy in metres.
                    mockLocation.setAccuracy((float) nmeaData.hrms);
                    mockLocation.setBearing((float) nmeaData.bearing);
                    // Both wall-clock time and elapsed-realtime nanoseconds are set, because
                    // setTestProviderLocation rejects a Location lacking them as incomplete.
                    mockLocation.setTime(System.currentTimeMillis());
                    mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());

                    mockLocation.setExtras(getNmeaBundle(nmeaData));
                    try {
                        locationManager.setTestProviderLocation(providerStr, mockLocation);
                    } catch (IllegalArgumentException e) {
                        // The provider is not registered as a test provider, so it is skipped.
                    }

                }

            }
        }


    }

    /**
     * True only when developer options are on right now and the last start or stop succeeded in
     * changing test providers.
     */
    public static boolean isMockSettingsON(Context context) {
        return (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) && isMockLocationAllowed;
    }

    /**
     * Packs the record into location extras: the whole object as marshalled Parcel bytes under one
     * key, selected fields under their own keys, and an east, north and height projected from the
     * chosen position.
     */
    private static Bundle getNmeaBundle(Nmea0183Data nmeaData) {
        Bundle bundle = new Bundle();

        // Writing starts at position 0, so marshall() returns exactly the record's bytes.
        Parcel nmeaParcel = Parcel.obtain();
        nmeaParcel.setDataPosition(0);
        nmeaParcel.writeParcelable(nmeaData, 0);
        bundle.putByteArray("gnssserviceNmeaByte", nmeaParcel.marshall());

        //海拔高
        bundle.putDouble("oAlt", nmeaData.origAltitude);

        // 倾斜数据的原始经纬度与高
        bundle.putDouble("tcmLon", nmeaData.tcmLon);
        bundle.putDouble("tcmLat", nmeaData.tcmLat);
        bundle.putDouble("tcmAlt", nmeaData.tcmAlt);
        bundle.putInt("tcmState", nmeaData.tiltMeasureFlag);

        // Uses the tilt-compensated (tcm) position only when INS tilt is enabled in the config,
        // the tilt flag is nonzero and both tcm latitude and longitude are nonzero; otherwise it
        // uses the plain lon, lat and alt. For example, tiltMeasureFlag 1 with tcmLat 0.0 falls
        // back to lat and lon.
        Coordinate coordinate = new Coordinate();
        //采用仪器倾斜，解状态不为空，使用仪器倾斜解
        if (AdvancedSettingsManager.getInstance().getConfig().isbUseINSTilt() && nmeaData.tiltMeasureFlag != 0) {
            if (nmeaData.tcmLat != 0.0 && nmeaData.tcmLon != 0.0) {
                coordinate.setX(nmeaData.tcmLon);
                coordinate.setY(nmeaData.tcmLat);
                coordinate.setZ(nmeaData.tcmAlt);
            } else {
                coordinate.setX(nmeaData.lon);
                coordinate.setY(nmeaData.lat);
                coordinate.setZ(nmeaData.alt);
            }
        } else {
            coordinate.setX(nmeaData.lon);
            coordinate.setY((nmeaData.lat));
            coordinate.setZ(nmeaData.alt);
        }
        // Input is x = longitude, y = latitude in EPSG:4326; the same Coordinate is read back
        // afterwards as east, north and height in Proj.ProjectCrs, whose name is stored under
        // coordinateSys.
        Proj.transform(coordinate, Proj.EPSG_4326, Proj.ProjectCrs);
        bundle.putDouble("e", coordinate.x);
        bundle.putDouble("n", coordinate.y);
        bundle.putDouble("h", coordinate.z);

        bundle.putLong("utcTime", nmeaData.utcTime);
        bundle.putInt("solutionState", nmeaData.solutionState);

        bundle.putDouble("hrms", nmeaData.hrms);
        bundle.putDouble("vrms", nmeaData.vrms);
        bundle.putDouble("pdop", nmeaData.pdop);
        bundle.putDouble("hdop", nmeaData.hdop);
        bundle.putDouble("vdop", nmeaData.vdop);

        bundle.putInt("viewSatNum", nmeaData.viewSatNum);
        bundle.putInt("lockSatNum", nmeaData.lockSatNum);
        bundle.putInt("engine", nmeaData.engine);

        bundle.putDouble("pppLat", nmeaData.pppLat);
        bundle.putDouble("pppLon", nmeaData.pppLon);
        bundle.putDouble("pppAlt", nmeaData.pppAlt);

        //差分延时
        bundle.putDouble("diffAge", nmeaData.age);

        bundle.putInt("rtcmStatus", nmeaData.rtcmStatus);
        bundle.putInt("rtcmState", nmeaData.rtcmStatus);

        bundle.putDouble("rtcmEast", nmeaData.rtcmEast);
        bundle.putDouble("rtcmNorth", nmeaData.rtcmNorth);
        bundle.putDouble("rtcmElev", nmeaData.rtcmElev);

        bundle.putString("coordinateSys",Proj.ProjectCrs.getCoordinateSysName());
        return bundle;
    }

}
