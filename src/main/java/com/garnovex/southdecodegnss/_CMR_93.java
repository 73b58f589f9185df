/*
 * Wraps a native record whose fields include three nested records, exposed as _CMRTYPE0, _CMRTYPE1
 * and _CMRTYPE2 wrappers. Plain fields go straight to SouthDecodeGNSSlibJNI with this object's
 * address. Nested setters pass the given wrapper's address, and nested getters build a new
 * non-owning wrapper on each call. Only an object from the public constructor frees its record
 * through delete or finalize.
 */
package com.garnovex.southdecodegnss;

public class _CMR_93 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _CMR_93(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_CMR_93 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_CMR_93 obj) {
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
        SouthDecodeGNSSlibJNI.delete__CMR_93(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVer(char value) {
    SouthDecodeGNSSlibJNI._CMR_93_Ver_set(swigCPtr, this, value);
  }

  public char getVer() {
    return SouthDecodeGNSSlibJNI._CMR_93_Ver_get(swigCPtr, this);
  }

  public void setVersion(char value) {
    SouthDecodeGNSSlibJNI._CMR_93_Version_set(swigCPtr, this, value);
  }

  public char getVersion() {
    return SouthDecodeGNSSlibJNI._CMR_93_Version_get(swigCPtr, this);
  }

  public void setStation(short value) {
    SouthDecodeGNSSlibJNI._CMR_93_Station_set(swigCPtr, this, value);
  }

  public short getStation() {
    return SouthDecodeGNSSlibJNI._CMR_93_Station_get(swigCPtr, this);
  }

  public void setMessageType(char value) {
    SouthDecodeGNSSlibJNI._CMR_93_MessageType_set(swigCPtr, this, value);
  }

  public char getMessageType() {
    return SouthDecodeGNSSlibJNI._CMR_93_MessageType_get(swigCPtr, this);
  }

  /**
   * A null value goes over as address 0 through _CMRTYPE2.getCPtr, and the wrapper object is
   * passed too.
   */
  public void setM_TYPE2(_CMRTYPE2 value) {
    SouthDecodeGNSSlibJNI._CMR_93_m_TYPE2_set(swigCPtr, this, _CMRTYPE2.getCPtr(value), value);
  }

  public _CMRTYPE2 getM_TYPE2() {
    long cPtr = SouthDecodeGNSSlibJNI._CMR_93_m_TYPE2_get(swigCPtr, this);
    // Each call returns a fresh wrapper, so two calls give separate Java objects. Because the
    // wrapper is non-owning, calling delete on it only clears its own pointer.
    return (cPtr == 0) ? null : new _CMRTYPE2(cPtr, false);
  }

  public void setM_TYPE1(_CMRTYPE1 value) {
    SouthDecodeGNSSlibJNI._CMR_93_m_TYPE1_set(swigCPtr, this, _CMRTYPE1.getCPtr(value), value);
  }

  public _CMRTYPE1 getM_TYPE1() {
    long cPtr = SouthDecodeGNSSlibJNI._CMR_93_m_TYPE1_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _CMRTYPE1(cPtr, false);
  }

  public void setM_TYPE0(_CMRTYPE0 value) {
    SouthDecodeGNSSlibJNI._CMR_93_m_TYPE0_set(swigCPtr, this, _CMRTYPE0.getCPtr(value), value);
  }

  public _CMRTYPE0 getM_TYPE0() {
    long cPtr = SouthDecodeGNSSlibJNI._CMR_93_m_TYPE0_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _CMRTYPE0(cPtr, false);
  }

  /**
   * Allocates the record and takes ownership of it.
   */
  public _CMR_93() {
    this(SouthDecodeGNSSlibJNI.new__CMR_93(), true);
  }

}
