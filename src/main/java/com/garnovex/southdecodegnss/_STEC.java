/*
 * Wraps a native struct holding three doubles, STEC, SigmaI and ElevationAngle. Each getter and
 * setter reads or writes one field through SouthDecodeGNSSlibJNI. The struct is freed by delete,
 * called directly or from finalize, but only while this object owns it.
 */
package com.garnovex.southdecodegnss;

public class _STEC {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _STEC(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_STEC obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_STEC obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership was cleared first, so delete only zeroes the handle and leaves the struct alive
      // for the caller that receives ptr.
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
        SouthDecodeGNSSlibJNI.delete__STEC(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSTEC(double value) {
    SouthDecodeGNSSlibJNI._STEC_STEC_set(swigCPtr, this, value);
  }

  public double getSTEC() {
    return SouthDecodeGNSSlibJNI._STEC_STEC_get(swigCPtr, this);
  }

  public void setSigmaI(double value) {
    SouthDecodeGNSSlibJNI._STEC_SigmaI_set(swigCPtr, this, value);
  }

  public double getSigmaI() {
    return SouthDecodeGNSSlibJNI._STEC_SigmaI_get(swigCPtr, this);
  }

  public void setElevationAngle(double value) {
    SouthDecodeGNSSlibJNI._STEC_ElevationAngle_set(swigCPtr, this, value);
  }

  public double getElevationAngle() {
    return SouthDecodeGNSSlibJNI._STEC_ElevationAngle_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and owns it.
   */
  public _STEC() {
    this(SouthDecodeGNSSlibJNI.new__STEC(), true);
  }

}
