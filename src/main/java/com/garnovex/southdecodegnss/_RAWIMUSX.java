/*
 * Java handle to a natively allocated record of short, int, long and double fields, including the
 * XAccel, YAccel and ZAccel and the XGyro, YGyro and ZGyro int triples. Each accessor forwards the
 * record's address and this object to SouthDecodeGNSSlibJNI on every call, so no reading is cached
 * in Java. One flag decides ownership. The public constructor allocates a record and owns it, and
 * delete frees an owned record at most once, whether it is called directly, from finalize or
 * through swigRelease.
 */
package com.garnovex.southdecodegnss;

public class _RAWIMUSX {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address. When cMemoryOwn is false, this object never frees the record.
   */
  protected _RAWIMUSX(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RAWIMUSX obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the address to the caller, leaving this object empty and the record unfreed. Null gives
   * 0; a non-owning wrapper throws.
   */
  protected static long swigRelease(_RAWIMUSX obj) {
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
   * Runs delete when the garbage collector reclaims this object. Finalization timing is not
   * guaranteed, so explicit delete is the dependable release.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The first call frees an owned record and zeros the address; every later call finds 0 and
   * returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RAWIMUSX(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIMUInfo(short value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_IMUInfo_set(swigCPtr, this, value);
  }

  public short getIMUInfo() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_IMUInfo_get(swigCPtr, this);
  }

  public void setIMUType(short value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_IMUType_set(swigCPtr, this, value);
  }

  public short getIMUType() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_IMUType_get(swigCPtr, this);
  }

  public void setWeek(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_Week_set(swigCPtr, this, value);
  }

  public int getWeek() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_Week_get(swigCPtr, this);
  }

  public void setSeconds(double value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_Seconds_set(swigCPtr, this, value);
  }

  public double getSeconds() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_Seconds_get(swigCPtr, this);
  }

  /**
   * IMUStatus crosses as a Java long, while the other counters use int or short. No narrowing or
   * range check happens on the Java side.
   */
  public void setIMUStatus(long value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_IMUStatus_set(swigCPtr, this, value);
  }

  public long getIMUStatus() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_IMUStatus_get(swigCPtr, this);
  }

  /**
   * The six axis accessors pass plain ints straight through. Java applies no scaling or
   * conversion.
   */
  public void setXAccel(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_XAccel_set(swigCPtr, this, value);
  }

  public int getXAccel() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_XAccel_get(swigCPtr, this);
  }

  public void setYAccel(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_YAccel_set(swigCPtr, this, value);
  }

  public int getYAccel() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_YAccel_get(swigCPtr, this);
  }

  public void setZAccel(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_ZAccel_set(swigCPtr, this, value);
  }

  public int getZAccel() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_ZAccel_get(swigCPtr, this);
  }

  public void setXGyro(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_XGyro_set(swigCPtr, this, value);
  }

  public int getXGyro() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_XGyro_get(swigCPtr, this);
  }

  public void setYGyro(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_YGyro_set(swigCPtr, this, value);
  }

  public int getYGyro() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_YGyro_get(swigCPtr, this);
  }

  public void setZGyro(int value) {
    SouthDecodeGNSSlibJNI._RAWIMUSX_ZGyro_set(swigCPtr, this, value);
  }

  public int getZGyro() {
    return SouthDecodeGNSSlibJNI._RAWIMUSX_ZGyro_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it.
   */
  public _RAWIMUSX() {
    this(SouthDecodeGNSSlibJNI.new__RAWIMUSX(), true);
  }

}
