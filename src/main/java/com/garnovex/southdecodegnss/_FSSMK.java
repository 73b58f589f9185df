/*
 * Wraps a handle to one record holding a position, roll, pitch and heading with their standard
 * deviations, and two second values, and moves each field in or out through SouthDecodeGNSSlibJNI
 * with one static call per getter or setter. Ownership of the handle decides whether delete frees
 * it: the public constructor owns its record, while the protected one takes the flag from its
 * caller. Accessors keep passing the stored handle even after delete has set it to 0.
 */
package com.garnovex.southdecodegnss;

public class _FSSMK {
  private transient long swigCPtr;
  /**
   * Checked and cleared by delete before freeing, so a record is released only once however many
   * times delete runs.
   */
  protected transient boolean swigCMemOwn;

  protected _FSSMK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSMK obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the record out: it returns the handle for a new owner and leaves this wrapper empty
   * and non-owning. Null gives 0, and a wrapper that does not own its record throws.
   */
  protected static long swigRelease(_FSSMK obj) {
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
   * Frees an owned record that was never deleted once the wrapper is collected.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSMK(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setters and getters do no checking on the Java side; angles and deviations travel as float,
   * while times and coordinates travel as double.
   */
  public void setMKGGASecond(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_MKGGASecond_set(swigCPtr, this, value);
  }

  public double getMKGGASecond() {
    return SouthDecodeGNSSlibJNI._FSSMK_MKGGASecond_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSMK_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSMK_Longitude_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSMK_Height_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._FSSMK_Roll_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._FSSMK_Pitch_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._FSSMK_Heading_get(swigCPtr, this);
  }

  public void setRollStd(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_RollStd_set(swigCPtr, this, value);
  }

  public float getRollStd() {
    return SouthDecodeGNSSlibJNI._FSSMK_RollStd_get(swigCPtr, this);
  }

  public void setPitchStd(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_PitchStd_set(swigCPtr, this, value);
  }

  public float getPitchStd() {
    return SouthDecodeGNSSlibJNI._FSSMK_PitchStd_get(swigCPtr, this);
  }

  public void setHeadingStd(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_HeadingStd_set(swigCPtr, this, value);
  }

  public float getHeadingStd() {
    return SouthDecodeGNSSlibJNI._FSSMK_HeadingStd_get(swigCPtr, this);
  }

  public void setDelaySecond(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_DelaySecond_set(swigCPtr, this, value);
  }

  public double getDelaySecond() {
    return SouthDecodeGNSSlibJNI._FSSMK_DelaySecond_get(swigCPtr, this);
  }

  public _FSSMK() {
    this(SouthDecodeGNSSlibJNI.new__FSSMK(), true);
  }

}
