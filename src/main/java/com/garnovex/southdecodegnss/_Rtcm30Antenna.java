/*
 * Exposes a native struct as int and String properties, each accessor forwarding this wrapper's
 * handle to SouthDecodeGNSSlibJNI. Its lifetime follows the owning flag set at construction, with
 * delete freeing the struct once and the finalizer calling delete as a fallback.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30Antenna {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm30Antenna(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native calls taking this address receive 0 instead of failing
   * in Java.
   */
  protected static long getCPtr(_Rtcm30Antenna obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm30Antenna obj) {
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
        SouthDecodeGNSSlibJNI.delete__Rtcm30Antenna(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_ID_get(swigCPtr, this);
  }

  /**
   * This count and the Descripor string are separate native fields; nothing in this class updates
   * one when the other is set, and the same holds for Serial_N and Serial.
   */
  public void setDescripor_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_Descripor_N_set(swigCPtr, this, value);
  }

  public int getDescripor_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_Descripor_N_get(swigCPtr, this);
  }

  public void setDescripor(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_Descripor_set(swigCPtr, this, value);
  }

  public String getDescripor() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_Descripor_get(swigCPtr, this);
  }

  public void setSetup_ID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_Setup_ID_set(swigCPtr, this, value);
  }

  public int getSetup_ID() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_Setup_ID_get(swigCPtr, this);
  }

  public void setSerial_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_Serial_N_set(swigCPtr, this, value);
  }

  public int getSerial_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_Serial_N_get(swigCPtr, this);
  }

  public void setSerial(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_Serial_set(swigCPtr, this, value);
  }

  public String getSerial() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_Serial_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct and takes ownership, so this wrapper must be deleted, or left
   * to the finalizer, to free it.
   */
  public _Rtcm30Antenna() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30Antenna(), true);
  }

}
