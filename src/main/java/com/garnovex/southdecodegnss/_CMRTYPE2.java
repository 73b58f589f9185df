/*
 * Wraps a native record with a Length value and three string fields. The object holds only the
 * native address and an ownership flag, and each accessor passes both the address and this object
 * to SouthDecodeGNSSlibJNI, so the record is read and written in place.
 */
package com.garnovex.southdecodegnss;

public class _CMRTYPE2 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _CMRTYPE2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_CMRTYPE2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership without freeing: the flag is cleared before delete, which then only zeroes
   * the address that is returned.
   */
  protected static long swigRelease(_CMRTYPE2 obj) {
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
   * Allows at most one free per owned record, because the flag is cleared before the call and the
   * address is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__CMRTYPE2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLength(short value) {
    SouthDecodeGNSSlibJNI._CMRTYPE2_Length_set(swigCPtr, this, value);
  }

  public short getLength() {
    return SouthDecodeGNSSlibJNI._CMRTYPE2_Length_get(swigCPtr, this);
  }

  public void setShort_station(String value) {
    SouthDecodeGNSSlibJNI._CMRTYPE2_Short_station_set(swigCPtr, this, value);
  }

  public String getShort_station() {
    return SouthDecodeGNSSlibJNI._CMRTYPE2_Short_station_get(swigCPtr, this);
  }

  public void setCOGOCODE(String value) {
    SouthDecodeGNSSlibJNI._CMRTYPE2_COGOCODE_set(swigCPtr, this, value);
  }

  public String getCOGOCODE() {
    return SouthDecodeGNSSlibJNI._CMRTYPE2_COGOCODE_get(swigCPtr, this);
  }

  public void setLong_Station(String value) {
    SouthDecodeGNSSlibJNI._CMRTYPE2_Long_Station_set(swigCPtr, this, value);
  }

  public String getLong_Station() {
    return SouthDecodeGNSSlibJNI._CMRTYPE2_Long_Station_get(swigCPtr, this);
  }

  public _CMRTYPE2() {
    this(SouthDecodeGNSSlibJNI.new__CMRTYPE2(), true);
  }

}
