/*
 * Holds a native record of int fields, each read or written by one SouthDecodeGNSSlibJNI call
 * using the stored native address. Objects built with the public constructor own their native
 * memory and free it on delete or finalize. Objects built from an existing address free it only
 * when the caller passed true.
 */
package com.garnovex.southdecodegnss;

public class _Header {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Header(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Header obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Header obj) {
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
   * Synchronized and repeatable: the first call frees owned memory and zeroes the address, and
   * later calls find 0 and do nothing. The flag is cleared before the native free, so ownership is
   * never claimed for freed memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Header(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every accessor also passes this, which keeps the wrapper reachable during the native call, so
   * finalize cannot free the record mid-call.
   */
  public void setNMsgType(int value) {
    SouthDecodeGNSSlibJNI._Header_nMsgType_set(swigCPtr, this, value);
  }

  public int getNMsgType() {
    return SouthDecodeGNSSlibJNI._Header_nMsgType_get(swigCPtr, this);
  }

  public void setNStaNum(int value) {
    SouthDecodeGNSSlibJNI._Header_nStaNum_set(swigCPtr, this, value);
  }

  public int getNStaNum() {
    return SouthDecodeGNSSlibJNI._Header_nStaNum_get(swigCPtr, this);
  }

  public void setNSeqno(int value) {
    SouthDecodeGNSSlibJNI._Header_nSeqno_set(swigCPtr, this, value);
  }

  public int getNSeqno() {
    return SouthDecodeGNSSlibJNI._Header_nSeqno_get(swigCPtr, this);
  }

  public void setNFrameLen(int value) {
    SouthDecodeGNSSlibJNI._Header_nFrameLen_set(swigCPtr, this, value);
  }

  public int getNFrameLen() {
    return SouthDecodeGNSSlibJNI._Header_nFrameLen_get(swigCPtr, this);
  }

  public void setNHealth(int value) {
    SouthDecodeGNSSlibJNI._Header_nHealth_set(swigCPtr, this, value);
  }

  public int getNHealth() {
    return SouthDecodeGNSSlibJNI._Header_nHealth_get(swigCPtr, this);
  }

  public void setFZCount(int value) {
    SouthDecodeGNSSlibJNI._Header_fZCount_set(swigCPtr, this, value);
  }

  public int getFZCount() {
    return SouthDecodeGNSSlibJNI._Header_fZCount_get(swigCPtr, this);
  }

  public _Header() {
    this(SouthDecodeGNSSlibJNI.new__Header(), true);
  }

}
