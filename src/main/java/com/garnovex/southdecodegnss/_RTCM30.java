/*
 * Wraps one native _RTCM30 record for Java. Every accessor passes the stored native address to
 * SouthDecodeGNSSlibJNI, which reads or writes the field on the native side. Ownership decides who
 * frees the memory: the public constructor allocates and owns the record, delete or finalize frees
 * it once, and swigRelease hands the address to another owner. Each getter for a nested structure
 * returns a wrapper that does not own its memory. After delete the address is 0, and the object no
 * longer refers to native memory.
 */
package com.garnovex.southdecodegnss;

public class _RTCM30 {
  /**
   * True when this wrapper must free the native record itself; transient, so it is never
   * serialized.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record; 0 means no memory is attached, either because none was given or
   * because delete has already run.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native address; with cMemoryOwn false, as the getters below pass it, this
   * object never frees that memory.
   */
  protected _RTCM30(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a wrapper into the raw address the JNI calls expect, mapping a null wrapper to 0 so
   * setters can accept null.
   */
  protected static long getCPtr(_RTCM30 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out of obj: the returned address becomes the caller's to free, and obj is left
   * detached with address 0. A null obj yields 0, and a non-owning obj throws before anything
   * changes.
   */
  protected static long swigRelease(_RTCM30 obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag first makes the following delete only zero the address instead of
      // freeing memory that is being handed over.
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
   * Synchronized and idempotent, so an explicit call racing with finalize frees the record at most
   * once; a second call finds address 0 and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag drops before the native free, so if that call throws, a later delete only
        // zeroes the address and does not free again.
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RTCM30(swigCPtr);
      }
      // Non-owning wrappers also reach here and drop their address without freeing anything.
      swigCPtr = 0;
    }
  }

  /**
   * Writes the int straight into the native record; the Java side checks no range.
   */
  public void setType(int value) {
    SouthDecodeGNSSlibJNI._RTCM30_Type_set(swigCPtr, this, value);
  }

  public int getType() {
    return SouthDecodeGNSSlibJNI._RTCM30_Type_get(swigCPtr, this);
  }

  public void setM_Rtcm30Station(_Rtcm30Station value) {
    // Sends the value's native address together with the value object; a null value goes through
    // as address 0.
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30Station_set(swigCPtr, this, _Rtcm30Station.getCPtr(value), value);
  }

  public _Rtcm30Station getM_Rtcm30Station() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30Station_get(swigCPtr, this);
    // A zero address becomes null. Otherwise the wrapper is built with ownership false, so
    // deleting or collecting it never frees the nested structure.
    return (cPtr == 0) ? null : new _Rtcm30Station(cPtr, false);
  }

  public void setM_Rtcm30Rinex(_Rtcm30Rinex value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30Rinex_set(swigCPtr, this, _Rtcm30Rinex.getCPtr(value), value);
  }

  public _Rtcm30Rinex getM_Rtcm30Rinex() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30Rinex_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm30Rinex(cPtr, false);
  }

  public void setM_Rtcm30Antenna(_Rtcm30Antenna value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30Antenna_set(swigCPtr, this, _Rtcm30Antenna.getCPtr(value), value);
  }

  public _Rtcm30Antenna getM_Rtcm30Antenna() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30Antenna_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm30Antenna(cPtr, false);
  }

  public void setM_Rtcm31_1013(_Rtcm31_1013 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31_1013_set(swigCPtr, this, _Rtcm31_1013.getCPtr(value), value);
  }

  public _Rtcm31_1013 getM_Rtcm31_1013() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31_1013_get(swigCPtr, this);
    // Same pattern as the other nested getters: the result stores only the address and keeps no
    // reference to this _RTCM30.
    return (cPtr == 0) ? null : new _Rtcm31_1013(cPtr, false);
  }

  public void setM_Rtcm31_1014(_Rtcm31_1014 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31_1014_set(swigCPtr, this, _Rtcm31_1014.getCPtr(value), value);
  }

  public _Rtcm31_1014 getM_Rtcm31_1014() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31_1014_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31_1014(cPtr, false);
  }

  public void setM_Rtcm31_1015_1016_1017(_Rtcm31_1015_1016_1017 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31_1015_1016_1017_set(swigCPtr, this, _Rtcm31_1015_1016_1017.getCPtr(value), value);
  }

  public _Rtcm31_1015_1016_1017 getM_Rtcm31_1015_1016_1017() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31_1015_1016_1017_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31_1015_1016_1017(cPtr, false);
  }

  public void setM_Rtcm_Projection(_Rtcm_Projection value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm_Projection_set(swigCPtr, this, _Rtcm_Projection.getCPtr(value), value);
  }

  public _Rtcm_Projection getM_Rtcm_Projection() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm_Projection_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm_Projection(cPtr, false);
  }

  public void setM_Rtcm30_1029(_Rtcm30_1029 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_1029_set(swigCPtr, this, _Rtcm30_1029.getCPtr(value), value);
  }

  public _Rtcm30_1029 getM_Rtcm30_1029() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_1029_get(swigCPtr, this);
    // Each call builds a new wrapper, so results of two calls are different Java objects even when
    // they hold the same native address.
    return (cPtr == 0) ? null : new _Rtcm30_1029(cPtr, false);
  }

  public void setM_Rtcm30_1032(_Rtcm30_1032 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_1032_set(swigCPtr, this, _Rtcm30_1032.getCPtr(value), value);
  }

  public _Rtcm30_1032 getM_Rtcm30_1032() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_1032_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm30_1032(cPtr, false);
  }

  public void setM_Rtcm30_1033(_Rtcm30_1033 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_1033_set(swigCPtr, this, _Rtcm30_1033.getCPtr(value), value);
  }

  public _Rtcm30_1033 getM_Rtcm30_1033() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_1033_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm30_1033(cPtr, false);
  }

  public void setM_Rtcm30_4094(_Rtcm30_4094 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_4094_set(swigCPtr, this, _Rtcm30_4094.getCPtr(value), value);
  }

  public _Rtcm30_4094 getM_Rtcm30_4094() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_4094_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm30_4094(cPtr, false);
  }

  public void setM_Rtcm30_4078(_Rtcm30_4078 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_4078_set(swigCPtr, this, _Rtcm30_4078.getCPtr(value), value);
  }

  public _Rtcm30_4078 getM_Rtcm30_4078() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm30_4078_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm30_4078(cPtr, false);
  }

  public void setM_Rtcm3X_1057_1068(_Rtcm3X_SSR value) {
    // Named after the field m_Rtcm3X_1057_1068, whose Java type is _Rtcm3X_SSR; the JNI entry
    // points follow the field name, not the type.
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_1057_1068_set(swigCPtr, this, _Rtcm3X_SSR.getCPtr(value), value);
  }

  public _Rtcm3X_SSR getM_Rtcm3X_1057_1068() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_1057_1068_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm3X_SSR(cPtr, false);
  }

  public void setM_Rtcm31RTKResidual(_Rtcm31RTKResidual value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31RTKResidual_set(swigCPtr, this, _Rtcm31RTKResidual.getCPtr(value), value);
  }

  public _Rtcm31RTKResidual getM_Rtcm31RTKResidual() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm31RTKResidual_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31RTKResidual(cPtr, false);
  }

  public void setM_RtcmMSM(_RtcmMSM value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_RtcmMSM_set(swigCPtr, this, _RtcmMSM.getCPtr(value), value);
  }

  public _RtcmMSM getM_RtcmMSM() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_RtcmMSM_get(swigCPtr, this);
    // Non-owning like its siblings: calling delete on the returned wrapper only clears its own
    // address.
    return (cPtr == 0) ? null : new _RtcmMSM(cPtr, false);
  }

  public void setM_Rtcm32_1230(_Rtcm32_1230 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm32_1230_set(swigCPtr, this, _Rtcm32_1230.getCPtr(value), value);
  }

  public _Rtcm32_1230 getM_Rtcm32_1230() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm32_1230_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm32_1230(cPtr, false);
  }

  public void setM_RtcmJT_4067(_RtcmJT_4067 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_RtcmJT_4067_set(swigCPtr, this, _RtcmJT_4067.getCPtr(value), value);
  }

  public _RtcmJT_4067 getM_RtcmJT_4067() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_RtcmJT_4067_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RtcmJT_4067(cPtr, false);
  }

  public void setM_Rtcm3X_4056(_Rtcm3X_4056 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_4056_set(swigCPtr, this, _Rtcm3X_4056.getCPtr(value), value);
  }

  public _Rtcm3X_4056 getM_Rtcm3X_4056() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_4056_get(swigCPtr, this);
    // Null here means the native side returned address 0 for this field.
    return (cPtr == 0) ? null : new _Rtcm3X_4056(cPtr, false);
  }

  public void setM_Rtcm3X_3001_4001(_Rtcm3X_3001_4001 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_3001_4001_set(swigCPtr, this, _Rtcm3X_3001_4001.getCPtr(value), value);
  }

  public _Rtcm3X_3001_4001 getM_Rtcm3X_3001_4001() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_3001_4001_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm3X_3001_4001(cPtr, false);
  }

  public void setM_Rtcm3X_4065(_Rtcm3X_4065 value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_4065_set(swigCPtr, this, _Rtcm3X_4065.getCPtr(value), value);
  }

  public _Rtcm3X_4065 getM_Rtcm3X_4065() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_Rtcm3X_4065_get(swigCPtr, this);
    // Last nested field; the ownership rule is unchanged.
    return (cPtr == 0) ? null : new _Rtcm3X_4065(cPtr, false);
  }

  /**
   * Allocates a fresh native record through new__RTCM30 and marks it owned, so delete or finalize
   * frees it.
   */
  public _RTCM30() {
    this(SouthDecodeGNSSlibJNI.new__RTCM30(), true);
  }

}
