/*
 * Wraps a native record of four double fields, each read and written by passing the record's
 * address to SouthDecodeGNSSlibJNI. An ownership flag decides whether delete, or finalize as a
 * fallback, frees the record. delete and swigRelease both leave the address at zero.
 */
package com.garnovex.southdecodegnss;

public class _Type22 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Type22(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type22 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership: the cleared flag makes delete free nothing, and the returned address now
   * belongs to the caller; throws if not owned.
   */
  protected static long swigRelease(_Type22 obj) {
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
   * A zero address makes any repeat call a no-op, so the record is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Type22(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDx(double value) {
    // Passing this keeps the wrapper alive during the native call.
    SouthDecodeGNSSlibJNI._Type22_Dx_set(swigCPtr, this, value);
  }

  public double getDx() {
    return SouthDecodeGNSSlibJNI._Type22_Dx_get(swigCPtr, this);
  }

  public void setDy(double value) {
    SouthDecodeGNSSlibJNI._Type22_Dy_set(swigCPtr, this, value);
  }

  public double getDy() {
    return SouthDecodeGNSSlibJNI._Type22_Dy_get(swigCPtr, this);
  }

  public void setDz(double value) {
    SouthDecodeGNSSlibJNI._Type22_Dz_set(swigCPtr, this, value);
  }

  public double getDz() {
    return SouthDecodeGNSSlibJNI._Type22_Dz_get(swigCPtr, this);
  }

  public void setAnt(double value) {
    SouthDecodeGNSSlibJNI._Type22_Ant_set(swigCPtr, this, value);
  }

  public double getAnt() {
    return SouthDecodeGNSSlibJNI._Type22_Ant_get(swigCPtr, this);
  }

  public _Type22() {
    // Allocates a new native record and owns it.
    this(SouthDecodeGNSSlibJNI.new__Type22(), true);
  }

}
