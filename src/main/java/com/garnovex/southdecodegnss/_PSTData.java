/*
 * Exposes one natively allocated record to Java. The object holds only the record's address, and
 * each getter or setter forwards that address and this object to a matching SouthDecodeGNSSlibJNI
 * accessor, so no field value is stored on the Java side. A flag tracks ownership: the public
 * constructor allocates a record and owns it, and the protected constructor can wrap an address
 * without owning it. delete, finalize and swigRelease all check that same flag, so an owned record
 * is freed at most once. The date and time getters return wrappers of other types that do not own
 * what they point to.
 */
package com.garnovex.southdecodegnss;

public class _PSTData {
  /**
   * Address of the native record; 0 means there is no record, either after delete or when the
   * object was wrapped from address 0. It is transient because a native address means nothing
   * outside this process, so serialization skips it.
   */
  private transient long swigCPtr;
  /**
   * True only while this object must free the record. delete clears it before the native free, so
   * a second delete cannot free the record again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address. With cMemoryOwn false, delete only forgets the address and leaves
   * the record to whoever allocated it.
   */
  protected _PSTData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a wrapper into an address for native calls: a null wrapper becomes address 0 instead of
   * throwing.
   */
  protected static long getCPtr(_PSTData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller and leaves this object empty. For example, an owned wrapper at
   * address A returns A, its flag becomes false, and delete then only zeros swigCPtr without
   * freeing A. A null argument returns 0. A non-owning wrapper throws, because it has nothing to
   * hand over.
   */
  protected static long swigRelease(_PSTData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag before delete is what stops delete from freeing the record that is being
      // handed over.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Frees an owned record when the garbage collector reclaims this object. Finalization may run
   * late or never, so call delete to release the record at a known point.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent. The first call frees an owned record and zeros the address; later calls see 0 and
   * do nothing. It is synchronized so an explicit call and the finalizer cannot both pass the
   * checks and free the record twice. After it runs, every accessor passes address 0 to the native
   * side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__PSTData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCDate(_DateData value) {
    // Passes the address of value (0 when value is null) together with both Java objects. As call
    // arguments, both objects stay reachable until the native call returns.
    SouthDecodeGNSSlibJNI._PSTData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._PSTData_UTCDate_get(swigCPtr, this);
    // A 0 address gives null. Otherwise the wrapper is built with cMemoryOwn false, so deleting or
    // collecting it never frees the returned record.
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._PSTData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._PSTData_UTCTime_get(swigCPtr, this);
    // Follows the same non-owning rule as getUTCDate: null for address 0, otherwise a wrapper that
    // never frees the record.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDLat(double value) {
    // Each scalar accessor here and below reads or writes the native field on every call. Nothing
    // is cached, so a value set here is exactly what the next getter returns.
    SouthDecodeGNSSlibJNI._PSTData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._PSTData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._PSTData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._PSTData_dAlt_get(swigCPtr, this);
  }

  public void setNSolution(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nSolution_set(swigCPtr, this, value);
  }

  public int getNSolution() {
    return SouthDecodeGNSSlibJNI._PSTData_nSolution_get(swigCPtr, this);
  }

  public void setNSatNum(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nSatNum_set(swigCPtr, this, value);
  }

  public int getNSatNum() {
    return SouthDecodeGNSSlibJNI._PSTData_nSatNum_get(swigCPtr, this);
  }

  public void setNSatNumSlove(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nSatNumSlove_set(swigCPtr, this, value);
  }

  public int getNSatNumSlove() {
    return SouthDecodeGNSSlibJNI._PSTData_nSatNumSlove_get(swigCPtr, this);
  }

  public void setDPdop(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dPdop_set(swigCPtr, this, value);
  }

  public double getDPdop() {
    return SouthDecodeGNSSlibJNI._PSTData_dPdop_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._PSTData_dHdop_get(swigCPtr, this);
  }

  public void setDVdop(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dVdop_set(swigCPtr, this, value);
  }

  public double getDVdop() {
    return SouthDecodeGNSSlibJNI._PSTData_dVdop_get(swigCPtr, this);
  }

  public void setDRms(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dRms_set(swigCPtr, this, value);
  }

  public double getDRms() {
    return SouthDecodeGNSSlibJNI._PSTData_dRms_get(swigCPtr, this);
  }

  public void setDHRms(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dHRms_set(swigCPtr, this, value);
  }

  public double getDHRms() {
    return SouthDecodeGNSSlibJNI._PSTData_dHRms_get(swigCPtr, this);
  }

  public void setDVRms(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dVRms_set(swigCPtr, this, value);
  }

  public double getDVRms() {
    return SouthDecodeGNSSlibJNI._PSTData_dVRms_get(swigCPtr, this);
  }

  public void setDLatStd(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLatStd_set(swigCPtr, this, value);
  }

  public double getDLatStd() {
    return SouthDecodeGNSSlibJNI._PSTData_dLatStd_get(swigCPtr, this);
  }

  public void setDLonStd(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLonStd_set(swigCPtr, this, value);
  }

  public double getDLonStd() {
    return SouthDecodeGNSSlibJNI._PSTData_dLonStd_get(swigCPtr, this);
  }

  public void setDAltStd(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dAltStd_set(swigCPtr, this, value);
  }

  public double getDAltStd() {
    return SouthDecodeGNSSlibJNI._PSTData_dAltStd_get(swigCPtr, this);
  }

  public void setDUndulation(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dUndulation_set(swigCPtr, this, value);
  }

  public double getDUndulation() {
    return SouthDecodeGNSSlibJNI._PSTData_dUndulation_get(swigCPtr, this);
  }

  public void setDAge(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dAge_set(swigCPtr, this, value);
  }

  public double getDAge() {
    return SouthDecodeGNSSlibJNI._PSTData_dAge_get(swigCPtr, this);
  }

  public void setNCount(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nCount_set(swigCPtr, this, value);
  }

  public int getNCount() {
    return SouthDecodeGNSSlibJNI._PSTData_nCount_get(swigCPtr, this);
  }

  public void setStrBaseID(String value) {
    // Java does no null or length check; the native accessor receives the String as given.
    SouthDecodeGNSSlibJNI._PSTData_strBaseID_set(swigCPtr, this, value);
  }

  public String getStrBaseID() {
    return SouthDecodeGNSSlibJNI._PSTData_strBaseID_get(swigCPtr, this);
  }

  public void setDVx(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dVx_set(swigCPtr, this, value);
  }

  public double getDVx() {
    return SouthDecodeGNSSlibJNI._PSTData_dVx_get(swigCPtr, this);
  }

  public void setDVy(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dVy_set(swigCPtr, this, value);
  }

  public double getDVy() {
    return SouthDecodeGNSSlibJNI._PSTData_dVy_get(swigCPtr, this);
  }

  public void setDVz(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dVz_set(swigCPtr, this, value);
  }

  public double getDVz() {
    return SouthDecodeGNSSlibJNI._PSTData_dVz_get(swigCPtr, this);
  }

  public void setDCGCS2000Lat(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lat_set(swigCPtr, this, value);
  }

  public double getDCGCS2000Lat() {
    return SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lat_get(swigCPtr, this);
  }

  public void setDCGCS2000Lon(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lon_set(swigCPtr, this, value);
  }

  public double getDCGCS2000Lon() {
    return SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lon_get(swigCPtr, this);
  }

  public void setDCGCS2000Alt(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Alt_set(swigCPtr, this, value);
  }

  public double getDCGCS2000Alt() {
    return SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Alt_get(swigCPtr, this);
  }

  public void setNEngine(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nEngine_set(swigCPtr, this, value);
  }

  public int getNEngine() {
    return SouthDecodeGNSSlibJNI._PSTData_nEngine_get(swigCPtr, this);
  }

  public void setStrEngine(String value) {
    // Like setStrBaseID, the String goes to the native side unchecked.
    SouthDecodeGNSSlibJNI._PSTData_strEngine_set(swigCPtr, this, value);
  }

  public String getStrEngine() {
    return SouthDecodeGNSSlibJNI._PSTData_strEngine_get(swigCPtr, this);
  }

  public void setNUp(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nUp_set(swigCPtr, this, value);
  }

  public int getNUp() {
    return SouthDecodeGNSSlibJNI._PSTData_nUp_get(swigCPtr, this);
  }

  public void setNItemCount(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nItemCount_set(swigCPtr, this, value);
  }

  public int getNItemCount() {
    return SouthDecodeGNSSlibJNI._PSTData_nItemCount_get(swigCPtr, this);
  }

  public _PSTData() {
    // Allocates a fresh native record and takes ownership of it, so delete or finalize will free
    // it.
    this(SouthDecodeGNSSlibJNI.new__PSTData(), true);
  }

}
