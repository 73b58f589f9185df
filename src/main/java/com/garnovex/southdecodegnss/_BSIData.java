/*
 * Wraps a native record that holds a position, a string identifier, an embedded time and several
 * int fields. Each accessor forwards to SouthDecodeGNSSlibJNI with the stored pointer, so values
 * live only in native memory. The returned _TimeData is a borrowing view that never frees
 * anything. Ownership follows the same scheme as the other record wrappers: delete() frees only
 * when owned, and swigRelease() hands the pointer on.
 */
package com.garnovex.southdecodegnss;

public class _BSIData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _BSIData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_BSIData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership and returns the address, so the record outlives this wrapper. A non-owning
   * wrapper throws instead.
   */
  protected static long swigRelease(_BSIData obj) {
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
   * Idempotent: it frees at most once, and only when owned, then leaves the pointer at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__BSIData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNUp(int value) {
    SouthDecodeGNSSlibJNI._BSIData_nUp_set(swigCPtr, this, value);
  }

  public int getNUp() {
    return SouthDecodeGNSSlibJNI._BSIData_nUp_get(swigCPtr, this);
  }

  public void setUTCTime(_TimeData value) {
    // Passes the address of value, or 0 for null, plus the wrapper itself to keep it reachable
    // during the native call.
    SouthDecodeGNSSlibJNI._BSIData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._BSIData_UTCTime_get(swigCPtr, this);
    // Maps a 0 address to null. Otherwise the result is a non-owning view whose deletion frees
    // nothing.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._BSIData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._BSIData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._BSIData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._BSIData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._BSIData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._BSIData_dAlt_get(swigCPtr, this);
  }

  public void setStrBaseID(String value) {
    // The identifier crosses JNI as a Java String. Unlike _TimeData, no wrapper or ownership is
    // involved.
    SouthDecodeGNSSlibJNI._BSIData_strBaseID_set(swigCPtr, this, value);
  }

  public String getStrBaseID() {
    return SouthDecodeGNSSlibJNI._BSIData_strBaseID_get(swigCPtr, this);
  }

  public void setBaseStationType(int value) {
    SouthDecodeGNSSlibJNI._BSIData_BaseStationType_set(swigCPtr, this, value);
  }

  public int getBaseStationType() {
    return SouthDecodeGNSSlibJNI._BSIData_BaseStationType_get(swigCPtr, this);
  }

  public void setBaseStationStatus(int value) {
    SouthDecodeGNSSlibJNI._BSIData_BaseStationStatus_set(swigCPtr, this, value);
  }

  public int getBaseStationStatus() {
    return SouthDecodeGNSSlibJNI._BSIData_BaseStationStatus_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public _BSIData() {
    this(SouthDecodeGNSSlibJNI.new__BSIData(), true);
  }

}
