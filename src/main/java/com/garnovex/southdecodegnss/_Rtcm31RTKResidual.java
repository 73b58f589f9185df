/*
 * Wraps a native record made of integer fields, a char field and a VectorSats field, all reached
 * through SouthDecodeGNSSlibJNI by pointer. Num_Sats and the GPSGLO vector are set independently,
 * and neither setter adjusts the other.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31RTKResidual {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Takes an existing pointer; cMemoryOwn decides whether delete frees it or only forgets it.
   */
  protected _Rtcm31RTKResidual(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31RTKResidual obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm31RTKResidual obj) {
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
        SouthDecodeGNSSlibJNI.delete__Rtcm31RTKResidual(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setGPSTOW(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_GPSTOW_set(swigCPtr, this, value);
  }

  public int getGPSTOW() {
    return SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_GPSTOW_get(swigCPtr, this);
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_ID_get(swigCPtr, this);
  }

  /**
   * Takes a Java char, an unsigned 16-bit type, rather than an int.
   */
  public void setN_Refs(char value) {
    SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_N_Refs_set(swigCPtr, this, value);
  }

  public char getN_Refs() {
    return SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_N_Refs_get(swigCPtr, this);
  }

  public void setNum_Sats(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_Num_Sats_set(swigCPtr, this, value);
  }

  public int getNum_Sats() {
    return SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_Num_Sats_get(swigCPtr, this);
  }

  public void setGPSGLO(VectorSats value) {
    // Passes the vector's native address together with the VectorSats object, so that object stays
    // reachable for the duration of the native call.
    SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_GPSGLO_set(swigCPtr, this, VectorSats.getCPtr(value), value);
  }

  public VectorSats getGPSGLO() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm31RTKResidual_GPSGLO_get(swigCPtr, this);
    // Returns null for a zero pointer. Otherwise it returns a VectorSats built with ownership
    // false around the returned address, so the caller gains no ownership of that memory.
    return (cPtr == 0) ? null : new VectorSats(cPtr, false);
  }

  /**
   * Allocates a new native record, and the true flag makes this wrapper its owner.
   */
  public _Rtcm31RTKResidual() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31RTKResidual(), true);
  }

}
