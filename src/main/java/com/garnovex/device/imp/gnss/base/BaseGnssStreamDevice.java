/*
 * Adds a repeating timer to BaseGnssDevice that, every mInterval milliseconds, has the GNSS data
 * notify its change listeners on the main thread. It also adds RTCM correction handling and NMEA
 * parse type validation. setDataSyncInterval restarts the timer, and disconnect stops it.
 */
package com.garnovex.device.imp.gnss.base;

import android.os.Handler;
import android.os.Looper;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.Parser;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseGnssStreamDevice extends BaseGnssDevice {
    protected Device mStreamDevice;
    /**
     * Milliseconds between data notifications; zero or less turns the timer off when
     * startReadTimer runs.
     */
    protected int mInterval = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Created unscheduled; nothing runs until startReadTimer.
     */
    private Timer timer = new Timer();
    private TimerTask dataSyncTask = new DataSyncTask();

    @Override
    public void setNmeaParseType(int type) {

        if(mContent != null){
            // Only 10 and 94 through 99 are accepted, and any other value is replaced by the type
            // already stored; for example, 50 re-applies the current type. Nothing happens while
            // mContent is null.
            if(type != 10 && (type < 94 || type > 99)){
                type = mContent.getNmeaParseType();
            }
            mContent.setNmeaParseType(type);
            if(mNmea0183DataParser != null){
                mNmea0183DataParser.setParseType(type);
            }
        }

    }

    @Override
    public void disconnect() {
        stopReadTimer();
        super.disconnect();
    }

    @Override
    public void sendDifferentialData(byte[] data) {
        // Corrections go first to every registered parser that wants RTCM, then to the NMEA
        // parser, and finally out to the device.
        for(Parser parser:mParserList){
            if(parser.isUsefulRTCM()){
                parser.parseRTCM(data, data.length);
            }
        }

        mNmea0183DataParser.parseRTCM(data, data.length);

        sendData(data, data.length);
    }

    protected void stopReadTimer() {
        if(timer != null){
            timer.cancel();
            // A cancelled Timer cannot be scheduled again, so startReadTimer always creates a
            // fresh one.
            dataSyncTask = null;
            timer = null;
        }

    }

    protected void startReadTimer() {
        if(mInterval > 0){
            timer = new Timer();
            dataSyncTask = new DataSyncTask();
            // Runs first immediately, then mInterval ms after each previous run; for example, 1000
            // gives one notification per second.
            timer.schedule(dataSyncTask, 0, mInterval);
        }else{
            stopReadTimer();
        }
    }

    @Override
    public void setDataSyncInterval(int interval) {
        mInterval = interval;

        // Stopping first keeps only one timer running.
        stopReadTimer();
        startReadTimer();
    }

    protected class DataSyncTask extends TimerTask {
        @Override
        public void run() {
            // The timer thread only posts; notifyDataChanged and the listeners it calls run on the
            // main looper.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    getGnssData().notifyDataChanged();
                }
            });

        }
    }

}
