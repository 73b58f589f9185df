/*
 * Owns one lazily created decoder and two listener lists. On first init it wires two FanOut
 * objects as the decoder's GNSS and RTCM outputs, and each FanOut forwards every callback to the
 * listeners of its list in registration order. Listeners may register or unregister at any time,
 * even before the decoder exists, because the lists are static and outlive it.
 */
package com.garnovex.southdecodegnss;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the one decoder the app shares and fans its output out: what it decodes from the
 * receiver's stream goes to every registered GarnoVexDecodeListener, what it decodes from the
 * correction stream to every registered SouthRTCMDecodeListener.
 */
public class GarnoVexDecodeConfig {

    /**
     * volatile for the double-checked lock in initGnssDecoderJava, so other threads see the
     * decoder only after both outputs are set.
     */
    private static volatile CGnssDecoderJava mDecoderJava = null;

    /**
     * Copy-on-write: a dispatch loop walks a snapshot, so registering or removing a listener
     * during a callback neither throws nor changes the dispatch already in progress.
     */
    private static final CopyOnWriteArrayList<GarnoVexDecodeListener> mGnssListeners = new CopyOnWriteArrayList<>();

    private static final CopyOnWriteArrayList<SouthRTCMDecodeListener> mRTCMListeners = new CopyOnWriteArrayList<>();

    /**
     * Held in static fields, so the FanOut objects stay reachable from Java for the life of the
     * class, and their finalize, which frees the native side, cannot run while they are held here.
     */
    private static GnssOutputListener mGnssOutputListener;

    private static GnssOutputListener mRTCMOutputListener;

    /**
     * Creates the shared decoder on first use and connects its two outputs; later calls return
     * the same decoder.
     */
    public static CGnssDecoderJava initGnssDecoderJava(Context context) {
        if (mDecoderJava == null) {
            synchronized (GarnoVexDecodeConfig.class) {
                if (mDecoderJava == null) {
                    CGnssDecoderJava decoderJava = new CGnssDecoderJava();
                    mGnssOutputListener = new FanOut(mGnssListeners);
                    mRTCMOutputListener = new FanOut(mRTCMListeners);
                    decoderJava.setOutputListenerGNSS(mGnssOutputListener);
                    decoderJava.setOutputListenerRTCM(mRTCMOutputListener);
                    // Assigned last, so a thread that sees a non-null decoder also sees it fully
                    // wired.
                    mDecoderJava = decoderJava;
                }
            }
        }
        return mDecoderJava;
    }

    public static CGnssDecoderJava getDecoderJava() {
        // Also creates the decoder when none exists, so callers never get null.
        return initGnssDecoderJava(null);
    }

    public static void registerGnssListener(GarnoVexDecodeListener listener) {
        // A null listener, or one already present, is ignored, so each listener receives every
        // callback once.
        if (listener != null && !mGnssListeners.contains(listener))
            mGnssListeners.add(listener);
    }

    public static void unRegisterGnssListener(GarnoVexDecodeListener listener) {
        // Removing a listener that is not registered does nothing.
        mGnssListeners.remove(listener);
    }

    public static void registerRTCMListener(SouthRTCMDecodeListener listener) {
        if (listener != null && !mRTCMListeners.contains(listener))
            mRTCMListeners.add(listener);
    }

    public static void unRegisterRTCMListener(SouthRTCMDecodeListener listener) {
        mRTCMListeners.remove(listener);
    }

    /** Hands each decoder callback on to every listener of one list. */
    private static final class FanOut extends GnssOutputListener {
        /**
         * Typed with a wildcard so the same class serves both lists; this compiles only because
         * SouthRTCMDecodeListener extends GarnoVexDecodeListener.
         */
        private final List<? extends GarnoVexDecodeListener> listeners;

        FanOut(List<? extends GarnoVexDecodeListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void OnGnssLocationCallBack(_NMEA0183Data pNmeaData) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnGnssLocationCallBack(pNmeaData);
        }

        @Override
        public void OnRegisterCallBack(_RegisterNetCode pRegisterNetCode) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnRegisterCallBack(pRegisterNetCode);
        }

        @Override
        public void OnGnssRtcmProjectionCallBack(int eMsgType, _Rtcm_Projection pRtcm_Projection) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnGnssRtcmProjectionCallBack(eMsgType, pRtcm_Projection);
        }

        @Override
        public void OnGnssDiffCallBack(_GnssDiffData pGnssDiffData) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnGnssDiffCallBack(pGnssDiffData);
        }

        @Override
        public void OnGnssAntennaCallBack(_Rtcm30Antenna pAntenna) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnGnssAntennaCallBack(pAntenna);
        }

        @Override
        public void OnGnssStationCallBack(_Rtcm30Station pStation) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnGnssStationCallBack(pStation);
        }

        @Override
        public void OnGnssEnhancedSolCallBack(zGPST pGpsTime, _EnhancedSolPosition pEnhancedSolPosition) {
            for (GarnoVexDecodeListener listener : listeners)
                listener.OnGnssEnhancedSolCallBack(pGpsTime, pEnhancedSolPosition);
        }
    }
}
