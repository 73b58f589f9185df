/*
 * Wraps a native record with nested date and time records, an int status and five doubles,
 * forwarding every access to SouthDecodeGNSSlibJNI through the stored address. Nested getters
 * return wrappers without ownership, or null, while nested setters take the wrapper's address and
 * send 0 for null.
 */
package com.garnovex.southdecodegnss;

public class _TRIData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * No allocation happens here; the wrapper only records an existing address and whether it must
   * free it.
   */
  protected _TRIData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_TRIData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After a successful call the object is unusable: its address is zero and delete has already run
   * without freeing anything.
   */
  protected static long swigRelease(_TRIData obj) {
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
   * The ownership flag is cleared before the native free call, so even if that call fails, the
   * record is never freed a second time through this wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__TRIData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._TRIData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public _DateData getUTCDate() {
    // Each call makes a fresh wrapper object, so two reads of the same field give distinct Java
    // objects around whatever addresses the native getter returns.
    long cPtr = SouthDecodeGNSSlibJNI._TRIData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._TRIData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._TRIData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setStatus(int value) {
    SouthDecodeGNSSlibJNI._TRIData_Status_set(swigCPtr, this, value);
  }

  public int getStatus() {
    return SouthDecodeGNSSlibJNI._TRIData_Status_get(swigCPtr, this);
  }

  public void setA(double value) {
    SouthDecodeGNSSlibJNI._TRIData_A_set(swigCPtr, this, value);
  }

  public double getA() {
    return SouthDecodeGNSSlibJNI._TRIData_A_get(swigCPtr, this);
  }

  public void setB(double value) {
    SouthDecodeGNSSlibJNI._TRIData_B_set(swigCPtr, this, value);
  }

  public double getB() {
    return SouthDecodeGNSSlibJNI._TRIData_B_get(swigCPtr, this);
  }

  public void setX(double value) {
    SouthDecodeGNSSlibJNI._TRIData_X_set(swigCPtr, this, value);
  }

  public double getX() {
    return SouthDecodeGNSSlibJNI._TRIData_X_get(swigCPtr, this);
  }

  public void setY(double value) {
    SouthDecodeGNSSlibJNI._TRIData_Y_set(swigCPtr, this, value);
  }

  public double getY() {
    return SouthDecodeGNSSlibJNI._TRIData_Y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    SouthDecodeGNSSlibJNI._TRIData_Z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return SouthDecodeGNSSlibJNI._TRIData_Z_get(swigCPtr, this);
  }

  /**
   * Allocates a new record and owns it.
   */
  public _TRIData() {
    this(SouthDecodeGNSSlibJNI.new__TRIData(), true);
  }

}
