/*
 * Wraps a native record of eight doubles, As, Bl, LaNo, LoNo, SNO, FE, FN and PS. Each field has
 * one getter and one setter that call SouthDecodeGNSSlibJNI with the stored native address and
 * this wrapper. The ownership flag decides whether delete frees the record. Delete then zeroes the
 * address, so later calls to it, including from finalize, do nothing.
 */
package com.garnovex.southdecodegnss;

public class _South_1025 {
  protected transient boolean swigCMemOwn;
  /**
   * Passed with this on every native call, which keeps the wrapper reachable while the call runs.
   */
  private transient long swigCPtr;

  protected _South_1025(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_South_1025 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_South_1025 obj) {
    long ptr = 0;
    if (obj != null) {
      // A wrapper that does not own the record throws here, leaving its address and flag
      // unchanged.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized guards the check-then-free sequence against a concurrent call from another thread
   * or the finalizer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__South_1025(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAs(double value) {
    SouthDecodeGNSSlibJNI._South_1025_As_set(swigCPtr, this, value);
  }

  public double getAs() {
    return SouthDecodeGNSSlibJNI._South_1025_As_get(swigCPtr, this);
  }

  public void setBl(double value) {
    SouthDecodeGNSSlibJNI._South_1025_Bl_set(swigCPtr, this, value);
  }

  public double getBl() {
    return SouthDecodeGNSSlibJNI._South_1025_Bl_get(swigCPtr, this);
  }

  public void setLaNo(double value) {
    SouthDecodeGNSSlibJNI._South_1025_LaNo_set(swigCPtr, this, value);
  }

  public double getLaNo() {
    return SouthDecodeGNSSlibJNI._South_1025_LaNo_get(swigCPtr, this);
  }

  public void setLoNo(double value) {
    SouthDecodeGNSSlibJNI._South_1025_LoNo_set(swigCPtr, this, value);
  }

  public double getLoNo() {
    return SouthDecodeGNSSlibJNI._South_1025_LoNo_get(swigCPtr, this);
  }

  public void setSNO(double value) {
    SouthDecodeGNSSlibJNI._South_1025_SNO_set(swigCPtr, this, value);
  }

  public double getSNO() {
    return SouthDecodeGNSSlibJNI._South_1025_SNO_get(swigCPtr, this);
  }

  public void setFE(double value) {
    SouthDecodeGNSSlibJNI._South_1025_FE_set(swigCPtr, this, value);
  }

  public double getFE() {
    return SouthDecodeGNSSlibJNI._South_1025_FE_get(swigCPtr, this);
  }

  public void setFN(double value) {
    SouthDecodeGNSSlibJNI._South_1025_FN_set(swigCPtr, this, value);
  }

  public double getFN() {
    return SouthDecodeGNSSlibJNI._South_1025_FN_get(swigCPtr, this);
  }

  public void setPS(double value) {
    SouthDecodeGNSSlibJNI._South_1025_PS_set(swigCPtr, this, value);
  }

  public double getPS() {
    return SouthDecodeGNSSlibJNI._South_1025_PS_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public _South_1025() {
    this(SouthDecodeGNSSlibJNI.new__South_1025(), true);
  }

}
