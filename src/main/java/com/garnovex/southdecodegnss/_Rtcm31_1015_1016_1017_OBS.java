/*
 * Wraps one native observation entry, held as a long handle, with a satellite ID, an ambiguity
 * status flag, a non-sync count, ionospheric and geometric carrier phase corrections and an IODE
 * value, each read and written through SouthDecodeGNSSlibJNI with the handle and this object. The
 * public constructor creates and owns a new entry, and the protected one adopts a handle with the
 * given ownership. The ownership flag decides whether delete, which finalize also calls, hands the
 * handle to the native delete; swigRelease clears the flag first, so the caller keeps the handle.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1015_1016_1017_OBS {
  /**
   * True only while this wrapper must free its handle; it becomes false on delete or swigRelease.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; it is zero after delete.
   */
  private transient long swigCPtr;

  protected _Rtcm31_1015_1016_1017_OBS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to handle 0.
   */
  protected static long getCPtr(_Rtcm31_1015_1016_1017_OBS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Fails with a RuntimeException if the handle is not owned; otherwise returns the handle
   * unfreed, because the flag is cleared before delete runs.
   */
  protected static long swigRelease(_Rtcm31_1015_1016_1017_OBS obj) {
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
   * Delegates to delete, so an owned handle is freed if the object is finalized.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the flag cleared before the native call, so the entry is freed at most
   * once; the handle is zeroed even when not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1015_1016_1017_OBS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Satellite ID, status flag, count and IODE are carried as Java char, an unsigned 16-bit type,
   * so values range from 0 to 65535 on the Java side.
   */
  public void setGPS_Satellite_ID(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Satellite_ID_set(swigCPtr, this, value);
  }

  public char getGPS_Satellite_ID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Satellite_ID_get(swigCPtr, this);
  }

  public void setGPS_Ambiguity_Status_Flag(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Ambiguity_Status_Flag_set(swigCPtr, this, value);
  }

  public char getGPS_Ambiguity_Status_Flag() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Ambiguity_Status_Flag_get(swigCPtr, this);
  }

  public void setGPS_Non_Sync_Count(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Non_Sync_Count_set(swigCPtr, this, value);
  }

  public char getGPS_Non_Sync_Count() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Non_Sync_Count_get(swigCPtr, this);
  }

  /**
   * The two corrections are plain doubles written straight to the native entry with no conversion
   * on the Java side.
   */
  public void setGPS_Ionospheric_Carrier_Phase_Correction(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Ionospheric_Carrier_Phase_Correction_set(swigCPtr, this, value);
  }

  public double getGPS_Ionospheric_Carrier_Phase_Correction() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Ionospheric_Carrier_Phase_Correction_get(swigCPtr, this);
  }

  public void setGPS_Geometric_Carrier_Phase_Correction(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Geometric_Carrier_Phase_Correction_set(swigCPtr, this, value);
  }

  public double getGPS_Geometric_Carrier_Phase_Correction() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_Geometric_Carrier_Phase_Correction_get(swigCPtr, this);
  }

  public void setGPS_IODE(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_IODE_set(swigCPtr, this, value);
  }

  public char getGPS_IODE() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_OBS_GPS_IODE_get(swigCPtr, this);
  }

  /**
   * Allocates a new native entry and owns it.
   */
  public _Rtcm31_1015_1016_1017_OBS() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1015_1016_1017_OBS(), true);
  }

}
