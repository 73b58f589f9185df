/*
 * Wraps a native record whose GpsTime field is itself a native struct exposed as a zGPST,
 * alongside short and int fields. All of these are accessed through SouthDecodeGNSSlibJNI by
 * pointer. Reading GpsTime wraps the returned pointer without taking ownership.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30_4078 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm30_4078(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30_4078 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm30_4078 obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30_4078(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGpsTime(zGPST value) {
    // Hands the native address of value to the setter, and passes value itself too so it stays
    // reachable until the call returns.
    SouthDecodeGNSSlibJNI._Rtcm30_4078_GpsTime_set(swigCPtr, this, zGPST.getCPtr(value), value);
  }

  public zGPST getGpsTime() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm30_4078_GpsTime_get(swigCPtr, this);
    // A zero pointer from native code maps to null. Otherwise the new zGPST gets false as its
    // ownership flag, so this getter gives the caller no ownership of that memory.
    return (cPtr == 0) ? null : new zGPST(cPtr, false);
  }

  public void setM_SatelliteSystem(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30_4078_m_SatelliteSystem_set(swigCPtr, this, value);
  }

  public short getM_SatelliteSystem() {
    return SouthDecodeGNSSlibJNI._Rtcm30_4078_m_SatelliteSystem_get(swigCPtr, this);
  }

  public void setRefID(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30_4078_RefID_set(swigCPtr, this, value);
  }

  public short getRefID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_4078_RefID_get(swigCPtr, this);
  }

  public void setDataType(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_4078_DataType_set(swigCPtr, this, value);
  }

  public int getDataType() {
    return SouthDecodeGNSSlibJNI._Rtcm30_4078_DataType_get(swigCPtr, this);
  }

  /**
   * Allocates a native record and marks this wrapper as its owner.
   */
  public _Rtcm30_4078() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30_4078(), true);
  }

}
