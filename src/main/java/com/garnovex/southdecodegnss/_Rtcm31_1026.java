/*
 * Holds one native record behind an address plus an ownership flag, with every accessor reading or
 * writing the record through a native call instead of a Java field. Records made by the public
 * constructor are owned and are freed once, by delete or by the finalizer. swigRelease transfers
 * the address to the calling code and detaches this wrapper.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1026 {
  /**
   * Only an owning wrapper frees the record, and the flag is dropped before the free so it cannot
   * happen twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm31_1026(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets native calls accept this record as an argument; null becomes address 0.
   */
  protected static long getCPtr(_Rtcm31_1026 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm31_1026 obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a borrowed record would hand out freeing rights this wrapper lacks, so it throws
      // instead.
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
   * Locked so that concurrent delete and finalize calls each see the flag and address the other
   * has cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1026(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSysIdeNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_SysIdeNum_set(swigCPtr, this, value);
  }

  public short getSysIdeNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_SysIdeNum_get(swigCPtr, this);
  }

  public void setProjectionType(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_ProjectionType_set(swigCPtr, this, value);
  }

  public short getProjectionType() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_ProjectionType_get(swigCPtr, this);
  }

  public void setLaFO(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_LaFO_set(swigCPtr, this, value);
  }

  public double getLaFO() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_LaFO_get(swigCPtr, this);
  }

  public void setLoFO(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_LoFO_set(swigCPtr, this, value);
  }

  public double getLoFO() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_LoFO_get(swigCPtr, this);
  }

  public void setLaSP1(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_LaSP1_set(swigCPtr, this, value);
  }

  public double getLaSP1() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_LaSP1_get(swigCPtr, this);
  }

  public void setLaSP2(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_LaSP2_set(swigCPtr, this, value);
  }

  public double getLaSP2() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_LaSP2_get(swigCPtr, this);
  }

  public void setEFO(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_EFO_set(swigCPtr, this, value);
  }

  public double getEFO() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_EFO_get(swigCPtr, this);
  }

  public void setNFO(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1026_NFO_set(swigCPtr, this, value);
  }

  public double getNFO() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1026_NFO_get(swigCPtr, this);
  }

  /**
   * Creates a new native record owned by this wrapper.
   */
  public _Rtcm31_1026() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1026(), true);
  }

}
