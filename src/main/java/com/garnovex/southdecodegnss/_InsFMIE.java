/*
 * Wraps a native struct, reached through JNI, that holds a utc value, roll, pitch and yaw, and six
 * float cov_ values. Ownership and cleanup follow the same rules as _InsDRONE: the public
 * constructor allocates and owns the struct, delete frees it at most once, and swigRelease passes
 * ownership to the caller. Each accessor forwards swigCPtr to a matching SouthDecodeGNSSlibJNI
 * function, and nothing is copied on the Java side.
 */
package com.garnovex.southdecodegnss;

public class _InsFMIE {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _InsFMIE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_InsFMIE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws rather than handing over an address that this wrapper never owned.
   */
  protected static long swigRelease(_InsFMIE obj) {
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
   * Because swigCMemOwn is cleared before delete__InsFMIE, any call after the first, including a
   * concurrent one, cannot free the struct again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsFMIE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * utc is the only double field; the other nine accessors pass floats, so values set through them
   * keep only float precision.
   */
  public void setUtc(double value) {
    SouthDecodeGNSSlibJNI._InsFMIE_utc_set(swigCPtr, this, value);
  }

  public double getUtc() {
    return SouthDecodeGNSSlibJNI._InsFMIE_utc_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._InsFMIE_roll_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._InsFMIE_pitch_get(swigCPtr, this);
  }

  public void setYaw(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_yaw_set(swigCPtr, this, value);
  }

  public float getYaw() {
    return SouthDecodeGNSSlibJNI._InsFMIE_yaw_get(swigCPtr, this);
  }

  public void setCov_rr(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_rr_set(swigCPtr, this, value);
  }

  public float getCov_rr() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_rr_get(swigCPtr, this);
  }

  public void setCov_pp(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_pp_set(swigCPtr, this, value);
  }

  public float getCov_pp() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_pp_get(swigCPtr, this);
  }

  public void setCov_yy(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_yy_set(swigCPtr, this, value);
  }

  public float getCov_yy() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_yy_get(swigCPtr, this);
  }

  public void setCov_ry(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_ry_set(swigCPtr, this, value);
  }

  public float getCov_ry() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_ry_get(swigCPtr, this);
  }

  public void setCov_rp(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_rp_set(swigCPtr, this, value);
  }

  public float getCov_rp() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_rp_get(swigCPtr, this);
  }

  public void setCov_py(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_py_set(swigCPtr, this, value);
  }

  public float getCov_py() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_py_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a new struct; this is the only public way to obtain an owning _InsFMIE.
   */
  public _InsFMIE() {
    this(SouthDecodeGNSSlibJNI.new__InsFMIE(), true);
  }

}
