/*
 * Wraps one native record of a UTC time and seven doubles: an RMS value, two semi-axis values, an
 * orientation and three standard deviations. Every accessor passes the stored address to
 * SouthDecodeGNSSlibJNI. The ownership flag set at construction decides whether delete or finalize
 * releases the native memory.
 */
package com.garnovex.southdecodegnss;

public class _GSTData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Takes an existing native address as is; with cMemoryOwn false the wrapper never frees it, the
   * same pattern getUTCTime uses for _TimeData.
   */
  protected _GSTData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 instead of throwing.
   */
  protected static long getCPtr(_GSTData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GSTData obj) {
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

  /**
   * Frees an owned record when the wrapper is garbage collected without an earlier delete; after
   * an explicit delete this does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GSTData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // Passes both the address from _TimeData.getCPtr and the wrapper itself; a null value arrives
    // as address 0.
    SouthDecodeGNSSlibJNI._GSTData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._GSTData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDRms(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dRms_set(swigCPtr, this, value);
  }

  public double getDRms() {
    return SouthDecodeGNSSlibJNI._GSTData_dRms_get(swigCPtr, this);
  }

  public void setDSmjr(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dSmjr_set(swigCPtr, this, value);
  }

  public double getDSmjr() {
    return SouthDecodeGNSSlibJNI._GSTData_dSmjr_get(swigCPtr, this);
  }

  public void setDSmnr(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dSmnr_set(swigCPtr, this, value);
  }

  public double getDSmnr() {
    return SouthDecodeGNSSlibJNI._GSTData_dSmnr_get(swigCPtr, this);
  }

  public void setDOrient(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dOrient_set(swigCPtr, this, value);
  }

  public double getDOrient() {
    return SouthDecodeGNSSlibJNI._GSTData_dOrient_get(swigCPtr, this);
  }

  public void setDLatStd(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dLatStd_set(swigCPtr, this, value);
  }

  public double getDLatStd() {
    return SouthDecodeGNSSlibJNI._GSTData_dLatStd_get(swigCPtr, this);
  }

  public void setDLonStd(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dLonStd_set(swigCPtr, this, value);
  }

  public double getDLonStd() {
    return SouthDecodeGNSSlibJNI._GSTData_dLonStd_get(swigCPtr, this);
  }

  public void setDAltStd(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dAltStd_set(swigCPtr, this, value);
  }

  public double getDAltStd() {
    return SouthDecodeGNSSlibJNI._GSTData_dAltStd_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and owns it, so this wrapper must free it through delete or
   * finalize.
   */
  public _GSTData() {
    this(SouthDecodeGNSSlibJNI.new__GSTData(), true);
  }

}
