/*
 * Wraps a native struct that groups a header with one struct field per message type, from _Type1
 * to _Type59. Each setter passes the child wrapper's address, and each getter wraps the address
 * returned by native code in a new non-owning child object. Only the _RTCM23 wrapper itself may
 * free memory, and only if it owns its struct, through delete() or finalization; child wrappers
 * never free anything.
 */
package com.garnovex.southdecodegnss;

public class _RTCM23 {
  /**
   * Native address of the struct; it becomes 0 once delete() or swigRelease() has run.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag: when false, delete() detaches the address without freeing it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating.
   */
  protected _RTCM23(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RTCM23 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a borrowed struct. For an owned one it clears the flag before delete() so nothing
   * is freed, then returns the address; null gives 0.
   */
  protected static long swigRelease(_RTCM23 obj) {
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
   * Synchronized, so concurrent delete() and finalize() calls cannot both free the struct.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RTCM23(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_Header(_Header value) {
    // _Header.getCPtr maps a null header to address 0; this wrapper is passed too, so it stays
    // reachable during the call.
    SouthDecodeGNSSlibJNI._RTCM23_m_Header_set(swigCPtr, this, _Header.getCPtr(value), value);
  }

  public _Header getM_Header() {
    // Address 0 gives null; any other address gets a new _Header with ownership false, which never
    // frees the memory.
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Header_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Header(cPtr, false);
  }

  public void setM_Type1(_Type1 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type1_set(swigCPtr, this, _Type1.getCPtr(value), value);
  }

  public _Type1 getM_Type1() {
    // Each call returns a distinct wrapper object, so compare the returned objects by content, not
    // by identity.
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type1_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type1(cPtr, false);
  }

  public void setM_Type3(_Type3 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type3_set(swigCPtr, this, _Type3.getCPtr(value), value);
  }

  public _Type3 getM_Type3() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type3_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type3(cPtr, false);
  }

  public void setM_Type15(_Type15 value) {
    // Like the other setters, a null argument reaches native code as address 0.
    SouthDecodeGNSSlibJNI._RTCM23_m_Type15_set(swigCPtr, this, _Type15.getCPtr(value), value);
  }

  public _Type15 getM_Type15() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type15_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type15(cPtr, false);
  }

  public void setM_Type18(_Type18 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type18_set(swigCPtr, this, _Type18.getCPtr(value), value);
  }

  public _Type18 getM_Type18() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type18_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type18(cPtr, false);
  }

  public void setM_Type19(_Type19 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type19_set(swigCPtr, this, _Type19.getCPtr(value), value);
  }

  public _Type19 getM_Type19() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type19_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type19(cPtr, false);
  }

  public void setM_Type20(_Type20 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type20_set(swigCPtr, this, _Type20.getCPtr(value), value);
  }

  public _Type20 getM_Type20() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type20_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type20(cPtr, false);
  }

  public void setM_Type21(_Type21 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type21_set(swigCPtr, this, _Type21.getCPtr(value), value);
  }

  public _Type21 getM_Type21() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type21_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type21(cPtr, false);
  }

  public void setM_Type22(_Type22 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type22_set(swigCPtr, this, _Type22.getCPtr(value), value);
  }

  public _Type22 getM_Type22() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type22_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type22(cPtr, false);
  }

  public void setM_Type31(_Type31 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type31_set(swigCPtr, this, _Type31.getCPtr(value), value);
  }

  public _Type31 getM_Type31() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type31_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type31(cPtr, false);
  }

  public void setM_Type41(_Type41 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type41_set(swigCPtr, this, _Type41.getCPtr(value), value);
  }

  public _Type41 getM_Type41() {
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type41_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type41(cPtr, false);
  }

  public void setM_Type59(_Type59 value) {
    SouthDecodeGNSSlibJNI._RTCM23_m_Type59_set(swigCPtr, this, _Type59.getCPtr(value), value);
  }

  public _Type59 getM_Type59() {
    // The last getter follows the same rule: a new non-owning _Type59, or null for address 0.
    long cPtr = SouthDecodeGNSSlibJNI._RTCM23_m_Type59_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Type59(cPtr, false);
  }

  public _RTCM23() {
    // Allocates a new native struct and marks it owned, so this wrapper frees it.
    this(SouthDecodeGNSSlibJNI.new__RTCM23(), true);
  }

}
