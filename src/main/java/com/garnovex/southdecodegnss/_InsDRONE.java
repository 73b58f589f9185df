/*
 * Wraps a native struct, reached through JNI, that holds a UTC date and time, several
 * position-type codes, Main and From positions, Main speeds with their Xigema values, heading, DOP
 * values, age, undulation and a station ID. Fields live only in native memory: every getter and
 * setter forwards the address in swigCPtr to a matching SouthDecodeGNSSlibJNI function, so this
 * object keeps no Java-side copy. The public constructor allocates and owns a new struct, and the
 * protected one wraps an existing address with whatever ownership the caller picks. delete and
 * finalize free the struct only when it is owned, and swigRelease hands the address to the caller
 * instead.
 */
package com.garnovex.southdecodegnss;

public class _InsDRONE {
  /**
   * When true, delete frees the native struct through delete__InsDRONE; when false, delete only
   * drops the address. It starts as the constructor's cMemoryOwn argument and is cleared by delete
   * and swigRelease, and nothing here sets it back to true.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the struct that every accessor reads or writes; 0 means no struct, which is
   * the state after delete or swigRelease.
   */
  private transient long swigCPtr;

  /**
   * Wraps an address without allocating anything. With cMemoryOwn false, this wrapper never frees
   * the struct, so that memory must outlive this object through whatever owns it.
   */
  protected _InsDRONE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in this package pass this struct to native calls; a null argument yields 0
   * rather than a NullPointerException.
   */
  protected static long getCPtr(_InsDRONE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out of this wrapper: the flag is cleared before delete, so delete zeroes
   * swigCPtr without freeing, and the saved address is returned for the caller to manage. A
   * non-owning wrapper throws, and null returns 0.
   */
  protected static long swigRelease(_InsDRONE obj) {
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
   * Called by the garbage collector, if at all, once the object is unreachable, so an owned struct
   * nobody deleted is still freed; the warning is suppressed because Object.finalize is
   * deprecated.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call again. An owned wrapper deleted twice frees only once: the first
   * call clears swigCMemOwn before the native free and zeroes swigCPtr, and the second call sees 0
   * and does nothing. Accessors called afterwards pass address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsDRONE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes both the value's address and the value object itself; a null value is sent as address
   * 0. Passing this alongside swigCPtr keeps this wrapper reachable during the native call, so
   * finalize cannot free the struct partway through.
   */
  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._InsDRONE_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  /**
   * The returned wrapper is built with ownership false, so deleting or collecting it frees
   * nothing, and a 0 address from the native side becomes null.
   */
  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._InsDRONE_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._InsDRONE_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  /**
   * Same non-owning wrapping as getUTCDate, applied to the time value.
   */
  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._InsDRONE_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setM_GarnoVex_Pos_type(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_type_set(swigCPtr, this, value);
  }

  public int getM_GarnoVex_Pos_type() {
    return SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_type_get(swigCPtr, this);
  }

  /**
   * Unlike FromLockStar, which is a single char, this value crosses JNI as a String.
   */
  public void setMainLockStar(String value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLockStar_set(swigCPtr, this, value);
  }

  public String getMainLockStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLockStar_get(swigCPtr, this);
  }

  public void setMainFollowStar(String value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainFollowStar_set(swigCPtr, this, value);
  }

  public String getMainFollowStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainFollowStar_get(swigCPtr, this);
  }

  /**
   * The remaining accessors all follow one pattern: the setter forwards swigCPtr, this and the
   * value to the matching native function, and the getter returns that function's result
   * unchanged, so reads give whatever the native struct holds.
   */
  public void setMainLon(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLon_set(swigCPtr, this, value);
  }

  public double getMainLon() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLon_get(swigCPtr, this);
  }

  public void setMainLat(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLat_set(swigCPtr, this, value);
  }

  public double getMainLat() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLat_get(swigCPtr, this);
  }

  public void setMainAlt(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainAlt_set(swigCPtr, this, value);
  }

  public double getMainAlt() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainAlt_get(swigCPtr, this);
  }

  public void setMainLonXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLonXigema_set(swigCPtr, this, value);
  }

  public float getMainLonXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLonXigema_get(swigCPtr, this);
  }

  public void setMainLatXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainLatXigema_set(swigCPtr, this, value);
  }

  public float getMainLatXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainLatXigema_get(swigCPtr, this);
  }

  public void setMainAltXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainAltXigema_set(swigCPtr, this, value);
  }

  public float getMainAltXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainAltXigema_get(swigCPtr, this);
  }

  public void setMainNorthSpeed(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeed_set(swigCPtr, this, value);
  }

  public float getMainNorthSpeed() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeed_get(swigCPtr, this);
  }

  public void setMainEastSpeed(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeed_set(swigCPtr, this, value);
  }

  public float getMainEastSpeed() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeed_get(swigCPtr, this);
  }

  public void setMainUpSpeed(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeed_set(swigCPtr, this, value);
  }

  public float getMainUpSpeed() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeed_get(swigCPtr, this);
  }

  public void setMainNorthSpeedXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeedXigema_set(swigCPtr, this, value);
  }

  public float getMainNorthSpeedXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainNorthSpeedXigema_get(swigCPtr, this);
  }

  public void setMainEastSpeedXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeedXigema_set(swigCPtr, this, value);
  }

  public float getMainEastSpeedXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainEastSpeedXigema_get(swigCPtr, this);
  }

  public void setMainUpSpeedXigema(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeedXigema_set(swigCPtr, this, value);
  }

  public float getMainUpSpeedXigema() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainUpSpeedXigema_get(swigCPtr, this);
  }

  public void setMainInsertStatus(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_MainInsertStatus_set(swigCPtr, this, value);
  }

  public char getMainInsertStatus() {
    return SouthDecodeGNSSlibJNI._InsDRONE_MainInsertStatus_get(swigCPtr, this);
  }

  public void setM_GarnoVex_Pos_typeFrom(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeFrom_set(swigCPtr, this, value);
  }

  public int getM_GarnoVex_Pos_typeFrom() {
    return SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeFrom_get(swigCPtr, this);
  }

  public void setFromLockStar(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromLockStar_set(swigCPtr, this, value);
  }

  public char getFromLockStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromLockStar_get(swigCPtr, this);
  }

  public void setFromFollowStar(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromFollowStar_set(swigCPtr, this, value);
  }

  public char getFromFollowStar() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromFollowStar_get(swigCPtr, this);
  }

  public void setFromLon(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromLon_set(swigCPtr, this, value);
  }

  public double getFromLon() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromLon_get(swigCPtr, this);
  }

  public void setFromLat(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromLat_set(swigCPtr, this, value);
  }

  public double getFromLat() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromLat_get(swigCPtr, this);
  }

  public void setFromAlt(double value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromAlt_set(swigCPtr, this, value);
  }

  public double getFromAlt() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromAlt_get(swigCPtr, this);
  }

  public void setFromInsertStatus(char value) {
    SouthDecodeGNSSlibJNI._InsDRONE_FromInsertStatus_set(swigCPtr, this, value);
  }

  public char getFromInsertStatus() {
    return SouthDecodeGNSSlibJNI._InsDRONE_FromInsertStatus_get(swigCPtr, this);
  }

  public void setM_GarnoVex_Pos_typeHeading(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeHeading_set(swigCPtr, this, value);
  }

  public int getM_GarnoVex_Pos_typeHeading() {
    return SouthDecodeGNSSlibJNI._InsDRONE_m_GarnoVex_Pos_typeHeading_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Heading_get(swigCPtr, this);
  }

  public void setGdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Gdop_set(swigCPtr, this, value);
  }

  public float getGdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Gdop_get(swigCPtr, this);
  }

  public void setPdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Pdop_set(swigCPtr, this, value);
  }

  public float getPdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Pdop_get(swigCPtr, this);
  }

  public void setHdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Hdop_set(swigCPtr, this, value);
  }

  public float getHdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Hdop_get(swigCPtr, this);
  }

  public void setTdop(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Tdop_set(swigCPtr, this, value);
  }

  public float getTdop() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Tdop_get(swigCPtr, this);
  }

  public void setAge(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Age_set(swigCPtr, this, value);
  }

  public float getAge() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Age_get(swigCPtr, this);
  }

  public void setUndulation(float value) {
    SouthDecodeGNSSlibJNI._InsDRONE_Undulation_set(swigCPtr, this, value);
  }

  public float getUndulation() {
    return SouthDecodeGNSSlibJNI._InsDRONE_Undulation_get(swigCPtr, this);
  }

  public void setStnID(int value) {
    SouthDecodeGNSSlibJNI._InsDRONE_StnID_set(swigCPtr, this, value);
  }

  public int getStnID() {
    return SouthDecodeGNSSlibJNI._InsDRONE_StnID_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct through new__InsDRONE and marks it owned, so delete or finalize
   * frees it exactly once.
   */
  public _InsDRONE() {
    this(SouthDecodeGNSSlibJNI.new__InsDRONE(), true);
  }

}
