/*
 * Wraps a native record through JNI, with int Scheme and EpochTime fields and an m_TCQCorrection
 * map reached by native address. The Java object stores only the address and whether it owns it.
 * The public constructor allocates and owns the record, which delete or finalize then frees.
 */
package com.garnovex.southdecodegnss;

public class _SSR_CCTCQ {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _SSR_CCTCQ(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SSR_CCTCQ obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the address to the caller and clears ownership before delete, so nothing is freed. It
   * throws for a non-owning wrapper and returns 0 for null.
   */
  protected static long swigRelease(_SSR_CCTCQ obj) {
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
   * Synchronized with the flag cleared first, so the native delete runs at most once even if
   * finalize races an explicit call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SSR_CCTCQ(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setScheme(int value) {
    SouthDecodeGNSSlibJNI._SSR_CCTCQ_Scheme_set(swigCPtr, this, value);
  }

  public int getScheme() {
    return SouthDecodeGNSSlibJNI._SSR_CCTCQ_Scheme_get(swigCPtr, this);
  }

  public void setEpochTime(int value) {
    SouthDecodeGNSSlibJNI._SSR_CCTCQ_EpochTime_set(swigCPtr, this, value);
  }

  public int getEpochTime() {
    return SouthDecodeGNSSlibJNI._SSR_CCTCQ_EpochTime_get(swigCPtr, this);
  }

  public void setM_TCQCorrection(MapTCQCorrection value) {
    SouthDecodeGNSSlibJNI._SSR_CCTCQ_m_TCQCorrection_set(swigCPtr, this, MapTCQCorrection.getCPtr(value), value);
  }

  public MapTCQCorrection getM_TCQCorrection() {
    long cPtr = SouthDecodeGNSSlibJNI._SSR_CCTCQ_m_TCQCorrection_get(swigCPtr, this);
    // Returns a non-owning MapTCQCorrection, or null for address 0; deleting the map wrapper never
    // frees native memory.
    return (cPtr == 0) ? null : new MapTCQCorrection(cPtr, false);
  }

  public _SSR_CCTCQ() {
    this(SouthDecodeGNSSlibJNI.new__SSR_CCTCQ(), true);
  }

}
