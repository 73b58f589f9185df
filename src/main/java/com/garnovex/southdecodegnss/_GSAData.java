/*
 * Wraps one native record of mode values, three doubles named for dilution of precision, a
 * locked-satellite count, a VectorInt and a system number. Getters and setters reach the native
 * fields through SouthDecodeGNSSlibJNI using the stored address. Ownership decides whether delete
 * frees that record or only forgets it.
 */
package com.garnovex.southdecodegnss;

public class _GSAData {
  /**
   * True when this wrapper must free the native record; the public constructor sets it, and the
   * protected constructor takes it from the caller.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GSAData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSAData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to a new owner. An owned wrapper at address P returns P, and its flag
   * drops to false before delete, so nothing is freed and its own address becomes 0. A borrowed
   * wrapper throws, and null returns 0.
   */
  protected static long swigRelease(_GSAData obj) {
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
   * Synchronized so that two callers, or a caller and finalize, cannot both free the record. A
   * second call finds address 0 and does nothing, and a borrowed wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GSAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCMode(short value) {
    SouthDecodeGNSSlibJNI._GSAData_cMode_set(swigCPtr, this, value);
  }

  public short getCMode() {
    return SouthDecodeGNSSlibJNI._GSAData_cMode_get(swigCPtr, this);
  }

  public void setNMode2(int value) {
    SouthDecodeGNSSlibJNI._GSAData_nMode2_set(swigCPtr, this, value);
  }

  public int getNMode2() {
    return SouthDecodeGNSSlibJNI._GSAData_nMode2_get(swigCPtr, this);
  }

  public void setDPdop(double value) {
    SouthDecodeGNSSlibJNI._GSAData_dPdop_set(swigCPtr, this, value);
  }

  public double getDPdop() {
    return SouthDecodeGNSSlibJNI._GSAData_dPdop_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._GSAData_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._GSAData_dHdop_get(swigCPtr, this);
  }

  public void setDVdop(double value) {
    SouthDecodeGNSSlibJNI._GSAData_dVdop_set(swigCPtr, this, value);
  }

  public double getDVdop() {
    return SouthDecodeGNSSlibJNI._GSAData_dVdop_get(swigCPtr, this);
  }

  public void setNLockSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSAData_nLockSatNum_set(swigCPtr, this, value);
  }

  public int getNLockSatNum() {
    return SouthDecodeGNSSlibJNI._GSAData_nLockSatNum_get(swigCPtr, this);
  }

  public void setNPrnArray(VectorInt value) {
    SouthDecodeGNSSlibJNI._GSAData_nPrnArray_set(swigCPtr, this, VectorInt.getCPtr(value), value);
  }

  /**
   * Returns a borrowed VectorInt view of the embedded vector, tied to this record's lifetime, or
   * null when the native address is 0.
   */
  public VectorInt getNPrnArray() {
    long cPtr = SouthDecodeGNSSlibJNI._GSAData_nPrnArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorInt(cPtr, false);
  }

  public void setNSYSTEM(int value) {
    SouthDecodeGNSSlibJNI._GSAData_nSYSTEM_set(swigCPtr, this, value);
  }

  public int getNSYSTEM() {
    return SouthDecodeGNSSlibJNI._GSAData_nSYSTEM_get(swigCPtr, this);
  }

  public _GSAData() {
    this(SouthDecodeGNSSlibJNI.new__GSAData(), true);
  }

}
