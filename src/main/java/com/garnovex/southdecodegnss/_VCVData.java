/*
 * Wraps a native record holding a date, a time, a char flag, seven floats and an epoch count,
 * reading and writing each member through static native calls keyed by swigCPtr. The nested date
 * and time members come back as wrapper views that share the parent's memory rather than owning
 * their own. Ownership lives in swigCMemOwn: the public constructor sets it, swigRelease or delete
 * clears it, and delete checks it before freeing.
 */
package com.garnovex.southdecodegnss;

public class _VCVData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _VCVData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_VCVData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: for an owned wrapper at address p this returns p and leaves the wrapper with address
   * 0 and nothing freed. A wrapper that does not own its memory throws instead, and null returns
   * 0.
   */
  protected static long swigRelease(_VCVData obj) {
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
   * Frees the record only when owned. A view obtained from another wrapper's getter has the flag
   * false, so calling this on it just zeroes its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__VCVData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes both the nested wrapper's address, which is 0 when value is null, and the wrapper
   * itself, which keeps value reachable for the length of the native call.
   */
  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._VCVData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  /**
   * Returns a view with ownership false onto the date inside this record, so it must not be used
   * after this record is deleted. A zero address yields null.
   */
  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._VCVData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._VCVData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._VCVData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setCValid(char value) {
    SouthDecodeGNSSlibJNI._VCVData_cValid_set(swigCPtr, this, value);
  }

  public char getCValid() {
    return SouthDecodeGNSSlibJNI._VCVData_cValid_get(swigCPtr, this);
  }

  public void setDRMS(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dRMS_set(swigCPtr, this, value);
  }

  public float getDRMS() {
    return SouthDecodeGNSSlibJNI._VCVData_dRMS_get(swigCPtr, this);
  }

  public void setDVCVxx(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dVCVxx_set(swigCPtr, this, value);
  }

  public float getDVCVxx() {
    return SouthDecodeGNSSlibJNI._VCVData_dVCVxx_get(swigCPtr, this);
  }

  public void setDVCVxy(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dVCVxy_set(swigCPtr, this, value);
  }

  public float getDVCVxy() {
    return SouthDecodeGNSSlibJNI._VCVData_dVCVxy_get(swigCPtr, this);
  }

  public void setDVCVxz(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dVCVxz_set(swigCPtr, this, value);
  }

  public float getDVCVxz() {
    return SouthDecodeGNSSlibJNI._VCVData_dVCVxz_get(swigCPtr, this);
  }

  public void setDVCVyy(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dVCVyy_set(swigCPtr, this, value);
  }

  public float getDVCVyy() {
    return SouthDecodeGNSSlibJNI._VCVData_dVCVyy_get(swigCPtr, this);
  }

  public void setDVCVyz(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dVCVyz_set(swigCPtr, this, value);
  }

  public float getDVCVyz() {
    return SouthDecodeGNSSlibJNI._VCVData_dVCVyz_get(swigCPtr, this);
  }

  public void setDVCVzz(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dVCVzz_set(swigCPtr, this, value);
  }

  public float getDVCVzz() {
    return SouthDecodeGNSSlibJNI._VCVData_dVCVzz_get(swigCPtr, this);
  }

  public void setDUnitVariance(float value) {
    SouthDecodeGNSSlibJNI._VCVData_dUnitVariance_set(swigCPtr, this, value);
  }

  public float getDUnitVariance() {
    return SouthDecodeGNSSlibJNI._VCVData_dUnitVariance_get(swigCPtr, this);
  }

  public void setINumberOfEpochs(int value) {
    SouthDecodeGNSSlibJNI._VCVData_iNumberOfEpochs_set(swigCPtr, this, value);
  }

  public int getINumberOfEpochs() {
    return SouthDecodeGNSSlibJNI._VCVData_iNumberOfEpochs_get(swigCPtr, this);
  }

  public _VCVData() {
    this(SouthDecodeGNSSlibJNI.new__VCVData(), true);
  }

}
