/*
 * Callback interface mirroring the seven methods of GnssOutputListener. FanOut forwards each
 * decoded item to every registered implementation, so these methods run on whatever thread the
 * decoder calls from.
 */
package com.garnovex.southdecodegnss;

/**
 * Receives what the shared decoder finds in the receiver's (GNSS) stream. Register it with
 * GarnoVexDecodeConfig.registerGnssListener.
 */
public interface GarnoVexDecodeListener {

  void OnGnssLocationCallBack(_NMEA0183Data pNmeaData);

  void OnRegisterCallBack(_RegisterNetCode pRegisterNetCode);

  void OnGnssRtcmProjectionCallBack(int eMsgType, _Rtcm_Projection pRtcm_Projection);

  void OnGnssDiffCallBack(_GnssDiffData pGnssDiffData);

  void OnGnssAntennaCallBack(_Rtcm30Antenna pAntenna);

  void OnGnssStationCallBack(_Rtcm30Station pStation);

  void OnGnssEnhancedSolCallBack(zGPST pGpsTime, _EnhancedSolPosition pEnhancedSolPosition);
}
