/*
 * Wraps a native record of one char flag and nine double values, each set or read by a
 * SouthDecodeGNSSlibJNI call that passes the stored native address. The public constructor
 * allocates the record and owns it. delete() frees an owned record once and then zeroes the
 * address. finalize() calls delete(), so an owned record that was never released is freed when the
 * wrapper is collected.
 */
package com.garnovex.southdecodegnss;

public class _GnssIONO1502 {
  /**
   * Native address; 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * Whether delete() must free the record; false for wrappers built around a borrowed address.
   */
  protected transient boolean swigCMemOwn;

  protected _GnssIONO1502(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssIONO1502 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. It throws unless this wrapper owns the memory, and clears the
   * flag first so delete() only zeroes the address. A null argument yields 0.
   */
  protected static long swigRelease(_GnssIONO1502 obj) {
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
   * Synchronized; clearing ownership before the native free and zeroing the address afterwards
   * make a second call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssIONO1502(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The flag travels as a Java char, an unsigned 16-bit value.
   */
  public void setDCB_flag(char value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_DCB_flag_set(swigCPtr, this, value);
  }

  public char getDCB_flag() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_DCB_flag_get(swigCPtr, this);
  }

  public void setAzimuth(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_Azimuth_set(swigCPtr, this, value);
  }

  public double getAzimuth() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_Azimuth_get(swigCPtr, this);
  }

  public void setAititude(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_Aititude_set(swigCPtr, this, value);
  }

  public double getAititude() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_Aititude_get(swigCPtr, this);
  }

  public void setLongitude_PP(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_Longitude_PP_set(swigCPtr, this, value);
  }

  public double getLongitude_PP() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_Longitude_PP_get(swigCPtr, this);
  }

  /**
   * The Java name capitalizes Latitude, while the JNI entry keeps latitude_PP.
   */
  public void setLatitude_PP(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_latitude_PP_set(swigCPtr, this, value);
  }

  public double getLatitude_PP() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_latitude_PP_get(swigCPtr, this);
  }

  public void setRTEC(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_RTEC_set(swigCPtr, this, value);
  }

  public double getRTEC() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_RTEC_get(swigCPtr, this);
  }

  public void setSTEC(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_STEC_set(swigCPtr, this, value);
  }

  public double getSTEC() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_STEC_get(swigCPtr, this);
  }

  public void setVTEC(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_VTEC_set(swigCPtr, this, value);
  }

  public double getVTEC() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_VTEC_get(swigCPtr, this);
  }

  public void setROT(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_ROT_set(swigCPtr, this, value);
  }

  public double getROT() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_ROT_get(swigCPtr, this);
  }

  public void setROTI(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1502_ROTI_set(swigCPtr, this, value);
  }

  public double getROTI() {
    return SouthDecodeGNSSlibJNI._GnssIONO1502_ROTI_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public _GnssIONO1502() {
    this(SouthDecodeGNSSlibJNI.new__GnssIONO1502(), true);
  }

}
