/*
 * Wraps a native record of ten doubles, dX, dY, dZ, R1, R2, R3, dS, Xp, Yp and Zp, each read and
 * written through its own SouthDecodeGNSSlibJNI call. Java keeps only the native address and an
 * ownership flag. The public constructor allocates a new record and owns it, while the protected
 * constructor adopts an existing address. At most one free happens, in delete, which finalize also
 * calls.
 */
package com.garnovex.southdecodegnss;

public class _South_1021_1022 {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Adopts cPtr without allocating; with cMemoryOwn false, delete will drop the address but never
   * free the record.
   */
  protected _South_1021_1022(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_South_1021_1022 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to a new owner. The flag is cleared before delete so the record
   * survives, the address is returned to the caller, and this wrapper is left with address 0.
   */
  protected static long swigRelease(_South_1021_1022 obj) {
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
        SouthDecodeGNSSlibJNI.delete__South_1021_1022(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setters write through immediately; getDX reads the value back from the same native field, with
   * no Java-side validation.
   */
  public void setDX(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dX_set(swigCPtr, this, value);
  }

  public double getDX() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dX_get(swigCPtr, this);
  }

  public void setDY(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dY_set(swigCPtr, this, value);
  }

  public double getDY() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dY_get(swigCPtr, this);
  }

  public void setDZ(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dZ_set(swigCPtr, this, value);
  }

  public double getDZ() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dZ_get(swigCPtr, this);
  }

  public void setR1(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_R1_set(swigCPtr, this, value);
  }

  public double getR1() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_R1_get(swigCPtr, this);
  }

  public void setR2(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_R2_set(swigCPtr, this, value);
  }

  public double getR2() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_R2_get(swigCPtr, this);
  }

  public void setR3(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_R3_set(swigCPtr, this, value);
  }

  public double getR3() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_R3_get(swigCPtr, this);
  }

  public void setDS(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dS_set(swigCPtr, this, value);
  }

  public double getDS() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dS_get(swigCPtr, this);
  }

  public void setXp(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_Xp_set(swigCPtr, this, value);
  }

  public double getXp() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_Xp_get(swigCPtr, this);
  }

  public void setYp(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_Yp_set(swigCPtr, this, value);
  }

  public double getYp() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_Yp_get(swigCPtr, this);
  }

  public void setZp(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_Zp_set(swigCPtr, this, value);
  }

  public double getZp() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_Zp_get(swigCPtr, this);
  }

  /**
   * The new record is owned, so delete or finalize will free it.
   */
  public _South_1021_1022() {
    this(SouthDecodeGNSSlibJNI.new__South_1021_1022(), true);
  }

}
