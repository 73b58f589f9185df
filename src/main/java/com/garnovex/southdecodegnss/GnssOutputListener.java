/*
 * Java half of a native object: swigCPtr holds its address, and swigCMemOwn says whether Java must
 * free it. The no-argument constructor creates the native object and connects it to this Java
 * object, so native virtual calls reach Java overrides. delete, called directly or from finalize,
 * frees it at most once. Each callback chooses between a virtual native call and the base
 * implementation, depending on whether this object is a subclass.
 */
package com.garnovex.southdecodegnss;

/**
 * Director base class of the decoder's output: the native decoder calls these methods on the
 * Java object handed to CGnssDecoderJava.setOutputListenerGNSS / setOutputListenerRTCM. A
 * subclass overrides the callbacks it needs; the others do what the native base class does.
 */
public class GnssOutputListener {
  /**
   * Native address, 0 once deleted or when there is none; getCPtr passes 0 for a null object.
   */
  private transient long swigCPtr;
  /**
   * True while Java owns the native object and must free it.
   */
  protected transient boolean swigCMemOwn;

  protected GnssOutputListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GnssOutputListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Because delete is synchronized and zeroes the address, its native free runs at most once,
    // even when delete is called again or by finalize.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_GnssOutputListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete only forgets the address and does not free the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this, Java no longer frees the native object; swigTakeOwnership hands that duty back.
    SouthDecodeGNSSlibJNI.GnssOutputListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthDecodeGNSSlibJNI.GnssOutputListener_change_ownership(this, swigCPtr, true);
  }

  public void OnGnssLocationCallBack(_NMEA0183Data pNmeaData) {
    // Only a plain GnssOutputListener makes the virtual native call. A subclass calling super gets
    // the native base implementation explicitly, because a virtual call would dispatch back into
    // its own Java override and recurse.
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssLocationCallBack(swigCPtr, this, _NMEA0183Data.getCPtr(pNmeaData), pNmeaData);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssLocationCallBackSwigExplicitGnssOutputListener(swigCPtr, this, _NMEA0183Data.getCPtr(pNmeaData), pNmeaData);
  }

  public void OnRegisterCallBack(_RegisterNetCode pRegisterNetCode) {
    // Same dispatch rule as OnGnssLocationCallBack, applied to registration results.
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnRegisterCallBack(swigCPtr, this, _RegisterNetCode.getCPtr(pRegisterNetCode), pRegisterNetCode);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnRegisterCallBackSwigExplicitGnssOutputListener(swigCPtr, this, _RegisterNetCode.getCPtr(pRegisterNetCode), pRegisterNetCode);
  }

  public void OnGnssRtcmProjectionCallBack(int eMsgType, _Rtcm_Projection pRtcm_Projection) {
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssRtcmProjectionCallBack(swigCPtr, this, eMsgType, _Rtcm_Projection.getCPtr(pRtcm_Projection), pRtcm_Projection);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssRtcmProjectionCallBackSwigExplicitGnssOutputListener(swigCPtr, this, eMsgType, _Rtcm_Projection.getCPtr(pRtcm_Projection), pRtcm_Projection);
  }

  public void OnGnssDiffCallBack(_GnssDiffData pGnssDiffData) {
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssDiffCallBack(swigCPtr, this, _GnssDiffData.getCPtr(pGnssDiffData), pGnssDiffData);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssDiffCallBackSwigExplicitGnssOutputListener(swigCPtr, this, _GnssDiffData.getCPtr(pGnssDiffData), pGnssDiffData);
  }

  public void OnGnssAntennaCallBack(_Rtcm30Antenna pAntenna) {
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssAntennaCallBack(swigCPtr, this, _Rtcm30Antenna.getCPtr(pAntenna), pAntenna);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssAntennaCallBackSwigExplicitGnssOutputListener(swigCPtr, this, _Rtcm30Antenna.getCPtr(pAntenna), pAntenna);
  }

  public void OnGnssStationCallBack(_Rtcm30Station pStation) {
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssStationCallBack(swigCPtr, this, _Rtcm30Station.getCPtr(pStation), pStation);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssStationCallBackSwigExplicitGnssOutputListener(swigCPtr, this, _Rtcm30Station.getCPtr(pStation), pStation);
  }

  public void OnGnssEnhancedSolCallBack(zGPST pGpsTime, _EnhancedSolPosition pEnhancedSolPosition) {
    if (getClass() == GnssOutputListener.class)
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssEnhancedSolCallBack(swigCPtr, this, zGPST.getCPtr(pGpsTime), pGpsTime, _EnhancedSolPosition.getCPtr(pEnhancedSolPosition), pEnhancedSolPosition);
    else
      SouthDecodeGNSSlibJNI.GnssOutputListener_OnGnssEnhancedSolCallBackSwigExplicitGnssOutputListener(swigCPtr, this, zGPST.getCPtr(pGpsTime), pGpsTime, _EnhancedSolPosition.getCPtr(pEnhancedSolPosition), pEnhancedSolPosition);
  }

  public GnssOutputListener() {
    // Creates the native object owned by Java, then connects it so that its virtual calls are
    // routed to this object's methods.
    this(SouthDecodeGNSSlibJNI.new_GnssOutputListener(), true);
    SouthDecodeGNSSlibJNI.GnssOutputListener_director_connect(this, swigCPtr, true, true);
  }

}
