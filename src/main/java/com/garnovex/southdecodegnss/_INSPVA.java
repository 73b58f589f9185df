/*
 * Wraps a native record of a week, seconds, position, three velocities, three attitude angles and
 * a status, each reached through one SouthDecodeGNSSlibJNI call with the stored native address.
 * Week and Status travel as Java long and the rest as double. The public constructor allocates and
 * owns the record, while the protected one adopts an existing address. delete frees owned memory
 * once and zeroes the address.
 */
package com.garnovex.southdecodegnss;

public class _INSPVA {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The ownership flag is set before the address. With cMemoryOwn false, delete and finalize only
   * forget the address and never free it.
   */
  protected _INSPVA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_INSPVA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws instead of returning the address when this wrapper does not own it, because the caller
   * would otherwise take over freeing memory it was never given.
   */
  protected static long swigRelease(_INSPVA obj) {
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
   * Runs when the collector reclaims the wrapper, so owned native memory is freed even if delete
   * was never called. finalize is deprecated, hence the suppression.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__INSPVA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWeek(long value) {
    SouthDecodeGNSSlibJNI._INSPVA_Week_set(swigCPtr, this, value);
  }

  public long getWeek() {
    return SouthDecodeGNSSlibJNI._INSPVA_Week_get(swigCPtr, this);
  }

  public void setSeconds(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Seconds_set(swigCPtr, this, value);
  }

  public double getSeconds() {
    return SouthDecodeGNSSlibJNI._INSPVA_Seconds_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._INSPVA_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._INSPVA_Longitude_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._INSPVA_Height_get(swigCPtr, this);
  }

  public void setNorthVelocity(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_NorthVelocity_set(swigCPtr, this, value);
  }

  public double getNorthVelocity() {
    return SouthDecodeGNSSlibJNI._INSPVA_NorthVelocity_get(swigCPtr, this);
  }

  public void setEastVelocity(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_EastVelocity_set(swigCPtr, this, value);
  }

  public double getEastVelocity() {
    return SouthDecodeGNSSlibJNI._INSPVA_EastVelocity_get(swigCPtr, this);
  }

  public void setUpVelocity(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_UpVelocity_set(swigCPtr, this, value);
  }

  public double getUpVelocity() {
    return SouthDecodeGNSSlibJNI._INSPVA_UpVelocity_get(swigCPtr, this);
  }

  public void setRoll(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Roll_set(swigCPtr, this, value);
  }

  public double getRoll() {
    return SouthDecodeGNSSlibJNI._INSPVA_Roll_get(swigCPtr, this);
  }

  public void setPitch(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Pitch_set(swigCPtr, this, value);
  }

  public double getPitch() {
    return SouthDecodeGNSSlibJNI._INSPVA_Pitch_get(swigCPtr, this);
  }

  public void setAzimuth(double value) {
    SouthDecodeGNSSlibJNI._INSPVA_Azimuth_set(swigCPtr, this, value);
  }

  public double getAzimuth() {
    return SouthDecodeGNSSlibJNI._INSPVA_Azimuth_get(swigCPtr, this);
  }

  public void setStatus(long value) {
    SouthDecodeGNSSlibJNI._INSPVA_Status_set(swigCPtr, this, value);
  }

  public long getStatus() {
    return SouthDecodeGNSSlibJNI._INSPVA_Status_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership, so this wrapper must be deleted or
   * collected for that memory to be freed.
   */
  public _INSPVA() {
    this(SouthDecodeGNSSlibJNI.new__INSPVA(), true);
  }

}
