/*
 * Exposes a native record's fields to Java through native get and set calls that take the record's
 * address, so no field value is stored in the Java object. An ownership flag decides whether
 * delete frees the record. The public constructor creates an owned record; swigRelease hands the
 * address off, and delete or finalization afterwards only forget it.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm32_1230 {
  /**
   * Owning wrappers free their record in delete; the flag is cleared first, so a second delete
   * cannot free it again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm32_1230(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm32_1230 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the address to a new owner. Delete runs with the flag already false, so it zeroes this
   * wrapper without freeing the record.
   */
  protected static long swigRelease(_Rtcm32_1230 obj) {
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
        SouthDecodeGNSSlibJNI.delete__Rtcm32_1230(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_ID_get(swigCPtr, this);
  }

  public void setCode_Phase_indicator(int value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_Code_Phase_indicator_set(swigCPtr, this, value);
  }

  public int getCode_Phase_indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_Code_Phase_indicator_get(swigCPtr, this);
  }

  /**
   * The mask travels as a Java int. The accessor applies no masking or range check, so whatever
   * bits are set reach native code unchanged.
   */
  public void setFMDA_singals_Mask(int value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_FMDA_singals_Mask_set(swigCPtr, this, value);
  }

  public int getFMDA_singals_Mask() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_FMDA_singals_Mask_get(swigCPtr, this);
  }

  /**
   * The four bias fields are doubles read and written in native memory, so nothing is cached on
   * the Java side.
   */
  public void setL1C_Code_Phase_Bias(double value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_L1C_Code_Phase_Bias_set(swigCPtr, this, value);
  }

  public double getL1C_Code_Phase_Bias() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_L1C_Code_Phase_Bias_get(swigCPtr, this);
  }

  public void setL1P_Code_Phase_Bias(double value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_L1P_Code_Phase_Bias_set(swigCPtr, this, value);
  }

  public double getL1P_Code_Phase_Bias() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_L1P_Code_Phase_Bias_get(swigCPtr, this);
  }

  public void setL2C_Code_Phase_Bias(double value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_L2C_Code_Phase_Bias_set(swigCPtr, this, value);
  }

  public double getL2C_Code_Phase_Bias() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_L2C_Code_Phase_Bias_get(swigCPtr, this);
  }

  public void setL2P_Code_Phase_Bias(double value) {
    SouthDecodeGNSSlibJNI._Rtcm32_1230_L2P_Code_Phase_Bias_set(swigCPtr, this, value);
  }

  public double getL2P_Code_Phase_Bias() {
    return SouthDecodeGNSSlibJNI._Rtcm32_1230_L2P_Code_Phase_Bias_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public _Rtcm32_1230() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm32_1230(), true);
  }

}
