/*
 * Wraps a native record holding two shorts and a string, with getters and setters that cross into
 * SouthDecodeGNSSlibJNI on every call. The Java object stores only the native address and an
 * ownership flag, and together these decide whether delete frees the record.
 */
package com.garnovex.southdecodegnss;

public class _SatelliteSV {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _SatelliteSV(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SatelliteSV obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_SatelliteSV obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owner may give ownership away; a borrowed wrapper throws instead of returning its
      // address.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Fallback release at garbage collection; if delete already ran, swigCPtr is 0 and this does
   * nothing.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SatelliteSV(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_SatelliteSystem(short value) {
    SouthDecodeGNSSlibJNI._SatelliteSV_m_SatelliteSystem_set(swigCPtr, this, value);
  }

  public short getM_SatelliteSystem() {
    return SouthDecodeGNSSlibJNI._SatelliteSV_m_SatelliteSystem_get(swigCPtr, this);
  }

  public void setM_SV(short value) {
    SouthDecodeGNSSlibJNI._SatelliteSV_m_SV_set(swigCPtr, this, value);
  }

  public short getM_SV() {
    return SouthDecodeGNSSlibJNI._SatelliteSV_m_SV_get(swigCPtr, this);
  }

  public void setM_SystemSV(String value) {
    SouthDecodeGNSSlibJNI._SatelliteSV_m_SystemSV_set(swigCPtr, this, value);
  }

  public String getM_SystemSV() {
    return SouthDecodeGNSSlibJNI._SatelliteSV_m_SystemSV_get(swigCPtr, this);
  }

  public _SatelliteSV() {
    this(SouthDecodeGNSSlibJNI.new__SatelliteSV(), true);
  }

}
