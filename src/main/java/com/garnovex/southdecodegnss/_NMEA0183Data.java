/*
 * Wraps a native NMEA 0183 record by address: two integer fields, a string vector of words, and
 * one nested struct per sentence type from GGA through CPOS. Setters pass native code both the
 * nested wrapper's address and the wrapper itself. Getters build a fresh, non-owning wrapper
 * around the address that native code returns, or return null when that address is zero. Ownership
 * follows the same flag-and-address scheme as _LimitData, and wrappers returned by getters never
 * free native memory.
 */
package com.garnovex.southdecodegnss;

public class _NMEA0183Data {
  /**
   * True only when delete must free the native record; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, zero after delete, and passed as it stands to every native
   * getter and setter.
   */
  private transient long swigCPtr;

  protected _NMEA0183Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static, so a null wrapper maps to address 0; the setters below use it to turn a nested wrapper
   * argument into an address.
   */
  protected static long getCPtr(_NMEA0183Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out. It throws when this wrapper does not own its record. Otherwise it
   * clears the flag first, so the following delete zeroes the address without freeing it, and
   * returns that address. A getter result, built with ownership false, always throws here.
   */
  protected static long swigRelease(_NMEA0183Data obj) {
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
   * Runs delete when the collector finalizes this object, so an owned record left undeleted may be
   * freed then; an explicit delete call does not depend on this.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when owned, then zeroes the address either way, so a second call sees
   * zero and returns at once. Synchronized so concurrent calls cannot both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__NMEA0183Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNSYSTEM(int value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_nSYSTEM_set(swigCPtr, this, value);
  }

  public int getNSYSTEM() {
    return SouthDecodeGNSSlibJNI._NMEA0183Data_nSYSTEM_get(swigCPtr, this);
  }

  public void setNDataType(int value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_nDataType_set(swigCPtr, this, value);
  }

  public int getNDataType() {
    return SouthDecodeGNSSlibJNI._NMEA0183Data_nDataType_get(swigCPtr, this);
  }

  /**
   * Passes the wrapper alongside its address so the Java object stays reachable during the native
   * call; a null value becomes address 0.
   */
  public void setM_Word(VectorString value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_Word_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  /**
   * Returns null when the native address is 0. Otherwise it returns a new non-owning wrapper, so
   * two calls give distinct objects and deleting either one frees nothing.
   */
  public VectorString getM_Word() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_Word_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  /**
   * Each setM_ method below has this shape: the nested wrapper's address, taken through its
   * getCPtr, plus the wrapper itself.
   */
  public void setM_GGA(_GGAData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GGA_set(swigCPtr, this, _GGAData.getCPtr(value), value);
  }

  /**
   * Each getM_ method below builds a non-owning wrapper on every call. Keep this parent alive and
   * undeleted while using the result, since the returned wrapper does not manage the memory behind
   * its address.
   */
  public _GGAData getM_GGA() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GGA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GGAData(cPtr, false);
  }

  public void setM_GSA(_GSAData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSA_set(swigCPtr, this, _GSAData.getCPtr(value), value);
  }

  public _GSAData getM_GSA() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSAData(cPtr, false);
  }

  public void setM_GSV(_GSVData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSV_set(swigCPtr, this, _GSVData.getCPtr(value), value);
  }

  public _GSVData getM_GSV() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSV_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSVData(cPtr, false);
  }

  public void setM_GSVAdv(_GSVDataAdv value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSVAdv_set(swigCPtr, this, _GSVDataAdv.getCPtr(value), value);
  }

  public _GSVDataAdv getM_GSVAdv() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSVAdv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSVDataAdv(cPtr, false);
  }

  public void setM_ZDA(_ZDAData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_ZDA_set(swigCPtr, this, _ZDAData.getCPtr(value), value);
  }

  public _ZDAData getM_ZDA() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_ZDA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _ZDAData(cPtr, false);
  }

  public void setM_GST(_GSTData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GST_set(swigCPtr, this, _GSTData.getCPtr(value), value);
  }

  public _GSTData getM_GST() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GST_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSTData(cPtr, false);
  }

  public void setM_VTG(_VTGData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_VTG_set(swigCPtr, this, _VTGData.getCPtr(value), value);
  }

  public _VTGData getM_VTG() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_VTG_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _VTGData(cPtr, false);
  }

  public void setM_RMC(_RMCData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_RMC_set(swigCPtr, this, _RMCData.getCPtr(value), value);
  }

  public _RMCData getM_RMC() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_RMC_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RMCData(cPtr, false);
  }

  public void setM_GLL(_GLLData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GLL_set(swigCPtr, this, _GLLData.getCPtr(value), value);
  }

  public _GLLData getM_GLL() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GLL_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GLLData(cPtr, false);
  }

  public void setM_PST(_PSTData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_PST_set(swigCPtr, this, _PSTData.getCPtr(value), value);
  }

  public _PSTData getM_PST() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_PST_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _PSTData(cPtr, false);
  }

  public void setM_BSI(_BSIData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_BSI_set(swigCPtr, this, _BSIData.getCPtr(value), value);
  }

  public _BSIData getM_BSI() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_BSI_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _BSIData(cPtr, false);
  }

  public void setM_ARH(_ARHData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_ARH_set(swigCPtr, this, _ARHData.getCPtr(value), value);
  }

  public _ARHData getM_ARH() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_ARH_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _ARHData(cPtr, false);
  }

  public void setM_TCM(_TCMData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_TCM_set(swigCPtr, this, _TCMData.getCPtr(value), value);
  }

  public _TCMData getM_TCM() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_TCM_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TCMData(cPtr, false);
  }

  public void setM_AAT(_AATData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_AAT_set(swigCPtr, this, _AATData.getCPtr(value), value);
  }

  public _AATData getM_AAT() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_AAT_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _AATData(cPtr, false);
  }

  public void setM_VCV(_VCVData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_VCV_set(swigCPtr, this, _VCVData.getCPtr(value), value);
  }

  public _VCVData getM_VCV() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_VCV_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _VCVData(cPtr, false);
  }

  public void setM_EDP(_EDPData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_EDP_set(swigCPtr, this, _EDPData.getCPtr(value), value);
  }

  public _EDPData getM_EDP() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_EDP_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _EDPData(cPtr, false);
  }

  public void setM_TRI(_TRIData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_TRI_set(swigCPtr, this, _TRIData.getCPtr(value), value);
  }

  public _TRIData getM_TRI() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_TRI_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TRIData(cPtr, false);
  }

  public void setM_TVM(_TVMData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_TVM_set(swigCPtr, this, _TVMData.getCPtr(value), value);
  }

  public _TVMData getM_TVM() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_TVM_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TVMData(cPtr, false);
  }

  public void setM_REC(_RECData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_REC_set(swigCPtr, this, _RECData.getCPtr(value), value);
  }

  public _RECData getM_REC() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_REC_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RECData(cPtr, false);
  }

  public void setM_CPOS(_CPOSData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_CPOS_set(swigCPtr, this, _CPOSData.getCPtr(value), value);
  }

  /**
   * As with the other getters, a zero address yields null rather than an empty _CPOSData.
   */
  public _CPOSData getM_CPOS() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_CPOS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _CPOSData(cPtr, false);
  }

  /**
   * Allocates the native record and owns it; the wrappers that getters return for nested records
   * do not free those records themselves.
   */
  public _NMEA0183Data() {
    this(SouthDecodeGNSSlibJNI.new__NMEA0183Data(), true);
  }

}
