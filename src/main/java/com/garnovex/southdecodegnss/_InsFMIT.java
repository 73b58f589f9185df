/*
 * Wraps one native record of position, velocity, attitude, their standard deviations, a time value
 * and a status word, reached only through SouthDecodeGNSSlibJNI calls. The wrapper holds nothing
 * but a raw address and an ownership flag, and every getter and setter forwards that address to a
 * native accessor, so no field value lives on the Java side. The public constructor allocates a
 * record and owns it, while the protected one wraps an address obtained elsewhere. delete,
 * swigRelease and the finalizer share the two fields, and this wrapper frees the record at most
 * once and only while it owns it.
 */
package com.garnovex.southdecodegnss;

public class _InsFMIT {
  /**
   * True only while this wrapper is responsible for freeing the native record; it is cleared
   * before the free so that a second delete cannot free it again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, or 0 once deleted or released; accessors pass it through without
   * checking it.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing address without allocating anything; with cMemoryOwn false, delete only
   * forgets the address and leaves the memory to whoever owns it.
   */
  protected _InsFMIT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so callers such as _InsInfo.setM_InsFMIT can pass null
   * straight to the native side.
   */
  protected static long getCPtr(_InsFMIT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the record to a new owner: the flag is cleared first, so the following delete zeroes the
   * address without freeing it, and the old address is returned; a null argument yields 0.
   */
  protected static long swigRelease(_InsFMIT obj) {
    long ptr = 0;
    if (obj != null) {
      // A wrapper that never owned the record has no ownership to give away, so the call fails
      // instead of returning an address.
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
    // Last-resort cleanup when the wrapper is collected; because delete does nothing once the
    // address is 0, an earlier explicit delete makes this call a no-op.
    delete();
  }

  /**
   * Synchronized so that a finalizer and an explicit call cannot both see the flag set and free
   * the record twice; afterwards the accessors pass address 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsFMIT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHms(double value) {
    // Passing this along with the address keeps the wrapper reachable for the whole native call,
    // so the finalizer cannot free the record mid-call; every accessor below follows the same
    // pattern.
    SouthDecodeGNSSlibJNI._InsFMIT_hms_set(swigCPtr, this, value);
  }

  public double getHms() {
    return SouthDecodeGNSSlibJNI._InsFMIT_hms_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._InsFMIT_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._InsFMIT_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._InsFMIT_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._InsFMIT_dLon_get(swigCPtr, this);
  }

  public void setDAlt(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_dAlt_set(swigCPtr, this, value);
  }

  public float getDAlt() {
    return SouthDecodeGNSSlibJNI._InsFMIT_dAlt_get(swigCPtr, this);
  }

  public void setDLatSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_dLatSTD_set(swigCPtr, this, value);
  }

  public float getDLatSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_dLatSTD_get(swigCPtr, this);
  }

  public void setDLonSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_dLonSTD_set(swigCPtr, this, value);
  }

  public float getDLonSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_dLonSTD_get(swigCPtr, this);
  }

  public void setDAltSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_dAltSTD_set(swigCPtr, this, value);
  }

  public float getDAltSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_dAltSTD_get(swigCPtr, this);
  }

  public void setVelNorth(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_VelNorth_set(swigCPtr, this, value);
  }

  public float getVelNorth() {
    return SouthDecodeGNSSlibJNI._InsFMIT_VelNorth_get(swigCPtr, this);
  }

  public void setVelEast(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_VelEast_set(swigCPtr, this, value);
  }

  public float getVelEast() {
    return SouthDecodeGNSSlibJNI._InsFMIT_VelEast_get(swigCPtr, this);
  }

  public void setVelUp(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_VelUp_set(swigCPtr, this, value);
  }

  public float getVelUp() {
    return SouthDecodeGNSSlibJNI._InsFMIT_VelUp_get(swigCPtr, this);
  }

  public void setVelNorthSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_VelNorthSTD_set(swigCPtr, this, value);
  }

  public float getVelNorthSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_VelNorthSTD_get(swigCPtr, this);
  }

  public void setVelEastSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_VelEastSTD_set(swigCPtr, this, value);
  }

  public float getVelEastSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_VelEastSTD_get(swigCPtr, this);
  }

  public void setVelUpSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_VelUpSTD_set(swigCPtr, this, value);
  }

  public float getVelUpSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_VelUpSTD_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._InsFMIT_Roll_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._InsFMIT_Pitch_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._InsFMIT_Heading_get(swigCPtr, this);
  }

  public void setRollSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_RollSTD_set(swigCPtr, this, value);
  }

  public float getRollSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_RollSTD_get(swigCPtr, this);
  }

  public void setPitchSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_PitchSTD_set(swigCPtr, this, value);
  }

  public float getPitchSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_PitchSTD_get(swigCPtr, this);
  }

  public void setHeadingSTD(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_HeadingSTD_set(swigCPtr, this, value);
  }

  public float getHeadingSTD() {
    return SouthDecodeGNSSlibJNI._InsFMIT_HeadingSTD_get(swigCPtr, this);
  }

  public void setDELTA_T(float value) {
    SouthDecodeGNSSlibJNI._InsFMIT_DELTA_T_set(swigCPtr, this, value);
  }

  public float getDELTA_T() {
    return SouthDecodeGNSSlibJNI._InsFMIT_DELTA_T_get(swigCPtr, this);
  }

  public void setStatus(long value) {
    SouthDecodeGNSSlibJNI._InsFMIT_status_set(swigCPtr, this, value);
  }

  public long getStatus() {
    return SouthDecodeGNSSlibJNI._InsFMIT_status_get(swigCPtr, this);
  }

  public _InsFMIT() {
    // Allocates a fresh native record and takes ownership of it, so delete or the finalizer frees
    // it.
    this(SouthDecodeGNSSlibJNI.new__InsFMIT(), true);
  }

}
