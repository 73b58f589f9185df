/*
 * Wraps a native record with two short fields, TrackMode and OBS_Type, and a double Value, each
 * read or written through SouthDecodeGNSSlibJNI with the stored address. The public constructor
 * creates an owned record, which delete() or finalize() frees once.
 */
package com.garnovex.southdecodegnss;

public class _GnssOBS40 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssOBS40(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssOBS40 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned. Otherwise it clears ownership so delete() only zeroes the address, and
   * returns that address; returns 0 for null.
   */
  protected static long swigRelease(_GnssOBS40 obj) {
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
   * Repeatable: after the first call the address is 0 and nothing happens.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssOBS40(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * short is signed 16-bit, so values above 32767 cannot be passed.
   */
  public void setTrackMode(short value) {
    SouthDecodeGNSSlibJNI._GnssOBS40_TrackMode_set(swigCPtr, this, value);
  }

  public short getTrackMode() {
    return SouthDecodeGNSSlibJNI._GnssOBS40_TrackMode_get(swigCPtr, this);
  }

  public void setOBS_Type(short value) {
    SouthDecodeGNSSlibJNI._GnssOBS40_OBS_Type_set(swigCPtr, this, value);
  }

  public short getOBS_Type() {
    return SouthDecodeGNSSlibJNI._GnssOBS40_OBS_Type_get(swigCPtr, this);
  }

  public void setValue(double value) {
    SouthDecodeGNSSlibJNI._GnssOBS40_Value_set(swigCPtr, this, value);
  }

  public double getValue() {
    return SouthDecodeGNSSlibJNI._GnssOBS40_Value_get(swigCPtr, this);
  }

  public _GnssOBS40() {
    this(SouthDecodeGNSSlibJNI.new__GnssOBS40(), true);
  }

}
