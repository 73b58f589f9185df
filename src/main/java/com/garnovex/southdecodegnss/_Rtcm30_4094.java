/*
 * Wraps a native record holding a single integer ID, read and written through
 * SouthDecodeGNSSlibJNI by pointer on each call.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30_4094 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm30_4094(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30_4094 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With an owned wrapper, returns its address and leaves the object with pointer 0 and ownership
   * false. With null, returns 0.
   */
  protected static long swigRelease(_Rtcm30_4094 obj) {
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
   * Runs delete when the collector reclaims the wrapper. After an explicit delete, the checks in
   * delete make this a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30_4094(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_4094_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_4094_ID_get(swigCPtr, this);
  }

  public _Rtcm30_4094() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30_4094(), true);
  }

}
