/*
 * Wraps a native record at a stored address and exposes its SV, Glofreq, m_Used and m_GnssOBS
 * fields, each through one SouthDecodeGNSSlibJNI call. The ownership flag decides whether delete,
 * or finalize as a fallback, frees that memory. After delete, the address is 0.
 */
package com.garnovex.southdecodegnss;

public class _GnssSVObs {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssSVObs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssSVObs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to a caller. It clears ownership first, so delete only zeroes the
   * address without freeing it, and then returns the old address. A null argument gives 0, and a
   * non-owning wrapper throws.
   */
  protected static long swigRelease(_GnssSVObs obj) {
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
        SouthDecodeGNSSlibJNI.delete__GnssSVObs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSV(int value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_SV_set(swigCPtr, this, value);
  }

  public int getSV() {
    return SouthDecodeGNSSlibJNI._GnssSVObs_SV_get(swigCPtr, this);
  }

  public void setGlofreq(char value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_Glofreq_set(swigCPtr, this, value);
  }

  public char getGlofreq() {
    return SouthDecodeGNSSlibJNI._GnssSVObs_Glofreq_get(swigCPtr, this);
  }

  public void setM_Used(int value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_m_Used_set(swigCPtr, this, value);
  }

  public int getM_Used() {
    return SouthDecodeGNSSlibJNI._GnssSVObs_m_Used_get(swigCPtr, this);
  }

  public void setM_GnssOBS(VectorGnssOBS40 value) {
    SouthDecodeGNSSlibJNI._GnssSVObs_m_GnssOBS_set(swigCPtr, this, VectorGnssOBS40.getCPtr(value), value);
  }

  public VectorGnssOBS40 getM_GnssOBS() {
    // The returned wrapper does not own the vector, so deleting it never frees memory. It is valid
    // only while this object's native memory exists.
    long cPtr = SouthDecodeGNSSlibJNI._GnssSVObs_m_GnssOBS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorGnssOBS40(cPtr, false);
  }

  public _GnssSVObs() {
    this(SouthDecodeGNSSlibJNI.new__GnssSVObs(), true);
  }

}
