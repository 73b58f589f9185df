/*
 * Wraps a native record that holds float elevation and azimuth values and a nested MapIONOi, all
 * reached through SouthDecodeGNSSlibJNI calls that pass the stored address. An object made by the
 * public constructor owns and later frees its record. The map wrapper returned by the getter does
 * not own its memory.
 */
package com.garnovex.southdecodegnss;

public class _GnssIONO1501 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssIONO1501(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssIONO1501 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper does not own its memory. Otherwise it drops ownership before delete(),
   * which then only zeroes the address, and hands the old address to the caller.
   */
  protected static long swigRelease(_GnssIONO1501 obj) {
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
   * Frees the record only when it is owned; the address is zeroed either way, so repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssIONO1501(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setElevation(float value) {
    SouthDecodeGNSSlibJNI._GnssIONO1501_Elevation_set(swigCPtr, this, value);
  }

  public float getElevation() {
    return SouthDecodeGNSSlibJNI._GnssIONO1501_Elevation_get(swigCPtr, this);
  }

  public void setAzimuth(float value) {
    SouthDecodeGNSSlibJNI._GnssIONO1501_Azimuth_set(swigCPtr, this, value);
  }

  public float getAzimuth() {
    return SouthDecodeGNSSlibJNI._GnssIONO1501_Azimuth_get(swigCPtr, this);
  }

  public void setM_IONOi(MapIONOi value) {
    SouthDecodeGNSSlibJNI._GnssIONO1501_m_IONOi_set(swigCPtr, this, MapIONOi.getCPtr(value), value);
  }

  /**
   * Each call builds a new non-owning wrapper, or returns null when the address comes back 0.
   */
  public MapIONOi getM_IONOi() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssIONO1501_m_IONOi_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapIONOi(cPtr, false);
  }

  public _GnssIONO1501() {
    this(SouthDecodeGNSSlibJNI.new__GnssIONO1501(), true);
  }

}
