/*
 * Wraps a native per-satellite record, reached through SouthDecodeGNSSlibJNI, that holds scalar
 * fields and three array fields. It uses the same handle and ownership scheme as
 * _EnhancedSolPosition: the no-argument constructor allocates and owns, delete() or finalize()
 * frees the record once, and swigRelease passes ownership to the caller.
 */
package com.garnovex.southdecodegnss;

public class _EnhancedSolPositionSatDef {
  /**
   * Native address of the record; it is 0 after delete() or swigRelease.
   */
  private transient long swigCPtr;
  /**
   * Whether this wrapper frees the record; only an owning wrapper may be released.
   */
  protected transient boolean swigCMemOwn;

  protected _EnhancedSolPositionSatDef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_EnhancedSolPositionSatDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_EnhancedSolPositionSatDef obj) {
    long ptr = 0;
    if (obj != null) {
      // A non-owning wrapper cannot hand on what it does not hold, so this throws and leaves the
      // wrapper unchanged.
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
   * Repeated calls find handle 0 and return without touching native memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__EnhancedSolPositionSatDef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_Elev(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Elev_set(swigCPtr, this, value);
  }

  public double getM_Elev() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Elev_get(swigCPtr, this);
  }

  public void setM_Az(double value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Az_set(swigCPtr, this, value);
  }

  public double getM_Az() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Az_get(swigCPtr, this);
  }

  /**
   * The array setters and getters pass whole Java arrays. Nothing here checks their length; that
   * is left to the native method.
   */
  public void setM_SNR(double[] value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_SNR_set(swigCPtr, this, value);
  }

  public double[] getM_SNR() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_SNR_get(swigCPtr, this);
  }

  public void setM_TrackUse(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_TrackUse_set(swigCPtr, this, value);
  }

  public int getM_TrackUse() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_TrackUse_get(swigCPtr, this);
  }

  public void setM_Freq(int value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Freq_set(swigCPtr, this, value);
  }

  public int getM_Freq() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Freq_get(swigCPtr, this);
  }

  public void setM_Status(int[] value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Status_set(swigCPtr, this, value);
  }

  public int[] getM_Status() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_Status_get(swigCPtr, this);
  }

  public void setM_RMS(double[] value) {
    SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_RMS_set(swigCPtr, this, value);
  }

  public double[] getM_RMS() {
    return SouthDecodeGNSSlibJNI._EnhancedSolPositionSatDef_m_RMS_get(swigCPtr, this);
  }

  /**
   * Allocates a native record owned by this wrapper; free it with delete().
   */
  public _EnhancedSolPositionSatDef() {
    this(SouthDecodeGNSSlibJNI.new__EnhancedSolPositionSatDef(), true);
  }

}
