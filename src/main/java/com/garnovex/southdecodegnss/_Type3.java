/*
 * Wraps a native record of three double fields accessed through SouthDecodeGNSSlibJNI by address.
 * An ownership flag decides whether delete, or finalize as a fallback, frees it, and the address
 * is zero afterwards.
 */
package com.garnovex.southdecodegnss;

public class _Type3 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Type3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type3 obj) {
    // Null maps to address zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete so nothing is freed, then returns the address for the caller to
   * free; throws if not owned.
   */
  protected static long swigRelease(_Type3 obj) {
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
   * Idempotent: once the address is zero, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Type3(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    SouthDecodeGNSSlibJNI._Type3_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return SouthDecodeGNSSlibJNI._Type3_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    SouthDecodeGNSSlibJNI._Type3_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return SouthDecodeGNSSlibJNI._Type3_y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    SouthDecodeGNSSlibJNI._Type3_z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return SouthDecodeGNSSlibJNI._Type3_z_get(swigCPtr, this);
  }

  public _Type3() {
    // Allocates a native record that this wrapper owns and frees on delete.
    this(SouthDecodeGNSSlibJNI.new__Type3(), true);
  }

}
