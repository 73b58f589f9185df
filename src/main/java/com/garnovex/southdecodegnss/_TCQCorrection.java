/*
 * Wraps a native record of one int field and eight doubles, where each field get and set is a
 * single call into SouthDecodeGNSSlibJNI with the stored address. The only Java-side state is the
 * address and the ownership flag, and that flag decides whether delete frees the record.
 */
package com.garnovex.southdecodegnss;

public class _TCQCorrection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _TCQCorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets sibling wrappers pass this record to native calls; null maps to address 0 instead of
   * throwing.
   */
  protected static long getCPtr(_TCQCorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws a RuntimeException when the wrapper only borrows its record; otherwise the caller
   * receives the address and becomes responsible for it, and this wrapper is left empty.
   */
  protected static long swigRelease(_TCQCorrection obj) {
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
        SouthDecodeGNSSlibJNI.delete__TCQCorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEPH(int value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_EPH_set(swigCPtr, this, value);
  }

  public int getEPH() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_EPH_get(swigCPtr, this);
  }

  public void setDeltaRadial(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_DeltaRadial_set(swigCPtr, this, value);
  }

  public double getDeltaRadial() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_DeltaRadial_get(swigCPtr, this);
  }

  public void setDeltaAlongTRack(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_DeltaAlongTRack_set(swigCPtr, this, value);
  }

  public double getDeltaAlongTRack() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_DeltaAlongTRack_get(swigCPtr, this);
  }

  public void setDeltaCrossTrack(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_DeltaCrossTrack_set(swigCPtr, this, value);
  }

  public double getDeltaCrossTrack() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_DeltaCrossTrack_get(swigCPtr, this);
  }

  public void setClockCorrection(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_ClockCorrection_set(swigCPtr, this, value);
  }

  public double getClockCorrection() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_ClockCorrection_get(swigCPtr, this);
  }

  public void setP1_OSB(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_P1_OSB_set(swigCPtr, this, value);
  }

  public double getP1_OSB() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_P1_OSB_get(swigCPtr, this);
  }

  public void setP2_OSB(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_P2_OSB_set(swigCPtr, this, value);
  }

  public double getP2_OSB() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_P2_OSB_get(swigCPtr, this);
  }

  public void setL1_OSB(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_L1_OSB_set(swigCPtr, this, value);
  }

  public double getL1_OSB() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_L1_OSB_get(swigCPtr, this);
  }

  public void setL2_OSB(double value) {
    SouthDecodeGNSSlibJNI._TCQCorrection_L2_OSB_set(swigCPtr, this, value);
  }

  public double getL2_OSB() {
    return SouthDecodeGNSSlibJNI._TCQCorrection_L2_OSB_get(swigCPtr, this);
  }

  /**
   * Owns the record it allocates, so the record is freed by delete or by the finalizer, or handed
   * off through swigRelease.
   */
  public _TCQCorrection() {
    this(SouthDecodeGNSSlibJNI.new__TCQCorrection(), true);
  }

}
