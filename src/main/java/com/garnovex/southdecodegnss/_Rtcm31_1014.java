/*
 * Wraps a native record, held as a long handle, whose network, sub-network, auxiliary station
 * count, master and auxiliary station IDs and three auxiliary-to-master delta values are read and
 * written only through SouthDecodeGNSSlibJNI calls that take the handle and this object. The
 * public constructor obtains a new handle and marks it owned, while the protected one adopts a
 * handle with whatever ownership it is given. delete, finalize and swigRelease share the ownership
 * flag, so this object passes an owned handle to the native delete at most once and then holds
 * zero.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1014 {
  /**
   * True while this object must pass swigCPtr to the native delete; cleared just before that call,
   * or by swigRelease when ownership moves to the caller.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle, zero once delete has run; every accessor forwards it unchanged.
   */
  private transient long swigCPtr;

  protected _Rtcm31_1014(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the raw handle for passing to SouthDecodeGNSSlibJNI, with a null object mapping to 0;
   * ownership is left as it was.
   */
  protected static long getCPtr(_Rtcm31_1014 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership to the caller: the flag is cleared before delete, so delete only zeroes
   * swigCPtr and the returned handle is not freed. A null object returns 0, and an object that
   * does not own its handle throws.
   */
  protected static long swigRelease(_Rtcm31_1014 obj) {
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
   * If the collector finalizes this object, an owned handle that was never deleted explicitly is
   * still released through delete.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two callers cannot both see the flag set; clearing it before the native call
   * and zeroing swigCPtr even when not owned makes every later call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1014(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each accessor forwards the handle and this object to the matching SouthDecodeGNSSlibJNI setter
   * or getter; nothing is cached on the Java side, so a read returns whatever the native record
   * holds.
   */
  public void setNetworkID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_NetworkID_set(swigCPtr, this, value);
  }

  public int getNetworkID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_NetworkID_get(swigCPtr, this);
  }

  public void setSubNetworkID(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_SubNetworkID_set(swigCPtr, this, value);
  }

  public short getSubNetworkID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_SubNetworkID_get(swigCPtr, this);
  }

  /**
   * Java char is an unsigned 16-bit type, so the count is carried as a value from 0 to 65535 on
   * the Java side.
   */
  public void setNum_AuxiliaryStations(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_Num_AuxiliaryStations_set(swigCPtr, this, value);
  }

  public char getNum_AuxiliaryStations() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_Num_AuxiliaryStations_get(swigCPtr, this);
  }

  public void setMasterReferenceSationID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_MasterReferenceSationID_set(swigCPtr, this, value);
  }

  public int getMasterReferenceSationID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_MasterReferenceSationID_get(swigCPtr, this);
  }

  public void setAuxiliaryReferenceStationID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_AuxiliaryReferenceStationID_set(swigCPtr, this, value);
  }

  public int getAuxiliaryReferenceStationID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_AuxiliaryReferenceStationID_get(swigCPtr, this);
  }

  public void setAux_MasterDeltaLatitude(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_Aux_MasterDeltaLatitude_set(swigCPtr, this, value);
  }

  public double getAux_MasterDeltaLatitude() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_Aux_MasterDeltaLatitude_get(swigCPtr, this);
  }

  public void setAux_MasterDeltaLongitude(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_Aux_MasterDeltaLongitude_set(swigCPtr, this, value);
  }

  public double getAux_MasterDeltaLongitude() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_Aux_MasterDeltaLongitude_get(swigCPtr, this);
  }

  public void setAux_MasterDeltaHeight(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1014_Aux_MasterDeltaHeight_set(swigCPtr, this, value);
  }

  public double getAux_MasterDeltaHeight() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1014_Aux_MasterDeltaHeight_get(swigCPtr, this);
  }

  /**
   * Requests a new native record and takes ownership, so delete or finalize later releases it.
   */
  public _Rtcm31_1014() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1014(), true);
  }

}
