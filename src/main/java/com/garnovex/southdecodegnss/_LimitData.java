/*
 * Wraps a native limit record by address, exposing its mode, text, length, date and fence fields
 * and an int array through paired native get and set calls. The public constructor allocates the
 * record and owns it, so the record is freed by delete or, if it runs, by finalize. The protected
 * constructor can instead wrap an address it does not own; in that case delete only forgets the
 * address.
 */
package com.garnovex.southdecodegnss;

public class _LimitData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _LimitData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_LimitData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets another owner take the native record. It fails unless this wrapper owns the record, and
   * clears ownership before calling delete so that delete only zeroes the address without freeing
   * it. It returns the old address, or 0 for a null argument.
   */
  protected static long swigRelease(_LimitData obj) {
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
   * Synchronized on this wrapper so two threads cannot both see a nonzero owned address and free
   * it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__LimitData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRET(int value) {
    SouthDecodeGNSSlibJNI._LimitData_RET_set(swigCPtr, this, value);
  }

  public int getRET() {
    return SouthDecodeGNSSlibJNI._LimitData_RET_get(swigCPtr, this);
  }

  public void setWorkMode(short value) {
    SouthDecodeGNSSlibJNI._LimitData_WorkMode_set(swigCPtr, this, value);
  }

  public short getWorkMode() {
    return SouthDecodeGNSSlibJNI._LimitData_WorkMode_get(swigCPtr, this);
  }

  public void setLimitData(String value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitData_set(swigCPtr, this, value);
  }

  public String getLimitData() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitData_get(swigCPtr, this);
  }

  public void setLimitData_len(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitData_len_set(swigCPtr, this, value);
  }

  public int getLimitData_len() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitData_len_get(swigCPtr, this);
  }

  public void setLimitLastDate(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitLastDate_set(swigCPtr, this, value);
  }

  public int getLimitLastDate() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitLastDate_get(swigCPtr, this);
  }

  public void setLimitGenDate(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitGenDate_set(swigCPtr, this, value);
  }

  public int getLimitGenDate() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitGenDate_get(swigCPtr, this);
  }

  public void setLimitFenceDate(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitFenceDate_set(swigCPtr, this, value);
  }

  public int getLimitFenceDate() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitFenceDate_get(swigCPtr, this);
  }

  public void setFenceType(int value) {
    SouthDecodeGNSSlibJNI._LimitData_FenceType_set(swigCPtr, this, value);
  }

  public int getFenceType() {
    return SouthDecodeGNSSlibJNI._LimitData_FenceType_get(swigCPtr, this);
  }

  public void setGN(int[] value) {
    SouthDecodeGNSSlibJNI._LimitData_GN_set(swigCPtr, this, value);
  }

  public int[] getGN() {
    return SouthDecodeGNSSlibJNI._LimitData_GN_get(swigCPtr, this);
  }

  /**
   * Takes ownership of a newly allocated native record, so this wrapper must be deleted or
   * finalized for the record to be freed.
   */
  public _LimitData() {
    this(SouthDecodeGNSSlibJNI.new__LimitData(), true);
  }

}
