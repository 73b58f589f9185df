/*
 * Holds five integer fields and one vector member of a native record. Each getter and setter
 * passes the stored address plus this object to a native call. The no-argument constructor
 * allocates and owns the record, while the protected constructor wraps an existing address with
 * the ownership its flag gives. delete frees only what is owned and then zeroes the address, and
 * finalize calls it as a fallback.
 */
package com.garnovex.southdecodegnss;

public class _Type41 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Type41(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type41 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Type41 obj) {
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
   * Synchronized so that a manual call and the finalizer cannot both free the record. Zeroing the
   * address makes every later call to this method do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Type41(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGNSS_SYSTEM(int value) {
    SouthDecodeGNSSlibJNI._Type41_GNSS_SYSTEM_set(swigCPtr, this, value);
  }

  public int getGNSS_SYSTEM() {
    return SouthDecodeGNSSlibJNI._Type41_GNSS_SYSTEM_get(swigCPtr, this);
  }

  public void setGNSS_OBS(int value) {
    SouthDecodeGNSSlibJNI._Type41_GNSS_OBS_set(swigCPtr, this, value);
  }

  public int getGNSS_OBS() {
    return SouthDecodeGNSSlibJNI._Type41_GNSS_OBS_get(swigCPtr, this);
  }

  public void setGNSS_EPH(int value) {
    SouthDecodeGNSSlibJNI._Type41_GNSS_EPH_set(swigCPtr, this, value);
  }

  public int getGNSS_EPH() {
    return SouthDecodeGNSSlibJNI._Type41_GNSS_EPH_get(swigCPtr, this);
  }

  public void setGNSS_USE(int value) {
    SouthDecodeGNSSlibJNI._Type41_GNSS_USE_set(swigCPtr, this, value);
  }

  public int getGNSS_USE() {
    return SouthDecodeGNSSlibJNI._Type41_GNSS_USE_get(swigCPtr, this);
  }

  public void setGNSS_IONO(int value) {
    SouthDecodeGNSSlibJNI._Type41_GNSS_IONO_set(swigCPtr, this, value);
  }

  public int getGNSS_IONO() {
    return SouthDecodeGNSSlibJNI._Type41_GNSS_IONO_get(swigCPtr, this);
  }

  public void setData(VectorGnssPseudorangDiffDATA value) {
    SouthDecodeGNSSlibJNI._Type41_Data_set(swigCPtr, this, VectorGnssPseudorangDiffDATA.getCPtr(value), value);
  }

  /**
   * The wrapper is built with ownership false, so it never frees the vector, and it stays valid
   * only while this record is alive. A zero address from the native side yields null.
   */
  public VectorGnssPseudorangDiffDATA getData() {
    long cPtr = SouthDecodeGNSSlibJNI._Type41_Data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorGnssPseudorangDiffDATA(cPtr, false);
  }

  public _Type41() {
    this(SouthDecodeGNSSlibJNI.new__Type41(), true);
  }

}
