/*
 * Java proxy for a native time record. Its calendar fields (year, month, day, hour, min, second)
 * and the m_nNavSystem, m_nNavweek and m_nNavsecond fields are each read and written directly in
 * native memory through SouthDecodeGNSSlibJNI. Pointer ownership, release and finalization follow
 * the same pattern as CGnssDecoderJava.
 */
package com.garnovex.southdecodegnss;

public class GNSST {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing native struct; with cMemoryOwn false, delete only forgets the pointer.
   */
  protected GNSST(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GNSST obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this proxy owns the struct; otherwise it gives up ownership and returns the
   * still-allocated address.
   */
  protected static long swigRelease(GNSST obj) {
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
   * Frees the struct once when owned; any accessor called afterwards passes pointer 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_GNSST(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each setter writes straight into the native struct and each getter reads it back, so no value
   * is cached in Java.
   */
  public void setYear(int value) {
    SouthDecodeGNSSlibJNI.GNSST_year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return SouthDecodeGNSSlibJNI.GNSST_year_get(swigCPtr, this);
  }

  public void setMonth(int value) {
    SouthDecodeGNSSlibJNI.GNSST_month_set(swigCPtr, this, value);
  }

  public int getMonth() {
    return SouthDecodeGNSSlibJNI.GNSST_month_get(swigCPtr, this);
  }

  public void setDay(int value) {
    SouthDecodeGNSSlibJNI.GNSST_day_set(swigCPtr, this, value);
  }

  public int getDay() {
    return SouthDecodeGNSSlibJNI.GNSST_day_get(swigCPtr, this);
  }

  public void setHour(int value) {
    SouthDecodeGNSSlibJNI.GNSST_hour_set(swigCPtr, this, value);
  }

  public int getHour() {
    return SouthDecodeGNSSlibJNI.GNSST_hour_get(swigCPtr, this);
  }

  public void setMin(int value) {
    SouthDecodeGNSSlibJNI.GNSST_min_set(swigCPtr, this, value);
  }

  public int getMin() {
    return SouthDecodeGNSSlibJNI.GNSST_min_get(swigCPtr, this);
  }

  /**
   * The second is a double and can carry a fractional part, while the other calendar fields are
   * ints.
   */
  public void setSecond(double value) {
    SouthDecodeGNSSlibJNI.GNSST_second_set(swigCPtr, this, value);
  }

  public double getSecond() {
    return SouthDecodeGNSSlibJNI.GNSST_second_get(swigCPtr, this);
  }

  /**
   * m_nNavSystem is a short on the Java side, so only values in the short range can be passed.
   */
  public void setM_nNavSystem(short value) {
    SouthDecodeGNSSlibJNI.GNSST_m_nNavSystem_set(swigCPtr, this, value);
  }

  public short getM_nNavSystem() {
    return SouthDecodeGNSSlibJNI.GNSST_m_nNavSystem_get(swigCPtr, this);
  }

  public void setM_nNavweek(int value) {
    SouthDecodeGNSSlibJNI.GNSST_m_nNavweek_set(swigCPtr, this, value);
  }

  public int getM_nNavweek() {
    return SouthDecodeGNSSlibJNI.GNSST_m_nNavweek_get(swigCPtr, this);
  }

  public void setM_nNavsecond(double value) {
    SouthDecodeGNSSlibJNI.GNSST_m_nNavsecond_set(swigCPtr, this, value);
  }

  public double getM_nNavsecond() {
    return SouthDecodeGNSSlibJNI.GNSST_m_nNavsecond_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this proxy owns and must release.
   */
  public GNSST() {
    this(SouthDecodeGNSSlibJNI.new_GNSST(), true);
  }

}
