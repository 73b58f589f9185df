/*
 * Keeps one record in native memory and exposes its fields through getters and setters that
 * forward to native accessors, so no field values are held in Java. The object holds only the
 * record's address and a flag saying whether it must free that record. The public constructor
 * allocates and owns a record. Delete, the finalizer and swigRelease all leave the address at 0,
 * and only an owning wrapper frees the record.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1024 {
  /**
   * True while this wrapper must free the record. It is cleared before the free or on hand-off, so
   * later delete calls skip freeing.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing address; with cMemoryOwn false, delete only forgets the address and never
   * frees the record.
   */
  protected _Rtcm31_1024(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the address for native calls that take this record; a null wrapper maps to 0.
   */
  protected static long getCPtr(_Rtcm31_1024 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the address to a caller that will free it. Clearing the flag first makes delete zero
   * the address without freeing the record. A null argument gives 0, and a non-owning wrapper
   * throws because it has no ownership to give.
   */
  protected static long swigRelease(_Rtcm31_1024 obj) {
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
   * Synchronized so an explicit call and the finalizer cannot both free the record; repeat calls
   * find address 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1024(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Besides the address, each accessor passes this wrapper. That keeps the wrapper reachable, and
   * its finalizer from freeing the record, while the native call runs.
   */
  public void setSysIdeNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_SysIdeNum_set(swigCPtr, this, value);
  }

  public short getSysIdeNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_SysIdeNum_get(swigCPtr, this);
  }

  public void setHorShiInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HorShiInd_set(swigCPtr, this, value);
  }

  public short getHorShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HorShiInd_get(swigCPtr, this);
  }

  public void setVerShiInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_VerShiInd_set(swigCPtr, this, value);
  }

  public short getVerShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_VerShiInd_get(swigCPtr, this);
  }

  public void setN(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_N_set(swigCPtr, this, value);
  }

  public double getN() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_N_get(swigCPtr, this);
  }

  public void setE(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_E_set(swigCPtr, this, value);
  }

  public double getE() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_E_get(swigCPtr, this);
  }

  public void setNExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_NExt_set(swigCPtr, this, value);
  }

  public double getNExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_NExt_get(swigCPtr, this);
  }

  public void setEExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_EExt_set(swigCPtr, this, value);
  }

  public double getEExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_EExt_get(swigCPtr, this);
  }

  public void setNOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_NOff_set(swigCPtr, this, value);
  }

  public double getNOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_NOff_get(swigCPtr, this);
  }

  public void setEOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_EOff_set(swigCPtr, this, value);
  }

  public double getEOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_EOff_get(swigCPtr, this);
  }

  public void setHOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HOff_set(swigCPtr, this, value);
  }

  public double getHOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HOff_get(swigCPtr, this);
  }

  /**
   * Java applies no length check to the array; the native accessor alone decides how it is read or
   * written.
   */
  public void setNRes(double[] value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_NRes_set(swigCPtr, this, value);
  }

  public double[] getNRes() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_NRes_get(swigCPtr, this);
  }

  public void setERes(double[] value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_ERes_set(swigCPtr, this, value);
  }

  public double[] getERes() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_ERes_get(swigCPtr, this);
  }

  public void setHRes(double[] value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HRes_set(swigCPtr, this, value);
  }

  public double[] getHRes() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HRes_get(swigCPtr, this);
  }

  public void setHorIntInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HorIntInd_set(swigCPtr, this, value);
  }

  public short getHorIntInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HorIntInd_get(swigCPtr, this);
  }

  public void setVerIntInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_VerIntInd_set(swigCPtr, this, value);
  }

  public short getVerIntInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_VerIntInd_get(swigCPtr, this);
  }

  public void setHorGriInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HorGriInd_set(swigCPtr, this, value);
  }

  public short getHorGriInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HorGriInd_get(swigCPtr, this);
  }

  public void setVerGriInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_VerGriInd_set(swigCPtr, this, value);
  }

  public short getVerGriInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_VerGriInd_get(swigCPtr, this);
  }

  public void setMJD(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_MJD_set(swigCPtr, this, value);
  }

  public int getMJD() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_MJD_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper, so delete or finalization frees it.
   */
  public _Rtcm31_1024() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1024(), true);
  }

}
