/*
 * Wraps one native _RTCM30_Message record holding a message id, a sync flag and a transmission
 * interval. Reads and writes go through SouthDecodeGNSSlibJNI using the stored address. The public
 * constructor allocates and owns the record until delete, finalize or swigRelease runs.
 */
package com.garnovex.southdecodegnss;

public class _RTCM30_Message {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _RTCM30_Message(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RTCM30_Message obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A non-owning object throws; an owning one is detached and its address returned for the caller
   * to free.
   */
  protected static long swigRelease(_RTCM30_Message obj) {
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
   * Safe to call twice: the second call finds address 0, and memory is freed only when owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RTCM30_Message(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMessageId(int value) {
    SouthDecodeGNSSlibJNI._RTCM30_Message_MessageId_set(swigCPtr, this, value);
  }

  public int getMessageId() {
    return SouthDecodeGNSSlibJNI._RTCM30_Message_MessageId_get(swigCPtr, this);
  }

  /**
   * Java char is an unsigned 16-bit value and is passed as is to the JNI call.
   */
  public void setSync_Flag(char value) {
    SouthDecodeGNSSlibJNI._RTCM30_Message_Sync_Flag_set(swigCPtr, this, value);
  }

  public char getSync_Flag() {
    return SouthDecodeGNSSlibJNI._RTCM30_Message_Sync_Flag_get(swigCPtr, this);
  }

  public void setTransmission_interval(double value) {
    SouthDecodeGNSSlibJNI._RTCM30_Message_Transmission_interval_set(swigCPtr, this, value);
  }

  public double getTransmission_interval() {
    return SouthDecodeGNSSlibJNI._RTCM30_Message_Transmission_interval_get(swigCPtr, this);
  }

  /**
   * Owns the record it allocates, so it must be deleted or left to finalize.
   */
  public _RTCM30_Message() {
    this(SouthDecodeGNSSlibJNI.new__RTCM30_Message(), true);
  }

}
