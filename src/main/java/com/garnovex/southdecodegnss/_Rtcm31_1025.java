/*
 * Gives Java access to one native record through an address and an ownership flag; every getter
 * and setter calls a native accessor, so field values live only natively. A wrapper built by the
 * public constructor owns its record and frees it in delete or finalization. swigRelease passes
 * that duty on and leaves the wrapper with address 0.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1025 {
  /**
   * Decides whether delete frees the record; it is false for borrowed addresses and after a
   * release.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm31_1025(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1025 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before delete, so the record survives for the caller that now owns the
   * returned address.
   */
  protected static long swigRelease(_Rtcm31_1025 obj) {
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
   * Zeroing the address even when the record is not owned makes any later delete or finalize a
   * no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1025(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Short fields cross as Java short, and Java does no range checking before the native call.
   */
  public void setSysIdeNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_SysIdeNum_set(swigCPtr, this, value);
  }

  public short getSysIdeNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_SysIdeNum_get(swigCPtr, this);
  }

  public void setProjectionType(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_ProjectionType_set(swigCPtr, this, value);
  }

  public short getProjectionType() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_ProjectionType_get(swigCPtr, this);
  }

  public void setLaNo(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_LaNo_set(swigCPtr, this, value);
  }

  public double getLaNo() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_LaNo_get(swigCPtr, this);
  }

  public void setLoNo(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_LoNo_set(swigCPtr, this, value);
  }

  public double getLoNo() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_LoNo_get(swigCPtr, this);
  }

  public void setSNO(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_SNO_set(swigCPtr, this, value);
  }

  public double getSNO() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_SNO_get(swigCPtr, this);
  }

  public void setFE(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_FE_set(swigCPtr, this, value);
  }

  public double getFE() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_FE_get(swigCPtr, this);
  }

  public void setFN(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_FN_set(swigCPtr, this, value);
  }

  public double getFN() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_FN_get(swigCPtr, this);
  }

  public void setPS(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_PS_set(swigCPtr, this, value);
  }

  public double getPS() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_PS_get(swigCPtr, this);
  }

  public void setPS_Mode(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_PS_Mode_set(swigCPtr, this, value);
  }

  public int getPS_Mode() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_PS_Mode_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it.
   */
  public _Rtcm31_1025() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1025(), true);
  }

}
