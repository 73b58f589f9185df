/*
 * Wraps a native time record holding calendar fields, a day count, a week number and two double
 * second values. Each field is reached by a native getter or setter given swigCPtr and this
 * wrapper. The Java side does no conversion between fields, since each call reads or writes one
 * member. Ownership follows swigCMemOwn, which the public constructor sets and delete or
 * swigRelease clears.
 */
package com.garnovex.southdecodegnss;

public class zGPST {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected zGPST(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(zGPST obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own its record, so the same address cannot be handed off
   * twice from here. After success the wrapper holds address 0.
   */
  protected static long swigRelease(zGPST obj) {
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
   * Checks the address before the flag. A wrapper already released or deleted has address 0 and is
   * skipped, while a non-owning one only has its address cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_zGPST(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setYear(int value) {
    SouthDecodeGNSSlibJNI.zGPST_year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return SouthDecodeGNSSlibJNI.zGPST_year_get(swigCPtr, this);
  }

  public void setMonth(int value) {
    SouthDecodeGNSSlibJNI.zGPST_month_set(swigCPtr, this, value);
  }

  public int getMonth() {
    return SouthDecodeGNSSlibJNI.zGPST_month_get(swigCPtr, this);
  }

  public void setDay(int value) {
    SouthDecodeGNSSlibJNI.zGPST_day_set(swigCPtr, this, value);
  }

  public int getDay() {
    return SouthDecodeGNSSlibJNI.zGPST_day_get(swigCPtr, this);
  }

  public void setHour(int value) {
    SouthDecodeGNSSlibJNI.zGPST_hour_set(swigCPtr, this, value);
  }

  public int getHour() {
    return SouthDecodeGNSSlibJNI.zGPST_hour_get(swigCPtr, this);
  }

  public void setMin(int value) {
    SouthDecodeGNSSlibJNI.zGPST_min_set(swigCPtr, this, value);
  }

  public int getMin() {
    return SouthDecodeGNSSlibJNI.zGPST_min_get(swigCPtr, this);
  }

  /**
   * second and sec are separate double members with separate native calls, and writing one does
   * not write the other from this side.
   */
  public void setSecond(double value) {
    SouthDecodeGNSSlibJNI.zGPST_second_set(swigCPtr, this, value);
  }

  public double getSecond() {
    return SouthDecodeGNSSlibJNI.zGPST_second_get(swigCPtr, this);
  }

  public void setJday(int value) {
    SouthDecodeGNSSlibJNI.zGPST_jday_set(swigCPtr, this, value);
  }

  public int getJday() {
    return SouthDecodeGNSSlibJNI.zGPST_jday_get(swigCPtr, this);
  }

  public void setWeek(int value) {
    SouthDecodeGNSSlibJNI.zGPST_week_set(swigCPtr, this, value);
  }

  public int getWeek() {
    return SouthDecodeGNSSlibJNI.zGPST_week_get(swigCPtr, this);
  }

  public void setSec(double value) {
    SouthDecodeGNSSlibJNI.zGPST_sec_set(swigCPtr, this, value);
  }

  public double getSec() {
    return SouthDecodeGNSSlibJNI.zGPST_sec_get(swigCPtr, this);
  }

  public zGPST() {
    this(SouthDecodeGNSSlibJNI.new_zGPST(), true);
  }

}
