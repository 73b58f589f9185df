/*
 * Wraps a native record that mixes a nested time record with doubles, shorts, a long and an int,
 * and reads or writes each field by forwarding this wrapper's address to SouthDecodeGNSSlibJNI.
 * Nothing is cached on the Java side, so every getter reflects the native record's current
 * contents and every setter changes them at once. Ownership and freeing follow swigCMemOwn through
 * delete, swigRelease and finalize.
 */
package com.garnovex.southdecodegnss;

public class _TCMData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Package code and subclasses can wrap an existing address here; cMemoryOwn true makes this
   * wrapper responsible for freeing it.
   */
  protected _TCMData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_TCMData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the record to another owner: returns the address and leaves this wrapper with address
   * zero and no ownership, or throws when ownership was never held.
   */
  protected static long swigRelease(_TCMData obj) {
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
   * synchronized keeps an explicit call and the finalizer thread from both passing the nonzero
   * check and freeing the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__TCMData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes the nested time record by address; a null argument sends address 0.
   */
  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._TCMData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    // Returns a wrapper without ownership around the native address, or null when that address is
    // 0, so calling delete on the result frees nothing.
    long cPtr = SouthDecodeGNSSlibJNI._TCMData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._TCMData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._TCMData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._TCMData_dAlt_get(swigCPtr, this);
  }

  public void setDRoll(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dRoll_set(swigCPtr, this, value);
  }

  public double getDRoll() {
    return SouthDecodeGNSSlibJNI._TCMData_dRoll_get(swigCPtr, this);
  }

  public void setDPitch(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dPitch_set(swigCPtr, this, value);
  }

  public double getDPitch() {
    return SouthDecodeGNSSlibJNI._TCMData_dPitch_get(swigCPtr, this);
  }

  public void setDHeading(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dHeading_set(swigCPtr, this, value);
  }

  public double getDHeading() {
    return SouthDecodeGNSSlibJNI._TCMData_dHeading_get(swigCPtr, this);
  }

  public void setDBubbleX(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dBubbleX_set(swigCPtr, this, value);
  }

  public double getDBubbleX() {
    return SouthDecodeGNSSlibJNI._TCMData_dBubbleX_get(swigCPtr, this);
  }

  public void setDBubbleY(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dBubbleY_set(swigCPtr, this, value);
  }

  public double getDBubbleY() {
    return SouthDecodeGNSSlibJNI._TCMData_dBubbleY_get(swigCPtr, this);
  }

  public void setDAntennaHeight(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dAntennaHeight_set(swigCPtr, this, value);
  }

  public double getDAntennaHeight() {
    return SouthDecodeGNSSlibJNI._TCMData_dAntennaHeight_get(swigCPtr, this);
  }

  public void setCEastSigmaError(double value) {
    SouthDecodeGNSSlibJNI._TCMData_cEastSigmaError_set(swigCPtr, this, value);
  }

  public double getCEastSigmaError() {
    return SouthDecodeGNSSlibJNI._TCMData_cEastSigmaError_get(swigCPtr, this);
  }

  public void setCNorthSigmaError(double value) {
    SouthDecodeGNSSlibJNI._TCMData_cNorthSigmaError_set(swigCPtr, this, value);
  }

  public double getCNorthSigmaError() {
    return SouthDecodeGNSSlibJNI._TCMData_cNorthSigmaError_get(swigCPtr, this);
  }

  public void setCHeightSigmaError(double value) {
    SouthDecodeGNSSlibJNI._TCMData_cHeightSigmaError_set(swigCPtr, this, value);
  }

  public double getCHeightSigmaError() {
    return SouthDecodeGNSSlibJNI._TCMData_cHeightSigmaError_get(swigCPtr, this);
  }

  /**
   * The short, long and int fields below are plain values in both directions, and no range check
   * happens on the Java side before the native call.
   */
  public void setCACALIProgress(short value) {
    SouthDecodeGNSSlibJNI._TCMData_cACALIProgress_set(swigCPtr, this, value);
  }

  public short getCACALIProgress() {
    return SouthDecodeGNSSlibJNI._TCMData_cACALIProgress_get(swigCPtr, this);
  }

  public void setCAttitudeInitFlag(short value) {
    SouthDecodeGNSSlibJNI._TCMData_cAttitudeInitFlag_set(swigCPtr, this, value);
  }

  public short getCAttitudeInitFlag() {
    return SouthDecodeGNSSlibJNI._TCMData_cAttitudeInitFlag_get(swigCPtr, this);
  }

  public void setCTiltMeasureFlag(short value) {
    SouthDecodeGNSSlibJNI._TCMData_cTiltMeasureFlag_set(swigCPtr, this, value);
  }

  public short getCTiltMeasureFlag() {
    return SouthDecodeGNSSlibJNI._TCMData_cTiltMeasureFlag_get(swigCPtr, this);
  }

  public void setNErrorCode(long value) {
    SouthDecodeGNSSlibJNI._TCMData_nErrorCode_set(swigCPtr, this, value);
  }

  public long getNErrorCode() {
    return SouthDecodeGNSSlibJNI._TCMData_nErrorCode_get(swigCPtr, this);
  }

  public void setNUp(int value) {
    SouthDecodeGNSSlibJNI._TCMData_nUp_set(swigCPtr, this, value);
  }

  public int getNUp() {
    return SouthDecodeGNSSlibJNI._TCMData_nUp_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and claims ownership of it by passing true.
   */
  public _TCMData() {
    this(SouthDecodeGNSSlibJNI.new__TCMData(), true);
  }

}
