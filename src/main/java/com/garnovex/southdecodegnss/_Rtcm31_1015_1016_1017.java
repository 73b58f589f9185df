/*
 * Wraps a native record, held as a long handle, carrying network and sub-network IDs, an epoch
 * time, a multiple message indicator, master and auxiliary station IDs, a satellite count and a
 * vector of per-satellite observations. Scalar fields are read and written directly through
 * SouthDecodeGNSSlibJNI with the handle and this object. The observation vector crosses as a
 * handle too: setting passes the vector's handle and object, and getting wraps the returned handle
 * in a vector object that does not own it. delete, finalize and swigRelease share one ownership
 * flag, so an owned handle reaches the native delete at most once.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1015_1016_1017 {
  /**
   * Set while this object is responsible for the native delete; swigRelease clears it when
   * ownership passes to the caller.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; delete sets it to zero.
   */
  private transient long swigCPtr;

  protected _Rtcm31_1015_1016_1017(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null object, otherwise the handle, without changing ownership.
   */
  protected static long getCPtr(_Rtcm31_1015_1016_1017 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this object owns its handle; the flag is cleared before delete so the handle
   * survives and is returned to the caller, who now owns it.
   */
  protected static long swigRelease(_Rtcm31_1015_1016_1017 obj) {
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
   * Lets an owned handle that was never deleted explicitly be released if the collector finalizes
   * this object.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native call and the handle zeroed in either case, so repeated
   * or concurrent calls free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1015_1016_1017(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNetworkID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_NetworkID_set(swigCPtr, this, value);
  }

  public int getNetworkID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_NetworkID_get(swigCPtr, this);
  }

  public void setSubNetworkID(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_SubNetworkID_set(swigCPtr, this, value);
  }

  public short getSubNetworkID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_SubNetworkID_get(swigCPtr, this);
  }

  public void setGPS_Epoch_Time(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_GPS_Epoch_Time_set(swigCPtr, this, value);
  }

  public double getGPS_Epoch_Time() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_GPS_Epoch_Time_get(swigCPtr, this);
  }

  /**
   * Stored as a Java char, an unsigned 16-bit value.
   */
  public void setGPS_Multiple_Message_Indicator(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_GPS_Multiple_Message_Indicator_set(swigCPtr, this, value);
  }

  public char getGPS_Multiple_Message_Indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_GPS_Multiple_Message_Indicator_get(swigCPtr, this);
  }

  public void setMasterReferenceSationID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_MasterReferenceSationID_set(swigCPtr, this, value);
  }

  public int getMasterReferenceSationID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_MasterReferenceSationID_get(swigCPtr, this);
  }

  public void setAuxiliaryReferenceStationID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_AuxiliaryReferenceStationID_set(swigCPtr, this, value);
  }

  public int getAuxiliaryReferenceStationID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_AuxiliaryReferenceStationID_get(swigCPtr, this);
  }

  /**
   * Kept as a separate field; nothing here ties it to the size of the m_OBS vector.
   */
  public void setNum_GPS_Sats(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_Num_GPS_Sats_set(swigCPtr, this, value);
  }

  public int getNum_GPS_Sats() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_Num_GPS_Sats_get(swigCPtr, this);
  }

  /**
   * Passes the vector's handle (0 for null) together with the vector object; the vector's own
   * ownership flag is not changed here.
   */
  public void setM_OBS(VectorRtcm31_1015_1016_1017_OBS value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_m_OBS_set(swigCPtr, this, VectorRtcm31_1015_1016_1017_OBS.getCPtr(value), value);
  }

  public VectorRtcm31_1015_1016_1017_OBS getM_OBS() {
    // The handle comes from this record's m_OBS field; a zero handle yields null.
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm31_1015_1016_1017_m_OBS_get(swigCPtr, this);
    // The wrapper is built not owning its handle, so deleting or collecting it never calls the
    // native delete for that handle.
    return (cPtr == 0) ? null : new VectorRtcm31_1015_1016_1017_OBS(cPtr, false);
  }

  /**
   * Requests a new native record and owns it from the start.
   */
  public _Rtcm31_1015_1016_1017() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1015_1016_1017(), true);
  }

}
