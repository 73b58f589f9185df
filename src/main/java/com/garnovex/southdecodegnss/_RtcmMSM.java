/*
 * Exposes a native record through JNI using the same address-plus-ownership scheme as the other
 * wrappers. Scalar, char and String fields are read and written directly through
 * SouthDecodeGNSSlibJNI, and nothing is cached in Java. The m_OBS_Type vector and the m_GnssSvObs
 * map are returned as non-owning wrappers around native addresses. Only a wrapper created by the
 * public constructor, or one passed an owning flag, frees its record, and it does so on delete or
 * finalize.
 */
package com.garnovex.southdecodegnss;

public class _RtcmMSM {
  protected transient boolean swigCMemOwn;
  /**
   * Transient, so Java serialization never copies the native address. A deserialized wrapper would
   * hold 0 rather than point at memory from another process.
   */
  private transient long swigCPtr;

  protected _RtcmMSM(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RtcmMSM obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fails with a RuntimeException when this wrapper does not own its record, because ownership it
   * never had cannot be handed over.
   */
  protected static long swigRelease(_RtcmMSM obj) {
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
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see the flag set
   * and free the record twice. The flag is cleared before the native delete for the same reason.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RtcmMSM(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_SatelliteSystem(int value) {
    // Passing this alongside the address keeps the wrapper reachable until the native call
    // returns, so finalize cannot free the record mid-call.
    SouthDecodeGNSSlibJNI._RtcmMSM_m_SatelliteSystem_set(swigCPtr, this, value);
  }

  public int getM_SatelliteSystem() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_m_SatelliteSystem_get(swigCPtr, this);
  }

  public void setReferenceStationID(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_ReferenceStationID_set(swigCPtr, this, value);
  }

  public int getReferenceStationID() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_ReferenceStationID_get(swigCPtr, this);
  }

  public void setDayofWeek(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_DayofWeek_set(swigCPtr, this, value);
  }

  public int getDayofWeek() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_DayofWeek_get(swigCPtr, this);
  }

  public void setGNSS_EpochTime(double value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_EpochTime_set(swigCPtr, this, value);
  }

  public double getGNSS_EpochTime() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_EpochTime_get(swigCPtr, this);
  }

  public void setMultipleMessageBit(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_MultipleMessageBit_set(swigCPtr, this, value);
  }

  public char getMultipleMessageBit() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_MultipleMessageBit_get(swigCPtr, this);
  }

  public void setIODS(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_IODS_set(swigCPtr, this, value);
  }

  public char getIODS() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_IODS_get(swigCPtr, this);
  }

  public void setClock_Indicator(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_Clock_Indicator_set(swigCPtr, this, value);
  }

  public char getClock_Indicator() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_Clock_Indicator_get(swigCPtr, this);
  }

  public void setExternal_Indicator(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_External_Indicator_set(swigCPtr, this, value);
  }

  public char getExternal_Indicator() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_External_Indicator_get(swigCPtr, this);
  }

  public void setSmothing_Indicator(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_Smothing_Indicator_set(swigCPtr, this, value);
  }

  public char getSmothing_Indicator() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_Smothing_Indicator_get(swigCPtr, this);
  }

  public void setSmothing_Interval(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_Smothing_Interval_set(swigCPtr, this, value);
  }

  public char getSmothing_Interval() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_Smothing_Interval_get(swigCPtr, this);
  }

  public void setGNSS_SateliteMask(String value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_SateliteMask_set(swigCPtr, this, value);
  }

  public String getGNSS_SateliteMask() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_SateliteMask_get(swigCPtr, this);
  }

  public void setGNSS_SignalMask(String value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_SignalMask_set(swigCPtr, this, value);
  }

  public String getGNSS_SignalMask() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_SignalMask_get(swigCPtr, this);
  }

  public void setGNSS_CellMask(String value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_CellMask_set(swigCPtr, this, value);
  }

  public String getGNSS_CellMask() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_CellMask_get(swigCPtr, this);
  }

  public void setSateliteNum(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_SateliteNum_set(swigCPtr, this, value);
  }

  public int getSateliteNum() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_SateliteNum_get(swigCPtr, this);
  }

  public void setSignaNum(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_SignaNum_set(swigCPtr, this, value);
  }

  public int getSignaNum() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_SignaNum_get(swigCPtr, this);
  }

  public void setNCell(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_NCell_set(swigCPtr, this, value);
  }

  public int getNCell() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_NCell_get(swigCPtr, this);
  }

  public void setM_OBS_Type(VectorInt value) {
    // The vector crosses to native code as its address from VectorInt.getCPtr; a null argument
    // becomes address 0.
    SouthDecodeGNSSlibJNI._RtcmMSM_m_OBS_Type_set(swigCPtr, this, VectorInt.getCPtr(value), value);
  }

  public VectorInt getM_OBS_Type() {
    long cPtr = SouthDecodeGNSSlibJNI._RtcmMSM_m_OBS_Type_get(swigCPtr, this);
    // A 0 address yields null instead of a wrapper around nothing. Otherwise the VectorInt is
    // created with ownership false and leaves the native vector alone on delete.
    return (cPtr == 0) ? null : new VectorInt(cPtr, false);
  }

  public void setM_GnssSvObs(MapGnssSVObs value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_m_GnssSvObs_set(swigCPtr, this, MapGnssSVObs.getCPtr(value), value);
  }

  public MapGnssSVObs getM_GnssSvObs() {
    long cPtr = SouthDecodeGNSSlibJNI._RtcmMSM_m_GnssSvObs_get(swigCPtr, this);
    // Each call builds a fresh non-owning MapGnssSVObs, so two calls return distinct Java objects
    // for the same native address.
    return (cPtr == 0) ? null : new MapGnssSVObs(cPtr, false);
  }

  public _RtcmMSM() {
    // Allocates a native record and takes ownership with true, making this wrapper responsible for
    // freeing it.
    this(SouthDecodeGNSSlibJNI.new__RtcmMSM(), true);
  }

}
