/*
 * Wraps a native record of flag, time, coordinate and offset fields behind a Java object that
 * stores only its native address and an ownership flag. Each accessor forwards the address and
 * this object to a matching static method on SouthDecodeGNSSlibJNI, so values are read and written
 * directly in native memory. Objects built with the public constructor own their record and free
 * it at most once through delete, whether called directly or from finalize. Objects built with
 * false through the protected constructor, as _CMR_93.getM_TYPE1 does, never free it.
 */
package com.garnovex.southdecodegnss;

public class _CMRTYPE1 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _CMRTYPE1(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_CMRTYPE1 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address and drops ownership before delete runs, so the record stays allocated for
   * the caller; null yields 0, and a non-owning object throws instead of releasing.
   */
  protected static long swigRelease(_CMRTYPE1 obj) {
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

  /**
   * Relies on the checks in delete, so collecting an already deleted or non-owning object frees
   * nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, clearing the flag first; the address is zeroed either way, so later
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__CMRTYPE1(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each setter writes straight into the native record through a 16-bit Java char, with no
   * Java-side check on the value.
   */
  public void setLowBattery(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_LowBattery_set(swigCPtr, this, value);
  }

  public char getLowBattery() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_LowBattery_get(swigCPtr, this);
  }

  public void setLowMemery(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_LowMemery_set(swigCPtr, this, value);
  }

  public char getLowMemery() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_LowMemery_get(swigCPtr, this);
  }

  public void setReserved1(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_Reserved1_set(swigCPtr, this, value);
  }

  public char getReserved1() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_Reserved1_get(swigCPtr, this);
  }

  public void setL2Enable(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_L2Enable_set(swigCPtr, this, value);
  }

  public char getL2Enable() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_L2Enable_get(swigCPtr, this);
  }

  public void setReserved2(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_Reserved2_set(swigCPtr, this, value);
  }

  public char getReserved2() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_Reserved2_get(swigCPtr, this);
  }

  public void setEpochTime(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_EpochTime_set(swigCPtr, this, value);
  }

  public double getEpochTime() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_EpochTime_get(swigCPtr, this);
  }

  public void setMotionState(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_MotionState_set(swigCPtr, this, value);
  }

  public char getMotionState() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_MotionState_get(swigCPtr, this);
  }

  public void setECFFX(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_ECFFX_set(swigCPtr, this, value);
  }

  public double getECFFX() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_ECFFX_get(swigCPtr, this);
  }

  public void setAntHeight(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_AntHeight_set(swigCPtr, this, value);
  }

  public double getAntHeight() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_AntHeight_get(swigCPtr, this);
  }

  public void setECFFY(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_ECFFY_set(swigCPtr, this, value);
  }

  public double getECFFY() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_ECFFY_get(swigCPtr, this);
  }

  public void setEastOffset(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_EastOffset_set(swigCPtr, this, value);
  }

  public double getEastOffset() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_EastOffset_get(swigCPtr, this);
  }

  public void setECFFZ(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_ECFFZ_set(swigCPtr, this, value);
  }

  public double getECFFZ() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_ECFFZ_get(swigCPtr, this);
  }

  public void setNorthOffset(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_NorthOffset_set(swigCPtr, this, value);
  }

  public double getNorthOffset() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_NorthOffset_get(swigCPtr, this);
  }

  public void setPositionCoordinate(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE1_PositionCoordinate_set(swigCPtr, this, value);
  }

  public char getPositionCoordinate() {
    return SouthDecodeGNSSlibJNI._CMRTYPE1_PositionCoordinate_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh record through SouthDecodeGNSSlibJNI; passing true makes this object
   * responsible for freeing it.
   */
  public _CMRTYPE1() {
    this(SouthDecodeGNSSlibJNI.new__CMRTYPE1(), true);
  }

}
