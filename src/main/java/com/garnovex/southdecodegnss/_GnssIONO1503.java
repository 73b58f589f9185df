/*
 * Wraps a native record with two int fields, WeekDay and Week, and one double, DCB, each accessed
 * through SouthDecodeGNSSlibJNI using the stored address. The ownership flag decides whether
 * delete(), which finalize() also reaches, frees the record.
 */
package com.garnovex.southdecodegnss;

public class _GnssIONO1503 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssIONO1503(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssIONO1503 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the memory is not owned. Otherwise it clears ownership so delete() just zeroes the
   * address, then returns that address; returns 0 for null.
   */
  protected static long swigRelease(_GnssIONO1503 obj) {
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
   * Frees the record only when it is owned; later calls see address 0 and skip.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssIONO1503(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWeekDay(int value) {
    SouthDecodeGNSSlibJNI._GnssIONO1503_WeekDay_set(swigCPtr, this, value);
  }

  public int getWeekDay() {
    return SouthDecodeGNSSlibJNI._GnssIONO1503_WeekDay_get(swigCPtr, this);
  }

  public void setWeek(int value) {
    SouthDecodeGNSSlibJNI._GnssIONO1503_Week_set(swigCPtr, this, value);
  }

  public int getWeek() {
    return SouthDecodeGNSSlibJNI._GnssIONO1503_Week_get(swigCPtr, this);
  }

  public void setDCB(double value) {
    SouthDecodeGNSSlibJNI._GnssIONO1503_DCB_set(swigCPtr, this, value);
  }

  public double getDCB() {
    return SouthDecodeGNSSlibJNI._GnssIONO1503_DCB_get(swigCPtr, this);
  }

  /**
   * Creates an owned native record.
   */
  public _GnssIONO1503() {
    this(SouthDecodeGNSSlibJNI.new__GnssIONO1503(), true);
  }

}
