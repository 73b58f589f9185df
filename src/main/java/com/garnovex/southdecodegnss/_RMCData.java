/*
 * Wraps a native struct through JNI. Numeric fields are read and written directly through
 * SouthDecodeGNSSlibJNI, while the time and date fields are structs exposed as _TimeData and
 * _DateData wrappers around addresses returned by native code. delete() and finalize() free this
 * struct only when this object owns it.
 */
package com.garnovex.southdecodegnss;

public class _RMCData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _RMCData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RMCData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the struct is borrowed; otherwise it clears ownership first so delete() only
   * detaches, then returns the address for the new owner.
   */
  protected static long swigRelease(_RMCData obj) {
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
   * A second call finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RMCData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // getCPtr turns a null value into address 0 before the native setter sees it.
    SouthDecodeGNSSlibJNI._RMCData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    // Each call builds a new wrapper with ownership false, so deleting or finalizing it never
    // frees the memory; a 0 address gives null.
    long cPtr = SouthDecodeGNSSlibJNI._RMCData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._RMCData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public _DateData getUTCDate() {
    // Same as getUTCTime: a fresh, non-owning _DateData per call, or null for address 0.
    long cPtr = SouthDecodeGNSSlibJNI._RMCData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setCInvalidate(short value) {
    SouthDecodeGNSSlibJNI._RMCData_cInvalidate_set(swigCPtr, this, value);
  }

  public short getCInvalidate() {
    return SouthDecodeGNSSlibJNI._RMCData_cInvalidate_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._RMCData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._RMCData_dLon_get(swigCPtr, this);
  }

  public void setDSpeed(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dSpeed_set(swigCPtr, this, value);
  }

  public double getDSpeed() {
    return SouthDecodeGNSSlibJNI._RMCData_dSpeed_get(swigCPtr, this);
  }

  public void setDTracktrue(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dTracktrue_set(swigCPtr, this, value);
  }

  public double getDTracktrue() {
    return SouthDecodeGNSSlibJNI._RMCData_dTracktrue_get(swigCPtr, this);
  }

  public _RMCData() {
    // Allocates a new native struct that this wrapper owns.
    this(SouthDecodeGNSSlibJNI.new__RMCData(), true);
  }

}
