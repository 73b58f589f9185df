/*
 * Wraps a native record holding a long field gpsms, float Roll, Pitch and Yaw fields, and their
 * Std counterparts, all reached through SouthDecodeGNSSlibJNI. It follows the same handle and
 * ownership scheme as the other wrappers: the no-argument constructor allocates and owns, delete()
 * or finalize() frees the record once, and swigRelease passes ownership to the caller.
 */
package com.garnovex.southdecodegnss;

public class _FSSATTITUDE {
  /**
   * Native handle; it is 0 once the record is deleted or released.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _FSSATTITUDE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSATTITUDE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and ends this wrapper's ownership. A null argument gives 0, and a
   * non-owning wrapper throws.
   */
  protected static long swigRelease(_FSSATTITUDE obj) {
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
   * Frees the record only when owned, then zeroes the handle so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSATTITUDE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * gpsms crosses as a Java long, while the angle fields below cross as float.
   */
  public void setGpsms(long value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_gpsms_set(swigCPtr, this, value);
  }

  public long getGpsms() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_gpsms_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_Roll_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_Pitch_get(swigCPtr, this);
  }

  public void setYaw(float value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_Yaw_set(swigCPtr, this, value);
  }

  public float getYaw() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_Yaw_get(swigCPtr, this);
  }

  public void setRollStd(float value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_RollStd_set(swigCPtr, this, value);
  }

  public float getRollStd() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_RollStd_get(swigCPtr, this);
  }

  public void setPitchStd(float value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_PitchStd_set(swigCPtr, this, value);
  }

  public float getPitchStd() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_PitchStd_get(swigCPtr, this);
  }

  public void setYawStd(float value) {
    SouthDecodeGNSSlibJNI._FSSATTITUDE_YawStd_set(swigCPtr, this, value);
  }

  public float getYawStd() {
    return SouthDecodeGNSSlibJNI._FSSATTITUDE_YawStd_get(swigCPtr, this);
  }

  /**
   * Allocates a native record owned by this wrapper; free it with delete() rather than waiting for
   * finalization.
   */
  public _FSSATTITUDE() {
    this(SouthDecodeGNSSlibJNI.new__FSSATTITUDE(), true);
  }

}
