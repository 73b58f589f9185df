/*
 * Java view of one native record whose int and array fields are stored in native memory and
 * reached only through SouthDecodeGNSSlibJNI calls keyed by the handle, so any accessor called
 * after delete passes a handle of 0. The no-argument constructor owns its struct, while the
 * protected constructor lets code in this package wrap an existing address with or without
 * ownership.
 */
package com.garnovex.southdecodegnss;

public class _Rinex_Obs {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rinex_Obs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rinex_Obs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rinex_Obs obj) {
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
   * Synchronized so that a call from the finalizer thread and an explicit call cannot both see a
   * nonzero handle and free the struct twice; a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that, if that call throws, a retry only zeroes the
        // handle instead of freeing again.
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rinex_Obs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSv(int value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_sv_set(swigCPtr, this, value);
  }

  public int getSv() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_sv_get(swigCPtr, this);
  }

  public void setL_code_indicator(int[] value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_L_code_indicator_set(swigCPtr, this, value);
  }

  public int[] getL_code_indicator() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_L_code_indicator_get(swigCPtr, this);
  }

  public void setGlo_Channel_Number(int value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_Glo_Channel_Number_set(swigCPtr, this, value);
  }

  public int getGlo_Channel_Number() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_Glo_Channel_Number_get(swigCPtr, this);
  }

  public void setCarrierPhase(double[] value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_CarrierPhase_set(swigCPtr, this, value);
  }

  public double[] getCarrierPhase() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_CarrierPhase_get(swigCPtr, this);
  }

  public void setPsedudoRange(double[] value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_PsedudoRange_set(swigCPtr, this, value);
  }

  public double[] getPsedudoRange() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_PsedudoRange_get(swigCPtr, this);
  }

  public void setCNO(double[] value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_CNO_set(swigCPtr, this, value);
  }

  public double[] getCNO() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_CNO_get(swigCPtr, this);
  }

  public void setLocTime(double[] value) {
    SouthDecodeGNSSlibJNI._Rinex_Obs_LocTime_set(swigCPtr, this, value);
  }

  public double[] getLocTime() {
    return SouthDecodeGNSSlibJNI._Rinex_Obs_LocTime_get(swigCPtr, this);
  }

  public _Rinex_Obs() {
    this(SouthDecodeGNSSlibJNI.new__Rinex_Obs(), true);
  }

}
