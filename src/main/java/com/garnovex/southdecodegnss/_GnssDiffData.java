/*
 * Holds a native record through its address and exposes an int data type plus four nested records,
 * each read or written by a call into SouthDecodeGNSSlibJNI that is given the stored address. The
 * public constructor allocates the record and owns it. Getters return nested wrappers that do not
 * own their addresses. Native memory is freed at most once, by delete() or by finalize() calling
 * it, and only when this object owns it.
 */
package com.garnovex.southdecodegnss;

public class _GnssDiffData {
  /**
   * Native address of the record; reset to 0 by delete().
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native record; delete() and swigRelease() clear it.
   */
  protected transient boolean swigCMemOwn;

  protected _GnssDiffData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssDiffData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the native address to a new owner. It throws if this wrapper does not own the memory,
   * and returns 0 for null. Ownership is cleared before delete(), so delete() only zeroes the
   * address and does not free it.
   */
  protected static long swigRelease(_GnssDiffData obj) {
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
   * Synchronized and repeatable: a second call finds the address already 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssDiffData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_DataType(int value) {
    SouthDecodeGNSSlibJNI._GnssDiffData_m_DataType_set(swigCPtr, this, value);
  }

  public int getM_DataType() {
    return SouthDecodeGNSSlibJNI._GnssDiffData_m_DataType_get(swigCPtr, this);
  }

  public void setM_RTCM30(_RTCM30 value) {
    SouthDecodeGNSSlibJNI._GnssDiffData_m_RTCM30_set(swigCPtr, this, _RTCM30.getCPtr(value), value);
  }

  /**
   * The wrapper is built with ownership false, so deleting or finalizing it never frees the nested
   * record; a 0 address becomes null.
   */
  public _RTCM30 getM_RTCM30() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssDiffData_m_RTCM30_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RTCM30(cPtr, false);
  }

  public void setM_CMR_93(_CMR_93 value) {
    SouthDecodeGNSSlibJNI._GnssDiffData_m_CMR_93_set(swigCPtr, this, _CMR_93.getCPtr(value), value);
  }

  public _CMR_93 getM_CMR_93() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssDiffData_m_CMR_93_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _CMR_93(cPtr, false);
  }

  public void setM_RTCM23(_RTCM23 value) {
    SouthDecodeGNSSlibJNI._GnssDiffData_m_RTCM23_set(swigCPtr, this, _RTCM23.getCPtr(value), value);
  }

  public _RTCM23 getM_RTCM23() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssDiffData_m_RTCM23_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RTCM23(cPtr, false);
  }

  public void setM_NOVATEL(_NOVATEL value) {
    SouthDecodeGNSSlibJNI._GnssDiffData_m_NOVATEL_set(swigCPtr, this, _NOVATEL.getCPtr(value), value);
  }

  public _NOVATEL getM_NOVATEL() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssDiffData_m_NOVATEL_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _NOVATEL(cPtr, false);
  }

  /**
   * Allocates a native record and takes ownership, so delete() or finalize() frees it.
   */
  public _GnssDiffData() {
    this(SouthDecodeGNSSlibJNI.new__GnssDiffData(), true);
  }

}
