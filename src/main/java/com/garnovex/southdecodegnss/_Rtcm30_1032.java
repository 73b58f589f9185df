/*
 * Holds a native record through a raw pointer and exposes its integer and double fields as get/set
 * pairs. Each pair forwards that pointer and this wrapper to a static method of
 * SouthDecodeGNSSlibJNI, so no field value is kept on the Java side. swigCMemOwn decides whether
 * delete, whether called directly or from finalize, frees the native memory.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30_1032 {
  /**
   * Address of the native record. It becomes 0 once delete has run, and that is what makes later
   * delete calls return without touching native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm30_1032(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so a caller can pass null through as a zero pointer.
   */
  protected static long getCPtr(_Rtcm30_1032 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm30_1032 obj) {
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
   * Clears the ownership flag before the native free and zeroes the pointer even for non-owning
   * wrappers. A second call, including the one from finalize, therefore finds 0 and frees nothing
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30_1032(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1032_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1032_ID_get(swigCPtr, this);
  }

  public void setPhysical_Reference_Station_ID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1032_Physical_Reference_Station_ID_set(swigCPtr, this, value);
  }

  public int getPhysical_Reference_Station_ID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1032_Physical_Reference_Station_ID_get(swigCPtr, this);
  }

  public void setYear(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1032_Year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1032_Year_get(swigCPtr, this);
  }

  public void setX(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1032_X_set(swigCPtr, this, value);
  }

  public double getX() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1032_X_get(swigCPtr, this);
  }

  public void setY(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1032_Y_set(swigCPtr, this, value);
  }

  public double getY() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1032_Y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1032_Z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1032_Z_get(swigCPtr, this);
  }

  public _Rtcm30_1032() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30_1032(), true);
  }

}
