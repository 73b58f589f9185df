/*
 * Foreground service that keeps the GNSS receiver's positions flowing into Android's test location
 * providers. On start it connects the receiver if needed, listens for its data changes and turns
 * mocking on as a service start. Each data change copies the receiver's record, zeroes its
 * positions when GNSS output is disabled, refreshes the ongoing notification and pushes the record
 * through MockLocationProvider with force. Destroying the service stops mocking, unregisters the
 * listener and disconnects any connection it opened.
 */
package com.garnovex.gnssservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garnovex.app.component.device.GnssDeviceUtils;
import com.garnovex.app.component.device.viewmodel.ConnectIOAdapterViewModel;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.Data;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;

import java.util.Locale;

public class MockLocationService extends Service implements Data.OnDataChangedListener {

    private final static String TAG = MockLocationService.class.getSimpleName();

    private final String NOTIFICATION_CHANNEL_ID = "gnss_mock_channel";
    private final String channelName = "GNSS_Mock_Service";
    private final int NOTIFICATION_ID = 218;

    @Override
    public void onCreate() {
        Log.e(TAG, "MockLocationService onCreate");
        super.onCreate();

        // The channel is created before startForeground, since the notification posted there names
        // this channel; IMPORTANCE_LOW keeps the ongoing notification silent.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);

        // A null record makes createNotification use an empty Nmea0183Data, so the first
        // notification shows default status, counts and accuracies.
        Notification notification = createNotification(null);
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Title shows solution state and locked/visible satellite counts; text shows horizontal and
     * vertical RMS to three decimals, formatted in English so the decimal separator is a dot.
     */
    private Notification createNotification(Nmea0183Data nmeaData) {

        if (nmeaData == null) {
            nmeaData = new Nmea0183Data();
        }

        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("解状态:" + GnssDeviceUtils.getStatus(nmeaData.solutionState) + "  卫星数:" + nmeaData.lockSatNum + "/" + nmeaData.viewSatNum)
                .setContentText(String.format(Locale.ENGLISH, "HRMS(m):%.3f  VRMS(m):%.3f", nmeaData.hrms, nmeaData.vrms))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true).build();
        return notification;
    }

    private void updateNotification(Nmea0183Data nmeaData) {
        Notification notification = createNotification(nmeaData);

        // Posting again under the same NOTIFICATION_ID replaces the foreground notification in
        // place instead of adding another.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

        notificationManagerCompat.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Connects only when the receiver is not connected, and keeps the view model so onDestroy
        // disconnects only a connection this service opened.
        if (!DeviceManager.rtkDevice.isConnected()) {
            DeviceManager.DeviceBuilderDefine deviceBuilderDefine = new DeviceManager.DeviceBuilderDefine("South", "", DeviceType.Gnss, DeviceType.IOAdapter);
            viewModel = new ConnectIOAdapterViewModel();
            viewModel.connectOrDisConnectDevice(deviceBuilderDefine);
        }

        DeviceManager.rtkDevice.getGnssData().registerOnDataChangedListener(this);

        // Passing true skips the developer-options check and toasts and marks the start as made by
        // the service, so a manual stop will not end it.
        MockLocationProvider.getInstance().startMockLocation(true);

        return super.onStartCommand(intent, flags, startId);
    }

    private ConnectIOAdapterViewModel viewModel;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stopMockLocation(true) is the only call that clears isStartByMockService.
        MockLocationProvider.getInstance().stopMockLocation(true);

        DeviceManager.rtkDevice.getGnssData().unRegisterOnDataChangedListener(this);

        if (viewModel != null) {
            viewModel.disconnectDevice();
        }

        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDataChanged() {

        // Copies the shared receiver record through a Parcel so the zeroing below changes a
        // private copy and not the device's live data; resetting the position to 0 is needed
        // before reading the copy back.
        Parcel nmeaDataParcel = Parcel.obtain();

        DeviceManager.rtkDevice.getGnssData().writeToParcel(nmeaDataParcel, 0);
        nmeaDataParcel.setDataPosition(0);

        Nmea0183Data nmeaData = new Nmea0183Data(nmeaDataParcel);

        // When GNSS output is disabled, every plain, PPP, tilt and RTCM position field is zeroed
        // before reaching the notification and the test providers, while status, satellite and
        // accuracy fields pass through.
        if (GnssServiceUtils.isDisableGnssOutput) {
            nmeaData.lat = 0.0;
            nmeaData.lon = 0.0;
            nmeaData.alt = 0.0;

            nmeaData.lonStd = 0.0;
            nmeaData.latStd = 0.0;

            nmeaData.pppLat = 0.0;
            nmeaData.pppLon = 0.0;
            nmeaData.pppAlt = 0.0;

            nmeaData.tcmLat = 0.0;
            nmeaData.tcmLon = 0.0;
            nmeaData.tcmAlt = 0.0;

            nmeaData.rtcmEast = 0.0;
            nmeaData.rtcmNorth = 0.0;
            nmeaData.rtcmElev = 0.0;
        }

        updateNotification(nmeaData);

        // force true pushes the record even when mock location is off in the config or the last
        // start failed; providers not registered as test providers are skipped inside.
        MockLocationProvider.updateMockLocation(nmeaData, true);

    }
}
