/*
 * Wraps a single native record: Java keeps its address and an ownership flag, and each getter or
 * setter reads or writes one field through a native call. Owning wrappers, such as those from the
 * public constructor, free the record in delete, which the finalizer also calls. swigRelease gives
 * the address and freeing duty to the caller and zeroes this wrapper.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1027 {
  /**
   * Set from the constructor argument, and cleared before any free or hand-off so the record is
   * freed only once through this wrapper.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm31_1027(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1027 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null. It throws if this wrapper does not own the record, because the caller
   * would then free memory that belongs elsewhere.
   */
  protected static long swigRelease(_Rtcm31_1027 obj) {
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

  /**
   * Frees an owned record that was never deleted explicitly; after delete the address is 0, so
   * this does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1027(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSysIdeNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_SysIdeNum_set(swigCPtr, this, value);
  }

  public short getSysIdeNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_SysIdeNum_get(swigCPtr, this);
  }

  public void setProjectionType(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_ProjectionType_set(swigCPtr, this, value);
  }

  public short getProjectionType() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_ProjectionType_get(swigCPtr, this);
  }

  /**
   * Takes a short like the two fields above, and Java passes the value through unchecked.
   */
  public void setRectficationFlag(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_RectficationFlag_set(swigCPtr, this, value);
  }

  public short getRectficationFlag() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_RectficationFlag_get(swigCPtr, this);
  }

  public void setLaPC(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_LaPC_set(swigCPtr, this, value);
  }

  public double getLaPC() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_LaPC_get(swigCPtr, this);
  }

  public void setLoPC(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_LoPC_set(swigCPtr, this, value);
  }

  public double getLoPC() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_LoPC_get(swigCPtr, this);
  }

  public void setAZIL(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_AZIL_set(swigCPtr, this, value);
  }

  public double getAZIL() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_AZIL_get(swigCPtr, this);
  }

  public void setDIFF(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_DIFF_set(swigCPtr, this, value);
  }

  public double getDIFF() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_DIFF_get(swigCPtr, this);
  }

  /**
   * Java names this pair AddSIL while the native accessors use addSIL. Renaming either side must
   * keep the call names matching the SouthDecodeGNSSlibJNI declarations.
   */
  public void setAddSIL(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_addSIL_set(swigCPtr, this, value);
  }

  public double getAddSIL() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_addSIL_get(swigCPtr, this);
  }

  public void setEPC(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_EPC_set(swigCPtr, this, value);
  }

  public double getEPC() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_EPC_get(swigCPtr, this);
  }

  public void setNPC(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1027_NPC_set(swigCPtr, this, value);
  }

  public double getNPC() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1027_NPC_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record that this wrapper owns.
   */
  public _Rtcm31_1027() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1027(), true);
  }

}
