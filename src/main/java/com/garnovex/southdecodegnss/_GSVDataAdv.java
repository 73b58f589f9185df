/*
 * Wraps one native record that combines satellite counts, two int arrays, three doubles named for
 * dilution of precision and a VectorSatInfo. Each getter and setter forwards to
 * SouthDecodeGNSSlibJNI with the stored address. Whether the native memory is freed depends on the
 * ownership flag set when the wrapper is built.
 */
package com.garnovex.southdecodegnss;

public class _GSVDataAdv {
  protected transient boolean swigCMemOwn;
  /**
   * Native address; 0 after delete or swigRelease, and every later accessor call then passes 0.
   */
  private transient long swigCPtr;

  protected _GSVDataAdv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSVDataAdv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the record out of this wrapper. With ownership, for address P, it returns P, clears
   * the flag and zeroes the address without a native free. Without ownership it throws a
   * RuntimeException, and for null it returns 0.
   */
  protected static long swigRelease(_GSVDataAdv obj) {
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
   * The flag is cleared before the native delete, so a repeated or concurrent call cannot free the
   * same record twice; the synchronized modifier serialises callers on this wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GSVDataAdv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNViewSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_nViewSatNum_set(swigCPtr, this, value);
  }

  public int getNViewSatNum() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_nViewSatNum_get(swigCPtr, this);
  }

  public void setNViewSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_nViewSat_set(swigCPtr, this, value);
  }

  public int[] getNViewSat() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_nViewSat_get(swigCPtr, this);
  }

  public void setNSloveSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_nSloveSat_set(swigCPtr, this, value);
  }

  public int[] getNSloveSat() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_nSloveSat_get(swigCPtr, this);
  }

  public void setDPdop(double value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_dPdop_set(swigCPtr, this, value);
  }

  public double getDPdop() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_dPdop_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_dHdop_get(swigCPtr, this);
  }

  public void setDVdop(double value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_dVdop_set(swigCPtr, this, value);
  }

  public double getDVdop() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_dVdop_get(swigCPtr, this);
  }

  public void setNLockSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_nLockSatNum_set(swigCPtr, this, value);
  }

  public int getNLockSatNum() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_nLockSatNum_get(swigCPtr, this);
  }

  public void setM_SatInfoArray(VectorSatInfo value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_m_SatInfoArray_set(swigCPtr, this, VectorSatInfo.getCPtr(value), value);
  }

  /**
   * Gives a non-owning VectorSatInfo over the embedded member; it must not outlive this record,
   * and it is null when native returns 0.
   */
  public VectorSatInfo getM_SatInfoArray() {
    long cPtr = SouthDecodeGNSSlibJNI._GSVDataAdv_m_SatInfoArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorSatInfo(cPtr, false);
  }

  /**
   * Allocates a native record through new__GSVDataAdv and marks this wrapper as its owner.
   */
  public _GSVDataAdv() {
    this(SouthDecodeGNSSlibJNI.new__GSVDataAdv(), true);
  }

}
