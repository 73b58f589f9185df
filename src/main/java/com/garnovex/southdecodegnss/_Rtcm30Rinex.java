/*
 * Wraps a native struct whose int fields and nested VectorRinex_Obs field live in native memory
 * and are reached through SouthDecodeGNSSlibJNI with this wrapper's handle. Numsats and the
 * observation vector are separate fields, and nothing here keeps them in step. getM_OBS hands back
 * a wrapper that never frees the address it holds, while this object frees its own struct through
 * delete as long as it owns it.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30Rinex {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm30Rinex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30Rinex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm30Rinex obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A wrapper that never owned its struct skips the native free and just has its handle set to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30Rinex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_ID_get(swigCPtr, this);
  }

  public void setGPSWeek(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_GPSWeek_set(swigCPtr, this, value);
  }

  public int getGPSWeek() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_GPSWeek_get(swigCPtr, this);
  }

  public void setGPSTOW(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_GPSTOW_set(swigCPtr, this, value);
  }

  public int getGPSTOW() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_GPSTOW_get(swigCPtr, this);
  }

  public void setGNSSMessageSyn(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_GNSSMessageSyn_set(swigCPtr, this, value);
  }

  public int getGNSSMessageSyn() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_GNSSMessageSyn_get(swigCPtr, this);
  }

  public void setSmothing_Indicator(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_Smothing_Indicator_set(swigCPtr, this, value);
  }

  public int getSmothing_Indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_Smothing_Indicator_get(swigCPtr, this);
  }

  public void setSmothing_Interval(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_Smothing_Interval_set(swigCPtr, this, value);
  }

  public int getSmothing_Interval() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_Smothing_Interval_get(swigCPtr, this);
  }

  public void setNumsats(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_numsats_set(swigCPtr, this, value);
  }

  public int getNumsats() {
    return SouthDecodeGNSSlibJNI._Rtcm30Rinex_numsats_get(swigCPtr, this);
  }

  /**
   * The value's own wrapper keeps its ownership flag; this call neither transfers nor releases it.
   */
  public void setM_OBS(VectorRinex_Obs value) {
    SouthDecodeGNSSlibJNI._Rtcm30Rinex_m_OBS_set(swigCPtr, this, VectorRinex_Obs.getCPtr(value), value);
  }

  public VectorRinex_Obs getM_OBS() {
    // A 0 from native code becomes null; any other address is wrapped with ownership off, so
    // deleting or finalizing the returned VectorRinex_Obs never frees that memory, and each call
    // builds a new wrapper.
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm30Rinex_m_OBS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorRinex_Obs(cPtr, false);
  }

  public _Rtcm30Rinex() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30Rinex(), true);
  }

}
