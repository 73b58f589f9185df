/*
 * Wraps a handle to one record of a time, latitude, longitude, altitude, solution and satellite
 * counts, the dHdop, undulation and age values, and a base ID string, with each field reached by a
 * getter or setter that forwards to SouthDecodeGNSSlibJNI. The UTC time is itself a wrapped
 * record: it is passed in by handle and returned as a non-owning wrapper.
 */
package com.garnovex.southdecodegnss;

public class _GGAData {
  private transient long swigCPtr;
  /**
   * While true, delete frees the record; it is cleared before freeing, so a record is never freed
   * twice through this wrapper.
   */
  protected transient boolean swigCMemOwn;

  protected _GGAData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GGAData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the handle to the caller and empties this wrapper without freeing it; throws when
   * ownership was never held.
   */
  protected static long swigRelease(_GGAData obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GGAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // getCPtr turns a null time into handle 0, and both the handle and the wrapper object go to
    // the call.
    SouthDecodeGNSSlibJNI._GGAData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._GGAData_UTCTime_get(swigCPtr, this);
    // A zero handle yields null. Otherwise the new wrapper is built with false, so deleting or
    // collecting it never frees the time data, and each call returns a new wrapper object.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._GGAData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._GGAData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._GGAData_dAlt_get(swigCPtr, this);
  }

  public void setNSolution(int value) {
    SouthDecodeGNSSlibJNI._GGAData_nSolution_set(swigCPtr, this, value);
  }

  public int getNSolution() {
    return SouthDecodeGNSSlibJNI._GGAData_nSolution_get(swigCPtr, this);
  }

  public void setNSatNum(int value) {
    SouthDecodeGNSSlibJNI._GGAData_nSatNum_set(swigCPtr, this, value);
  }

  public int getNSatNum() {
    return SouthDecodeGNSSlibJNI._GGAData_nSatNum_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._GGAData_dHdop_get(swigCPtr, this);
  }

  public void setDUndulation(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dUndulation_set(swigCPtr, this, value);
  }

  public double getDUndulation() {
    return SouthDecodeGNSSlibJNI._GGAData_dUndulation_get(swigCPtr, this);
  }

  public void setDAge(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dAge_set(swigCPtr, this, value);
  }

  public double getDAge() {
    return SouthDecodeGNSSlibJNI._GGAData_dAge_get(swigCPtr, this);
  }

  public void setStrBaseID(String value) {
    SouthDecodeGNSSlibJNI._GGAData_strBaseID_set(swigCPtr, this, value);
  }

  public String getStrBaseID() {
    return SouthDecodeGNSSlibJNI._GGAData_strBaseID_get(swigCPtr, this);
  }

  /**
   * Owns the new record, so its delete frees it, while wrappers returned by its getUTCTime do not.
   */
  public _GGAData() {
    this(SouthDecodeGNSSlibJNI.new__GGAData(), true);
  }

}
