package com.garnovex.southdecodegnss;

/**
 * Receives what the shared decoder finds in the correction (RTCM) stream, with the same callbacks
 * as GarnoVexDecodeListener. Register it with GarnoVexDecodeConfig.registerRTCMListener.
 */
public interface SouthRTCMDecodeListener extends GarnoVexDecodeListener {
}
