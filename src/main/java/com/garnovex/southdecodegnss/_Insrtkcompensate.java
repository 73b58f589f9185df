/*
 * Wraps a native record holding a position type code, latitude, longitude and altitude, east,
 * north and up velocities, attitude and a tilt angle, east, north and up deltas, several
 * single-character flags, a step value and an error code. Every accessor hands the stored address
 * and this wrapper to a SouthDecodeGNSSlibJNI call, so each read returns whatever the native
 * record holds at that moment, including changes made through another wrapper over the same
 * address. Ownership is fixed at construction and decides whether delete frees the record;
 * swigRelease hands it away, and after delete the wrapper only passes address 0.
 */
package com.garnovex.southdecodegnss;

public class _Insrtkcompensate {
  /**
   * Decides whether delete frees the native record; false for views such as those returned by
   * _InsInfo.getM_Insrtkcompensate.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing address; _InsInfo uses it with cMemoryOwn false, so the resulting view never
   * frees memory it did not allocate.
   */
  protected _Insrtkcompensate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Insrtkcompensate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null; otherwise returns the address after giving up ownership, leaving this
   * wrapper unusable because delete then zeroes its address.
   */
  protected static long swigRelease(_Insrtkcompensate obj) {
    long ptr = 0;
    if (obj != null) {
      // Refused for non-owning wrappers, which have no ownership to transfer.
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
    // Runs delete when the wrapper is collected; an earlier explicit delete leaves nothing for it
    // to do.
    delete();
  }

  public synchronized void delete() {
    // A zero address means the wrapper was already deleted or released, so repeated calls are
    // harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Insrtkcompensate(swigCPtr);
      }
      // Zeroed even when not owned, so a borrowed view also stops pointing at the record after
      // delete.
      swigCPtr = 0;
    }
  }

  public void setM_GarnoVex_Pos_type(int value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_m_GarnoVex_Pos_type_set(swigCPtr, this, value);
  }

  public int getM_GarnoVex_Pos_type() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_m_GarnoVex_Pos_type_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_dLon_get(swigCPtr, this);
  }

  /**
   * Altitude is a double here but a float in _InsFMIT, so copying this value into _InsFMIT.setDAlt
   * needs a narrowing cast that drops precision.
   */
  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_dAlt_get(swigCPtr, this);
  }

  public void setVelEast(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_VelEast_set(swigCPtr, this, value);
  }

  public float getVelEast() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_VelEast_get(swigCPtr, this);
  }

  public void setVelNorth(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_VelNorth_set(swigCPtr, this, value);
  }

  public float getVelNorth() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_VelNorth_get(swigCPtr, this);
  }

  public void setVelUp(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_VelUp_set(swigCPtr, this, value);
  }

  public float getVelUp() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_VelUp_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Pitch_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Roll_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Heading_get(swigCPtr, this);
  }

  public void setTiltangle(float value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_Tiltangle_set(swigCPtr, this, value);
  }

  public float getTiltangle() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_Tiltangle_get(swigCPtr, this);
  }

  /**
   * Single-character flags use Java's 16-bit char; how the value maps onto the native field is
   * decided in the native accessor.
   */
  public void setCompensateValid(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_CompensateValid_set(swigCPtr, this, value);
  }

  public char getCompensateValid() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_CompensateValid_get(swigCPtr, this);
  }

  public void setDeltaEast(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaEast_set(swigCPtr, this, value);
  }

  public double getDeltaEast() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaEast_get(swigCPtr, this);
  }

  public void setDeltaNorth(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaNorth_set(swigCPtr, this, value);
  }

  public double getDeltaNorth() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaNorth_get(swigCPtr, this);
  }

  public void setDeltaUP(double value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaUP_set(swigCPtr, this, value);
  }

  public double getDeltaUP() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DeltaUP_get(swigCPtr, this);
  }

  public void setInsRtkStatus(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_InsRtkStatus_set(swigCPtr, this, value);
  }

  public char getInsRtkStatus() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_InsRtkStatus_get(swigCPtr, this);
  }

  /**
   * StepProcess and ErrorCode travel as Java long; the native accessor defines how that value is
   * stored in the record.
   */
  public void setStepProcess(long value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_StepProcess_set(swigCPtr, this, value);
  }

  public long getStepProcess() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_StepProcess_get(swigCPtr, this);
  }

  public void setDirectionStatus(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_DirectionStatus_set(swigCPtr, this, value);
  }

  public char getDirectionStatus() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_DirectionStatus_get(swigCPtr, this);
  }

  public void setNeedAShack(char value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_NeedAShack_set(swigCPtr, this, value);
  }

  public char getNeedAShack() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_NeedAShack_get(swigCPtr, this);
  }

  public void setErrorCode(long value) {
    SouthDecodeGNSSlibJNI._Insrtkcompensate_ErrorCode_set(swigCPtr, this, value);
  }

  public long getErrorCode() {
    return SouthDecodeGNSSlibJNI._Insrtkcompensate_ErrorCode_get(swigCPtr, this);
  }

  public _Insrtkcompensate() {
    // Allocates a new native record and owns it, so this wrapper's delete or finalizer frees it.
    this(SouthDecodeGNSSlibJNI.new__Insrtkcompensate(), true);
  }

}
