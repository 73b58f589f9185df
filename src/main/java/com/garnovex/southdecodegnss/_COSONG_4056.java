/*
 * Wraps a native record of int and double fields. The Java object keeps only the native address
 * and an ownership flag, and every accessor hands the address and this object to a static method
 * on SouthDecodeGNSSlibJNI, so values live only in native memory. The public constructor allocates
 * and owns a record, which delete or finalize frees at most once.
 */
package com.garnovex.southdecodegnss;

public class _COSONG_4056 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _COSONG_4056(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_COSONG_4056 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the address to the caller: ownership is dropped before delete, so nothing is freed
   * and the object ends with address 0. A non-owning object throws rather than handing over memory
   * it cannot free.
   */
  protected static long swigRelease(_COSONG_4056 obj) {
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
   * Synchronized, so checking the flag and clearing it happen as one step even if finalize and a
   * direct call overlap.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__COSONG_4056(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSvID(int value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_SvID_set(swigCPtr, this, value);
  }

  public int getSvID() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_SvID_get(swigCPtr, this);
  }

  public void setX(double value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_X_set(swigCPtr, this, value);
  }

  public double getX() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_X_get(swigCPtr, this);
  }

  public void setY(double value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_Y_set(swigCPtr, this, value);
  }

  public double getY() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_Y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_Z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_Z_get(swigCPtr, this);
  }

  public void setIONOFREECENTER(int value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_IONOFREECENTER_set(swigCPtr, this, value);
  }

  public int getIONOFREECENTER() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_IONOFREECENTER_get(swigCPtr, this);
  }

  public void setITRF_LOCAL(int value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_ITRF_LOCAL_set(swigCPtr, this, value);
  }

  public int getITRF_LOCAL() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_ITRF_LOCAL_get(swigCPtr, this);
  }

  public void setCLOCK(double value) {
    SouthDecodeGNSSlibJNI._COSONG_4056_CLOCK_set(swigCPtr, this, value);
  }

  public double getCLOCK() {
    return SouthDecodeGNSSlibJNI._COSONG_4056_CLOCK_get(swigCPtr, this);
  }

  public _COSONG_4056() {
    this(SouthDecodeGNSSlibJNI.new__COSONG_4056(), true);
  }

}
