/*
 * Holds a handle to one record of mounting angles, a laser distance, a dilution-of-precision value
 * and two positions, and reads or writes each field through SouthDecodeGNSSlibJNI, passing the
 * handle and this wrapper to a matching static call. The no-argument constructor obtains a fresh
 * handle and owns it. delete, swigRelease and finalize share the handle and the ownership flag, so
 * the record is freed at most once, after which the handle is 0.
 */
package com.garnovex.southdecodegnss;

public class _FSSLASER {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the handle; delete and swigRelease both clear it.
   */
  protected transient boolean swigCMemOwn;

  protected _FSSLASER(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSLASER obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before delete runs, so delete zeroes the handle without freeing it and
   * the caller must now free the returned value; a non-owning wrapper throws instead.
   */
  protected static long swigRelease(_FSSLASER obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and another thread cannot both free the handle. The flag is
   * cleared before the free call, and the handle is zeroed even when not owned, so repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSLASER(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMountingangle1(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle1_set(swigCPtr, this, value);
  }

  public float getMountingangle1() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle1_get(swigCPtr, this);
  }

  public void setMountingangle2(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle2_set(swigCPtr, this, value);
  }

  public float getMountingangle2() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle2_get(swigCPtr, this);
  }

  public void setLaserdistance(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Laserdistance_set(swigCPtr, this, value);
  }

  public float getLaserdistance() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Laserdistance_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Longitude_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Height_get(swigCPtr, this);
  }

  public void setLatitudeBottom(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_LatitudeBottom_set(swigCPtr, this, value);
  }

  public double getLatitudeBottom() {
    return SouthDecodeGNSSlibJNI._FSSLASER_LatitudeBottom_get(swigCPtr, this);
  }

  public void setLongitudeBottom(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_LongitudeBottom_set(swigCPtr, this, value);
  }

  public double getLongitudeBottom() {
    return SouthDecodeGNSSlibJNI._FSSLASER_LongitudeBottom_get(swigCPtr, this);
  }

  public void setHeightBottom(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_HeightBottom_set(swigCPtr, this, value);
  }

  public double getHeightBottom() {
    return SouthDecodeGNSSlibJNI._FSSLASER_HeightBottom_get(swigCPtr, this);
  }

  public void setDilutionofPrecision(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_DilutionofPrecision_set(swigCPtr, this, value);
  }

  public float getDilutionofPrecision() {
    return SouthDecodeGNSSlibJNI._FSSLASER_DilutionofPrecision_get(swigCPtr, this);
  }

  /**
   * Passes true, so this wrapper frees the new record on delete or finalization.
   */
  public _FSSLASER() {
    this(SouthDecodeGNSSlibJNI.new__FSSLASER(), true);
  }

}
