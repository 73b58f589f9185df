/*
 * Wraps a native record through JNI, holding its address and an ownership flag. The GNSSTime and
 * m_TCICorrection fields cross the boundary as native addresses of other wrappers, and Psr is read
 * and written as a char. Only an owning instance frees the record, on delete or finalize.
 */
package com.garnovex.southdecodegnss;

public class _SSR_BDTCI {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _SSR_BDTCI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SSR_BDTCI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the address to the caller without freeing it, because the flag is cleared before
   * delete. It throws if this wrapper does not own the record.
   */
  protected static long swigRelease(_SSR_BDTCI obj) {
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
   * Zeroes the address on the first call, so repeated calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SSR_BDTCI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGNSSTime(GNSST value) {
    SouthDecodeGNSSlibJNI._SSR_BDTCI_GNSSTime_set(swigCPtr, this, GNSST.getCPtr(value), value);
  }

  public GNSST getGNSSTime() {
    long cPtr = SouthDecodeGNSSlibJNI._SSR_BDTCI_GNSSTime_get(swigCPtr, this);
    // A fresh GNSST is built with ownership false for each call, so it never frees the native time
    // value; a 0 address gives null.
    return (cPtr == 0) ? null : new GNSST(cPtr, false);
  }

  public void setPsr(char value) {
    SouthDecodeGNSSlibJNI._SSR_BDTCI_Psr_set(swigCPtr, this, value);
  }

  public char getPsr() {
    return SouthDecodeGNSSlibJNI._SSR_BDTCI_Psr_get(swigCPtr, this);
  }

  public void setM_TCICorrection(MapTCICorrection value) {
    // The map's address comes from MapTCICorrection.getCPtr, so a null map is sent as 0.
    SouthDecodeGNSSlibJNI._SSR_BDTCI_m_TCICorrection_set(swigCPtr, this, MapTCICorrection.getCPtr(value), value);
  }

  public MapTCICorrection getM_TCICorrection() {
    long cPtr = SouthDecodeGNSSlibJNI._SSR_BDTCI_m_TCICorrection_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapTCICorrection(cPtr, false);
  }

  public _SSR_BDTCI() {
    this(SouthDecodeGNSSlibJNI.new__SSR_BDTCI(), true);
  }

}
