/*
 * Wraps a native container record exposing a data-type code, a GNSST time and one sub-record of
 * each kind below, such as _InsFMIE, _InsFMIN, _InsFMIT and _FSSPVA, all through
 * SouthDecodeGNSSlibJNI calls on the stored address. Ownership, release and cleanup follow the
 * same rules as in _InsFMIT. Sub-record getters return non-owning wrappers over the addresses the
 * native side reports. Setters pass the argument's address, taken with its getCPtr, so data moves
 * between records entirely on the native side.
 */
package com.garnovex.southdecodegnss;

public class _InsInfo {
  /**
   * Set only for records allocated by the public constructor or wrapped as owned; the getters
   * below never set it on the wrappers they create.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _InsInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_InsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_InsInfo obj) {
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
        // Cleared before the native free, so the finalizer running after an explicit delete finds
        // nothing left to free.
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_DataType(long value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_DataType_set(swigCPtr, this, value);
  }

  public long getM_DataType() {
    return SouthDecodeGNSSlibJNI._InsInfo_m_DataType_get(swigCPtr, this);
  }

  /**
   * The argument is converted with GNSST.getCPtr, so a null value reaches the native setter as
   * address 0.
   */
  public void setGNSSTime(GNSST value) {
    SouthDecodeGNSSlibJNI._InsInfo_GNSSTime_set(swigCPtr, this, GNSST.getCPtr(value), value);
  }

  public GNSST getGNSSTime() {
    // An address of 0 becomes null rather than a wrapper around nothing.
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_GNSSTime_get(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting it never frees the time record, and
    // nothing here keeps this _InsInfo alive while that wrapper is still in use.
    return (cPtr == 0) ? null : new GNSST(cPtr, false);
  }

  public void setM_InsFMIE(_InsFMIE value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_InsFMIE_set(swigCPtr, this, _InsFMIE.getCPtr(value), value);
  }

  public _InsFMIE getM_InsFMIE() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_InsFMIE_get(swigCPtr, this);
    // Each call builds a new wrapper, so two calls give distinct Java objects and == between them
    // is false even when the addresses match.
    return (cPtr == 0) ? null : new _InsFMIE(cPtr, false);
  }

  public void setM_InsFMIN(_InsFMIN value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_InsFMIN_set(swigCPtr, this, _InsFMIN.getCPtr(value), value);
  }

  public _InsFMIN getM_InsFMIN() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_InsFMIN_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _InsFMIN(cPtr, false);
  }

  public void setM_Insrtkcompensate(_Insrtkcompensate value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_Insrtkcompensate_set(swigCPtr, this, _Insrtkcompensate.getCPtr(value), value);
  }

  public _Insrtkcompensate getM_Insrtkcompensate() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_Insrtkcompensate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Insrtkcompensate(cPtr, false);
  }

  public void setM_RAWIMUSX(_RAWIMUSX value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_RAWIMUSX_set(swigCPtr, this, _RAWIMUSX.getCPtr(value), value);
  }

  public _RAWIMUSX getM_RAWIMUSX() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_RAWIMUSX_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RAWIMUSX(cPtr, false);
  }

  public void setM_INSPVA(_INSPVA value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_INSPVA_set(swigCPtr, this, _INSPVA.getCPtr(value), value);
  }

  public _INSPVA getM_INSPVA() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_INSPVA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _INSPVA(cPtr, false);
  }

  public void setM_InsFMIT(_InsFMIT value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_InsFMIT_set(swigCPtr, this, _InsFMIT.getCPtr(value), value);
  }

  public _InsFMIT getM_InsFMIT() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_InsFMIT_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _InsFMIT(cPtr, false);
  }

  public void setM_InsDRONE(_InsDRONE value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_InsDRONE_set(swigCPtr, this, _InsDRONE.getCPtr(value), value);
  }

  public _InsDRONE getM_InsDRONE() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_InsDRONE_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _InsDRONE(cPtr, false);
  }

  public void setM_FSSATTITUDE(_FSSATTITUDE value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_FSSATTITUDE_set(swigCPtr, this, _FSSATTITUDE.getCPtr(value), value);
  }

  public _FSSATTITUDE getM_FSSATTITUDE() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_FSSATTITUDE_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _FSSATTITUDE(cPtr, false);
  }

  public void setM_FSSPVA(_FSSPVA value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_FSSPVA_set(swigCPtr, this, _FSSPVA.getCPtr(value), value);
  }

  public _FSSPVA getM_FSSPVA() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_FSSPVA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _FSSPVA(cPtr, false);
  }

  public void setM_FSSLASER(_FSSLASER value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_FSSLASER_set(swigCPtr, this, _FSSLASER.getCPtr(value), value);
  }

  public _FSSLASER getM_FSSLASER() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_FSSLASER_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _FSSLASER(cPtr, false);
  }

  public void setM_FSSMK(_FSSMK value) {
    SouthDecodeGNSSlibJNI._InsInfo_m_FSSMK_set(swigCPtr, this, _FSSMK.getCPtr(value), value);
  }

  public _FSSMK getM_FSSMK() {
    long cPtr = SouthDecodeGNSSlibJNI._InsInfo_m_FSSMK_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _FSSMK(cPtr, false);
  }

  public _InsInfo() {
    // Owns the container it allocates; sub-record wrappers obtained from it never do.
    this(SouthDecodeGNSSlibJNI.new__InsInfo(), true);
  }

}
