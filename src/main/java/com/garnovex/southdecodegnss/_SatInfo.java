/*
 * Wraps a native satellite record of four ints and a double array, addressed by swigCPtr. All
 * field access goes through SouthDecodeGNSSlibJNI and nothing is cached in Java, so a getter reads
 * the current native value. The ownership flag decides whether delete, called directly or from
 * finalize, frees the native record.
 */
package com.garnovex.southdecodegnss;

public class _SatInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing native address; with cMemoryOwn false, this object will never free it.
   */
  protected _SatInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SatInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_SatInfo obj) {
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

  /**
   * Synchronized so an explicit call and finalize cannot both free the same record; zeroing
   * swigCPtr makes repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SatInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNPRN(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nPRN_set(swigCPtr, this, value);
  }

  public int getNPRN() {
    return SouthDecodeGNSSlibJNI._SatInfo_nPRN_get(swigCPtr, this);
  }

  public void setNElev(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nElev_set(swigCPtr, this, value);
  }

  public int getNElev() {
    return SouthDecodeGNSSlibJNI._SatInfo_nElev_get(swigCPtr, this);
  }

  public void setNAzimuth(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nAzimuth_set(swigCPtr, this, value);
  }

  public int getNAzimuth() {
    return SouthDecodeGNSSlibJNI._SatInfo_nAzimuth_get(swigCPtr, this);
  }

  public void setNStatus(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nStatus_set(swigCPtr, this, value);
  }

  public int getNStatus() {
    return SouthDecodeGNSSlibJNI._SatInfo_nStatus_get(swigCPtr, this);
  }

  /**
   * No length check is made here; the array is passed as is to the native setter.
   */
  public void setDSNR(double value[]) {
    SouthDecodeGNSSlibJNI._SatInfo_dSNR_set(swigCPtr, this, value);
  }

  public double[] getDSNR() {
    return SouthDecodeGNSSlibJNI._SatInfo_dSNR_get(swigCPtr, this);
  }

  public _SatInfo() {
    this(SouthDecodeGNSSlibJNI.new__SatInfo(), true);
  }

}
