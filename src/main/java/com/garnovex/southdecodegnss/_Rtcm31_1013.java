/*
 * Wraps a native record of five integer fields and a VectorRTCM30_Message field, each read and
 * written through SouthDecodeGNSSlibJNI using the stored pointer. Ownership follows swigCMemOwn. A
 * wrapper built by the public constructor owns and frees its record; one built from an existing
 * pointer with false does not.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1013 {
  /**
   * Stays nonzero until delete or swigRelease runs, and is 0 afterwards.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm31_1013(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1013 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm31_1013 obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1013(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1013_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1013_ID_get(swigCPtr, this);
  }

  public void setMJD(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1013_MJD_set(swigCPtr, this, value);
  }

  public int getMJD() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1013_MJD_get(swigCPtr, this);
  }

  public void setUTC(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1013_UTC_set(swigCPtr, this, value);
  }

  public int getUTC() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1013_UTC_get(swigCPtr, this);
  }

  public void setNm(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1013_Nm_set(swigCPtr, this, value);
  }

  public int getNm() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1013_Nm_get(swigCPtr, this);
  }

  public void setLeap(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1013_Leap_set(swigCPtr, this, value);
  }

  public int getLeap() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1013_Leap_get(swigCPtr, this);
  }

  public void setM_Message(VectorRTCM30_Message value) {
    // Passes the vector by its native address, and passes value as well so it stays reachable
    // while native code reads it.
    SouthDecodeGNSSlibJNI._Rtcm31_1013_m_Message_set(swigCPtr, this, VectorRTCM30_Message.getCPtr(value), value);
  }

  public VectorRTCM30_Message getM_Message() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm31_1013_m_Message_get(swigCPtr, this);
    // A zero address becomes null. Otherwise the caller receives a VectorRTCM30_Message wrapper
    // whose ownership flag is false.
    return (cPtr == 0) ? null : new VectorRTCM30_Message(cPtr, false);
  }

  /**
   * Allocates the native record via new__Rtcm31_1013 and passes true, so this wrapper alone frees
   * it in delete.
   */
  public _Rtcm31_1013() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1013(), true);
  }

}
