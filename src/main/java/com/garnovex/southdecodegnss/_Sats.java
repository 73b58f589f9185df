/*
 * Wraps a native record of one int and five doubles named Soc, Sod, Soh, Sic and Sid. Each
 * accessor pair reads or writes one field through SouthDecodeGNSSlibJNI, passing the native
 * address and this wrapper. The record lives until delete runs on an owning wrapper, either called
 * directly or from finalize.
 */
package com.garnovex.southdecodegnss;

public class _Sats {
  /**
   * True when this wrapper is responsible for freeing the native record; delete and swigRelease
   * both clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Sats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Sats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: an owning wrapper at address A returns A, ends with swigCMemOwn false and swigCPtr 0,
   * and the record is not freed; a null argument returns 0.
   */
  protected static long swigRelease(_Sats obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Sats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSv(int value) {
    SouthDecodeGNSSlibJNI._Sats_sv_set(swigCPtr, this, value);
  }

  public int getSv() {
    return SouthDecodeGNSSlibJNI._Sats_sv_get(swigCPtr, this);
  }

  public void setSoc(double value) {
    SouthDecodeGNSSlibJNI._Sats_Soc_set(swigCPtr, this, value);
  }

  public double getSoc() {
    return SouthDecodeGNSSlibJNI._Sats_Soc_get(swigCPtr, this);
  }

  public void setSod(double value) {
    SouthDecodeGNSSlibJNI._Sats_Sod_set(swigCPtr, this, value);
  }

  public double getSod() {
    return SouthDecodeGNSSlibJNI._Sats_Sod_get(swigCPtr, this);
  }

  public void setSoh(double value) {
    SouthDecodeGNSSlibJNI._Sats_Soh_set(swigCPtr, this, value);
  }

  public double getSoh() {
    return SouthDecodeGNSSlibJNI._Sats_Soh_get(swigCPtr, this);
  }

  public void setSic(double value) {
    SouthDecodeGNSSlibJNI._Sats_Sic_set(swigCPtr, this, value);
  }

  public double getSic() {
    return SouthDecodeGNSSlibJNI._Sats_Sic_get(swigCPtr, this);
  }

  public void setSid(double value) {
    SouthDecodeGNSSlibJNI._Sats_Sid_set(swigCPtr, this, value);
  }

  public double getSid() {
    return SouthDecodeGNSSlibJNI._Sats_Sid_get(swigCPtr, this);
  }

  public _Sats() {
    this(SouthDecodeGNSSlibJNI.new__Sats(), true);
  }

}
