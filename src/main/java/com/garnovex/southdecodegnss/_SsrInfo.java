/*
 * Wraps a native record holding a numeric data-type field and three nested records, each read or
 * written through SouthDecodeGNSSlibJNI using the stored address. Objects from the public
 * constructor own their record and free it once; the nested records returned by getters are
 * wrappers built without ownership, so they never free anything.
 */
package com.garnovex.southdecodegnss;

public class _SsrInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _SsrInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SsrInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_SsrInfo obj) {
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
   * Synchronized and repeatable: the first call frees the record only when it is owned, and every
   * call leaves the address at zero, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SsrInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_DataType(long value) {
    SouthDecodeGNSSlibJNI._SsrInfo_m_DataType_set(swigCPtr, this, value);
  }

  public long getM_DataType() {
    return SouthDecodeGNSSlibJNI._SsrInfo_m_DataType_get(swigCPtr, this);
  }

  /**
   * Passes both the address from getCPtr, which is 0 for null, and the wrapper object itself to
   * the native setter.
   */
  public void setM_SSR_BDTCI(_SSR_BDTCI value) {
    SouthDecodeGNSSlibJNI._SsrInfo_m_SSR_BDTCI_set(swigCPtr, this, _SSR_BDTCI.getCPtr(value), value);
  }

  public _SSR_BDTCI getM_SSR_BDTCI() {
    long cPtr = SouthDecodeGNSSlibJNI._SsrInfo_m_SSR_BDTCI_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _SSR_BDTCI(cPtr, false);
  }

  public void setM_SSR_CCTCQ(_SSR_CCTCQ value) {
    SouthDecodeGNSSlibJNI._SsrInfo_m_SSR_CCTCQ_set(swigCPtr, this, _SSR_CCTCQ.getCPtr(value), value);
  }

  public _SSR_CCTCQ getM_SSR_CCTCQ() {
    long cPtr = SouthDecodeGNSSlibJNI._SsrInfo_m_SSR_CCTCQ_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _SSR_CCTCQ(cPtr, false);
  }

  public void setM_TROP_RTCM8(_TROP_WHU value) {
    SouthDecodeGNSSlibJNI._SsrInfo_m_TROP_RTCM8_set(swigCPtr, this, _TROP_WHU.getCPtr(value), value);
  }

  public _TROP_WHU getM_TROP_RTCM8() {
    long cPtr = SouthDecodeGNSSlibJNI._SsrInfo_m_TROP_RTCM8_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TROP_WHU(cPtr, false);
  }

  public _SsrInfo() {
    this(SouthDecodeGNSSlibJNI.new__SsrInfo(), true);
  }

}
