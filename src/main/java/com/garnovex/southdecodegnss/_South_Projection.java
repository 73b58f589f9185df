/*
 * Wraps one native record, known only by its address, that holds two nested records, and forwards
 * every field read and write to SouthDecodeGNSSlibJNI with that address. swigCMemOwn decides who
 * frees the record: objects from the public constructor own it, while objects returned by getters
 * only borrow it. Freeing runs through delete, which is reached directly, through swigRelease or
 * from finalize.
 */
package com.garnovex.southdecodegnss;

public class _South_Projection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _South_Projection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_South_Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership to the caller: throws unless this wrapper owns the record, and clears the flag
   * before delete so that delete only zeroes the address without freeing it; a null argument gives
   * 0.
   */
  protected static long swigRelease(_South_Projection obj) {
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
        SouthDecodeGNSSlibJNI.delete__South_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_South_1021_1022(_South_1021_1022 value) {
    SouthDecodeGNSSlibJNI._South_Projection_m_South_1021_1022_set(swigCPtr, this, _South_1021_1022.getCPtr(value), value);
  }

  public _South_1021_1022 getM_South_1021_1022() {
    // A zero address from the native side turns into null; any other address becomes a wrapper
    // built with ownership false, so its delete frees nothing.
    long cPtr = SouthDecodeGNSSlibJNI._South_Projection_m_South_1021_1022_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _South_1021_1022(cPtr, false);
  }

  public void setM_South_1025(_South_1025 value) {
    SouthDecodeGNSSlibJNI._South_Projection_m_South_1025_set(swigCPtr, this, _South_1025.getCPtr(value), value);
  }

  public _South_1025 getM_South_1025() {
    long cPtr = SouthDecodeGNSSlibJNI._South_Projection_m_South_1025_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _South_1025(cPtr, false);
  }

  public _South_Projection() {
    this(SouthDecodeGNSSlibJNI.new__South_Projection(), true);
  }

}
