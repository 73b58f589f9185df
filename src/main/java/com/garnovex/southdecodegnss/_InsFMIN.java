/*
 * Wraps a native struct, reached through JNI, that holds hms, dLat, dLon and dAlt as doubles;
 * velocities, pitch, roll, heading, Rms, three acceleration axes, three gyroscope axes and
 * temperature as floats; and status as a long. Fields live only in native memory: each accessor
 * forwards swigCPtr and this to a matching SouthDecodeGNSSlibJNI function. Lifetime follows the
 * ownership flag: the public constructor allocates and owns, the protected one wraps an address
 * with caller-chosen ownership, delete and finalize free only owned memory, and swigRelease hands
 * the address to the caller.
 */
package com.garnovex.southdecodegnss;

public class _InsFMIN {
  /**
   * True only for wrappers that must free the struct; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Used for addresses obtained elsewhere. Passing false makes delete only zero the pointer and
   * leaves the struct for its owner to free.
   */
  protected _InsFMIN(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass an absent struct as address 0.
   */
  protected static long getCPtr(_InsFMIN obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For an owning object, ptr keeps the address, the flag goes false, delete then zeroes swigCPtr
   * without freeing, and the address is returned. For a non-owning object the call throws.
   */
  protected static long swigRelease(_InsFMIN obj) {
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
   * Both branches zero swigCPtr, so a non-owning wrapper also stops referring to the struct after
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsFMIN(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHms(double value) {
    SouthDecodeGNSSlibJNI._InsFMIN_hms_set(swigCPtr, this, value);
  }

  public double getHms() {
    return SouthDecodeGNSSlibJNI._InsFMIN_hms_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._InsFMIN_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._InsFMIN_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._InsFMIN_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._InsFMIN_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._InsFMIN_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._InsFMIN_dAlt_get(swigCPtr, this);
  }

  /**
   * The velocity, attitude, Rms, sensor and temperature accessors take and return float, so values
   * given to these setters are limited to float precision.
   */
  public void setVelEast(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_VelEast_set(swigCPtr, this, value);
  }

  public float getVelEast() {
    return SouthDecodeGNSSlibJNI._InsFMIN_VelEast_get(swigCPtr, this);
  }

  public void setVelNorth(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_VelNorth_set(swigCPtr, this, value);
  }

  public float getVelNorth() {
    return SouthDecodeGNSSlibJNI._InsFMIN_VelNorth_get(swigCPtr, this);
  }

  public void setVelUp(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_VelUp_set(swigCPtr, this, value);
  }

  public float getVelUp() {
    return SouthDecodeGNSSlibJNI._InsFMIN_VelUp_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._InsFMIN_Pitch_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._InsFMIN_Roll_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._InsFMIN_Heading_get(swigCPtr, this);
  }

  public void setRms(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_Rms_set(swigCPtr, this, value);
  }

  public float getRms() {
    return SouthDecodeGNSSlibJNI._InsFMIN_Rms_get(swigCPtr, this);
  }

  public void setAccelerationX(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_accelerationX_set(swigCPtr, this, value);
  }

  public float getAccelerationX() {
    return SouthDecodeGNSSlibJNI._InsFMIN_accelerationX_get(swigCPtr, this);
  }

  public void setAccelerationY(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_accelerationY_set(swigCPtr, this, value);
  }

  public float getAccelerationY() {
    return SouthDecodeGNSSlibJNI._InsFMIN_accelerationY_get(swigCPtr, this);
  }

  public void setAccelerationZ(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_accelerationZ_set(swigCPtr, this, value);
  }

  public float getAccelerationZ() {
    return SouthDecodeGNSSlibJNI._InsFMIN_accelerationZ_get(swigCPtr, this);
  }

  public void setGyroscopeX(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_gyroscopeX_set(swigCPtr, this, value);
  }

  public float getGyroscopeX() {
    return SouthDecodeGNSSlibJNI._InsFMIN_gyroscopeX_get(swigCPtr, this);
  }

  public void setGyroscopeY(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_gyroscopeY_set(swigCPtr, this, value);
  }

  public float getGyroscopeY() {
    return SouthDecodeGNSSlibJNI._InsFMIN_gyroscopeY_get(swigCPtr, this);
  }

  public void setGyroscopeZ(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_gyroscopeZ_set(swigCPtr, this, value);
  }

  public float getGyroscopeZ() {
    return SouthDecodeGNSSlibJNI._InsFMIN_gyroscopeZ_get(swigCPtr, this);
  }

  public void setTemperature(float value) {
    SouthDecodeGNSSlibJNI._InsFMIN_temperature_set(swigCPtr, this, value);
  }

  public float getTemperature() {
    return SouthDecodeGNSSlibJNI._InsFMIN_temperature_get(swigCPtr, this);
  }

  /**
   * status is the only field passed as a Java long; every other field is a double or a float.
   */
  public void setStatus(long value) {
    SouthDecodeGNSSlibJNI._InsFMIN_status_set(swigCPtr, this, value);
  }

  public long getStatus() {
    return SouthDecodeGNSSlibJNI._InsFMIN_status_get(swigCPtr, this);
  }

  /**
   * Allocates a new struct through new__InsFMIN and marks it owned, so delete or finalize frees it
   * once.
   */
  public _InsFMIN() {
    this(SouthDecodeGNSSlibJNI.new__InsFMIN(), true);
  }

}
