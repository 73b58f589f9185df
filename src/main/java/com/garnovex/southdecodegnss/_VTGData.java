/*
 * Wraps a native record of four double fields, each read and written by a static native call that
 * receives swigCPtr and this wrapper. The public constructor allocates an owned record, and the
 * protected one adopts an address with whatever ownership its caller gives. delete frees an owned
 * record once and zeroes swigCPtr, finalize calls delete, and swigRelease hands the address to a
 * new owner.
 */
package com.garnovex.southdecodegnss;

public class _VTGData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _VTGData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_VTGData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_VTGData obj) {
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
   * A second call finds swigCPtr at 0 and does nothing. Calling this by hand before the finalizer
   * runs therefore frees the record exactly once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__VTGData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDTracktrue(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dTracktrue_set(swigCPtr, this, value);
  }

  public double getDTracktrue() {
    return SouthDecodeGNSSlibJNI._VTGData_dTracktrue_get(swigCPtr, this);
  }

  public void setDTrackmag(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dTrackmag_set(swigCPtr, this, value);
  }

  public double getDTrackmag() {
    return SouthDecodeGNSSlibJNI._VTGData_dTrackmag_get(swigCPtr, this);
  }

  public void setDSpeedkn(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dSpeedkn_set(swigCPtr, this, value);
  }

  public double getDSpeedkn() {
    return SouthDecodeGNSSlibJNI._VTGData_dSpeedkn_get(swigCPtr, this);
  }

  public void setDSpeedkm(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dSpeedkm_set(swigCPtr, this, value);
  }

  public double getDSpeedkm() {
    return SouthDecodeGNSSlibJNI._VTGData_dSpeedkm_get(swigCPtr, this);
  }

  public _VTGData() {
    this(SouthDecodeGNSSlibJNI.new__VTGData(), true);
  }

}
