/*
 * Wraps one native record holding a UTC time, a short named cInvalidate and two doubles. Each
 * getter and setter forwards to SouthDecodeGNSSlibJNI with the stored native address. The wrapper
 * either owns the record, when the public constructor built it, or only borrows it. delete,
 * finalize and swigRelease all check the ownership flag, so this object frees the record at most
 * once.
 */
package com.garnovex.southdecodegnss;

public class _GLLData {
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, set to 0 once the record is deleted or released; getCPtr also
   * reports 0 for a null wrapper.
   */
  private transient long swigCPtr;

  protected _GLLData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GLLData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GLLData obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GLLData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._GLLData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  /**
   * The returned _TimeData does not own its memory, so it is valid only while this record is
   * alive; a 0 address from native gives null.
   */
  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._GLLData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setCInvalidate(short value) {
    SouthDecodeGNSSlibJNI._GLLData_cInvalidate_set(swigCPtr, this, value);
  }

  public short getCInvalidate() {
    return SouthDecodeGNSSlibJNI._GLLData_cInvalidate_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._GLLData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._GLLData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._GLLData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._GLLData_dLon_get(swigCPtr, this);
  }

  public _GLLData() {
    this(SouthDecodeGNSSlibJNI.new__GLLData(), true);
  }

}
