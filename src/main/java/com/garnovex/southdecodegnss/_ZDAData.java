/*
 * Wraps a native record with a date member and a time member, exposing each as a wrapper view
 * built from the address the native getter returns. The owning instance comes from the public
 * constructor, and delete or swigRelease ends that ownership.
 */
package com.garnovex.southdecodegnss;

public class _ZDAData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _ZDAData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing wrapper to native calls as address 0.
   */
  protected static long getCPtr(_ZDAData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_ZDAData obj) {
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
        SouthDecodeGNSSlibJNI.delete__ZDAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._ZDAData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  /**
   * Ownership false means the returned date wrapper never frees its memory, which belongs to this
   * record. A zero address yields null.
   */
  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._ZDAData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._ZDAData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._ZDAData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public _ZDAData() {
    this(SouthDecodeGNSSlibJNI.new__ZDAData(), true);
  }

}
