/*
 * Wraps a native record holding one integer message type, with the same owned-address lifecycle as
 * _LimitData. The public constructor allocates and owns the record, delete frees it once and
 * zeroes the address, and swigRelease passes ownership elsewhere.
 */
package com.garnovex.southdecodegnss;

public class _NOVATEL {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _NOVATEL(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_NOVATEL obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_NOVATEL obj) {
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
        SouthDecodeGNSSlibJNI.delete__NOVATEL(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMessageType(int value) {
    SouthDecodeGNSSlibJNI._NOVATEL_MessageType_set(swigCPtr, this, value);
  }

  public int getMessageType() {
    return SouthDecodeGNSSlibJNI._NOVATEL_MessageType_get(swigCPtr, this);
  }

  /**
   * Owns the new record; call delete when done rather than relying on finalize running.
   */
  public _NOVATEL() {
    this(SouthDecodeGNSSlibJNI.new__NOVATEL(), true);
  }

}
