/*
 * Wraps a native record that groups a long data type, a GNSST time, IonoSecond and DCB doubles, an
 * int SatNumber and three maps (MapIONO1501, MapIONO1502, MapIONO1503). Primitive fields pass by
 * value through SouthDecodeGNSSlibJNI. Record-typed members go in as addresses taken with getCPtr
 * and come back as new wrappers that do not own them. Only an owning wrapper, such as one from the
 * public constructor, frees its record in delete().
 */
package com.garnovex.southdecodegnss;

public class _GnssIONOInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssIONOInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssIONOInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership transfer: throws if not owned; otherwise it clears the flag so delete() only zeroes
   * the address, and returns the old address. A null argument yields 0.
   */
  protected static long swigRelease(_GnssIONOInfo obj) {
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
   * Synchronized and repeatable; the native free happens only while the record is owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssIONOInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Carried as a 64-bit Java long, unlike the int data type in _GnssDiffData.
   */
  public void setM_DataType(long value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_m_DataType_set(swigCPtr, this, value);
  }

  public long getM_DataType() {
    return SouthDecodeGNSSlibJNI._GnssIONOInfo_m_DataType_get(swigCPtr, this);
  }

  /**
   * getCPtr turns a null argument into address 0 before the call.
   */
  public void setGNSSTime(GNSST value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_GNSSTime_set(swigCPtr, this, GNSST.getCPtr(value), value);
  }

  /**
   * Returns null for a 0 address, otherwise a non-owning GNSST wrapper.
   */
  public GNSST getGNSSTime() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssIONOInfo_GNSSTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GNSST(cPtr, false);
  }

  public void setIonoSecond(double value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_IonoSecond_set(swigCPtr, this, value);
  }

  public double getIonoSecond() {
    return SouthDecodeGNSSlibJNI._GnssIONOInfo_IonoSecond_get(swigCPtr, this);
  }

  public void setDCB(double value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_DCB_set(swigCPtr, this, value);
  }

  public double getDCB() {
    return SouthDecodeGNSSlibJNI._GnssIONOInfo_DCB_get(swigCPtr, this);
  }

  public void setSatNumber(int value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_SatNumber_set(swigCPtr, this, value);
  }

  public int getSatNumber() {
    return SouthDecodeGNSSlibJNI._GnssIONOInfo_SatNumber_get(swigCPtr, this);
  }

  public void setM_GnssIONO1501(MapIONO1501 value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_m_GnssIONO1501_set(swigCPtr, this, MapIONO1501.getCPtr(value), value);
  }

  /**
   * Each call creates a fresh non-owning wrapper, so two calls return distinct Java objects, and
   * deleting either one never frees the map.
   */
  public MapIONO1501 getM_GnssIONO1501() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssIONOInfo_m_GnssIONO1501_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapIONO1501(cPtr, false);
  }

  public void setM_GnssIONO1502(MapIONO1502 value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_m_GnssIONO1502_set(swigCPtr, this, MapIONO1502.getCPtr(value), value);
  }

  public MapIONO1502 getM_GnssIONO1502() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssIONOInfo_m_GnssIONO1502_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapIONO1502(cPtr, false);
  }

  public void setM_GnssIONO1503(MapIONO1503 value) {
    SouthDecodeGNSSlibJNI._GnssIONOInfo_m_GnssIONO1503_set(swigCPtr, this, MapIONO1503.getCPtr(value), value);
  }

  public MapIONO1503 getM_GnssIONO1503() {
    long cPtr = SouthDecodeGNSSlibJNI._GnssIONOInfo_m_GnssIONO1503_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapIONO1503(cPtr, false);
  }

  /**
   * Allocates the native record and owns it.
   */
  public _GnssIONOInfo() {
    this(SouthDecodeGNSSlibJNI.new__GnssIONOInfo(), true);
  }

}
