/*
 * Wraps one native record of doubles, ints and an embedded time value, reading and writing each
 * field through SouthDecodeGNSSlibJNI on every call. The embedded time is exposed as a separate
 * _TimeData wrapper that borrows the native pointer returned by the getter. That wrapper never
 * owns the pointer, so only this object's delete() frees anything. The public constructor
 * allocates an owned record, and the protected one wraps an existing pointer with the given
 * ownership.
 */
package com.garnovex.southdecodegnss;

public class _ARHData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _ARHData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_ARHData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the raw address for a new owner. Clearing the flag first makes the following delete()
   * zero the pointer without freeing the record.
   */
  protected static long swigRelease(_ARHData obj) {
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
   * Frees the record only while owned, then zeroes swigCPtr, so later calls and the finalizer do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__ARHData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDRTC(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dRTC_set(swigCPtr, this, value);
  }

  public double getDRTC() {
    return SouthDecodeGNSSlibJNI._ARHData_dRTC_get(swigCPtr, this);
  }

  public void setDRoll(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dRoll_set(swigCPtr, this, value);
  }

  public double getDRoll() {
    return SouthDecodeGNSSlibJNI._ARHData_dRoll_get(swigCPtr, this);
  }

  public void setDPitch(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dPitch_set(swigCPtr, this, value);
  }

  public double getDPitch() {
    return SouthDecodeGNSSlibJNI._ARHData_dPitch_get(swigCPtr, this);
  }

  public void setDCourse(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dCourse_set(swigCPtr, this, value);
  }

  public double getDCourse() {
    return SouthDecodeGNSSlibJNI._ARHData_dCourse_get(swigCPtr, this);
  }

  public void setDRot(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dRot_set(swigCPtr, this, value);
  }

  public double getDRot() {
    return SouthDecodeGNSSlibJNI._ARHData_dRot_get(swigCPtr, this);
  }

  public void setDHdgStd(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dHdgStd_set(swigCPtr, this, value);
  }

  public double getDHdgStd() {
    return SouthDecodeGNSSlibJNI._ARHData_dHdgStd_get(swigCPtr, this);
  }

  public void setDPitchStd(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dPitchStd_set(swigCPtr, this, value);
  }

  public double getDPitchStd() {
    return SouthDecodeGNSSlibJNI._ARHData_dPitchStd_get(swigCPtr, this);
  }

  /**
   * Plain int fields such as this one carry no range check in Java, and whatever the native side
   * holds is returned as is.
   */
  public void setNFlag(int value) {
    SouthDecodeGNSSlibJNI._ARHData_nFlag_set(swigCPtr, this, value);
  }

  public int getNFlag() {
    return SouthDecodeGNSSlibJNI._ARHData_nFlag_get(swigCPtr, this);
  }

  public void setNSolSVs(int value) {
    SouthDecodeGNSSlibJNI._ARHData_nSolSVs_set(swigCPtr, this, value);
  }

  public int getNSolSVs() {
    return SouthDecodeGNSSlibJNI._ARHData_nSolSVs_get(swigCPtr, this);
  }

  public void setGarnoVex_Pos_type(int value) {
    SouthDecodeGNSSlibJNI._ARHData_GarnoVex_Pos_type_set(swigCPtr, this, value);
  }

  public int getGarnoVex_Pos_type() {
    return SouthDecodeGNSSlibJNI._ARHData_GarnoVex_Pos_type_get(swigCPtr, this);
  }

  public void setDBaseline(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dBaseline_set(swigCPtr, this, value);
  }

  public double getDBaseline() {
    return SouthDecodeGNSSlibJNI._ARHData_dBaseline_get(swigCPtr, this);
  }

  /**
   * Sends the given _TimeData's native address, which is 0 when value is null, together with the
   * wrapper itself, so it stays reachable during the call.
   */
  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._ARHData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    // The native getter returns an address for the time field. A 0 address maps to null.
    long cPtr = SouthDecodeGNSSlibJNI._ARHData_UTCTime_get(swigCPtr, this);
    // The wrapper is created non-owning (false), so deleting or finalizing it never frees memory
    // that belongs to the native record.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setNAge(int value) {
    SouthDecodeGNSSlibJNI._ARHData_nAge_set(swigCPtr, this, value);
  }

  public int getNAge() {
    return SouthDecodeGNSSlibJNI._ARHData_nAge_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record owned by this wrapper.
   */
  public _ARHData() {
    this(SouthDecodeGNSSlibJNI.new__ARHData(), true);
  }

}
