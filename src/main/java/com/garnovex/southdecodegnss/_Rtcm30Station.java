/*
 * Wraps a native struct of int, short and double fields, each get and set pair forwarding the
 * handle to SouthDecodeGNSSlibJNI so values live only on the native side. Lifetime is governed by
 * the owning flag: the public constructor allocates and owns, the protected constructor wraps an
 * address supplied by package code with or without ownership, swigRelease moves ownership out, and
 * delete frees at most once. Getters called after delete or release pass handle 0, so the wrapper
 * should not be used once either has run.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30Station {
  /**
   * Set from the constructor argument and cleared by delete or swigRelease before any native free,
   * so no later path frees the struct again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the struct, 0 after delete; getCPtr reads it for code that passes this
   * struct to native calls.
   */
  private transient long swigCPtr;

  protected _Rtcm30Station(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30Station obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper only borrows its address, since only an owner can give ownership away;
   * otherwise returns the address and leaves this wrapper with handle 0.
   */
  protected static long swigRelease(_Rtcm30Station obj) {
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
        SouthDecodeGNSSlibJNI.delete__Rtcm30Station(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_ID_get(swigCPtr, this);
  }

  public void setYear(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Year_get(swigCPtr, this);
  }

  /**
   * The indicator fields use Java short; this class passes values to native code unchanged, with
   * no range check.
   */
  public void setGps_indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_gps_indicator_set(swigCPtr, this, value);
  }

  public short getGps_indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_gps_indicator_get(swigCPtr, this);
  }

  public void setGlonass_indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_glonass_indicator_set(swigCPtr, this, value);
  }

  public short getGlonass_indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_glonass_indicator_get(swigCPtr, this);
  }

  public void setGalileo_indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_galileo_indicator_set(swigCPtr, this, value);
  }

  public short getGalileo_indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_galileo_indicator_get(swigCPtr, this);
  }

  public void setBds_indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_bds_indicator_set(swigCPtr, this, value);
  }

  public short getBds_indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_bds_indicator_get(swigCPtr, this);
  }

  public void setReference_Station_Indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Reference_Station_Indicator_set(swigCPtr, this, value);
  }

  public short getReference_Station_Indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Reference_Station_Indicator_get(swigCPtr, this);
  }

  public void setSingle_Receiver_Oscillator_Indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Single_Receiver_Oscillator_Indicator_set(swigCPtr, this, value);
  }

  public short getSingle_Receiver_Oscillator_Indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Single_Receiver_Oscillator_Indicator_get(swigCPtr, this);
  }

  public void setQuarter_Cycle_Indicator(short value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Quarter_Cycle_Indicator_set(swigCPtr, this, value);
  }

  public short getQuarter_Cycle_Indicator() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Quarter_Cycle_Indicator_get(swigCPtr, this);
  }

  /**
   * X, Y, Z and Height are independent double fields; this class derives none of them from the
   * others.
   */
  public void setX(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_X_set(swigCPtr, this, value);
  }

  public double getX() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_X_get(swigCPtr, this);
  }

  public void setY(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Y_set(swigCPtr, this, value);
  }

  public double getY() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Z_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_Height_get(swigCPtr, this);
  }

  public _Rtcm30Station() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30Station(), true);
  }

}
