/*
 * Wraps a native record by pointer, with integer and String fields read and written through
 * SouthDecodeGNSSlibJNI on each call rather than cached in Java. Several String fields sit beside
 * an int field with the same name plus _N. Nothing in these setters links a String to its _N
 * companion, so each one must be set separately.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30_1033 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. With cMemoryOwn true, this wrapper must free the record in
   * delete; with false, freeing is left to whoever allocated it.
   */
  protected _Rtcm30_1033(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30_1033 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out of the wrapper and returns the address the caller must now free. It
   * throws for a non-owning wrapper. Otherwise it clears the flag first, so the delete that
   * follows only zeroes the pointer instead of freeing. A null argument returns 0.
   */
  protected static long swigRelease(_Rtcm30_1033 obj) {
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
   * Synchronized so that two delete calls, or one racing finalize, cannot both see a nonzero owned
   * pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30_1033(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_ID_get(swigCPtr, this);
  }

  public void setAntenna_Descripor_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Descripor_N_set(swigCPtr, this, value);
  }

  public int getAntenna_Descripor_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Descripor_N_get(swigCPtr, this);
  }

  public void setAntenna_Descripor(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Descripor_set(swigCPtr, this, value);
  }

  public String getAntenna_Descripor() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Descripor_get(swigCPtr, this);
  }

  public void setAntenna_Setup_ID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Setup_ID_set(swigCPtr, this, value);
  }

  public int getAntenna_Setup_ID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Setup_ID_get(swigCPtr, this);
  }

  public void setAntenna_Serial_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Serial_N_set(swigCPtr, this, value);
  }

  public int getAntenna_Serial_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Serial_N_get(swigCPtr, this);
  }

  public void setAntenna_Serial(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Serial_set(swigCPtr, this, value);
  }

  public String getAntenna_Serial() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Antenna_Serial_get(swigCPtr, this);
  }

  public void setDescripor_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Descripor_N_set(swigCPtr, this, value);
  }

  public int getDescripor_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Descripor_N_get(swigCPtr, this);
  }

  public void setDescripor(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Descripor_set(swigCPtr, this, value);
  }

  public String getDescripor() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Descripor_get(swigCPtr, this);
  }

  public void setVersion_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Version_N_set(swigCPtr, this, value);
  }

  public int getVersion_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Version_N_get(swigCPtr, this);
  }

  public void setVersion(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Version_set(swigCPtr, this, value);
  }

  public String getVersion() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Version_get(swigCPtr, this);
  }

  public void setSerial_N(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Serial_N_set(swigCPtr, this, value);
  }

  public int getSerial_N() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Serial_N_get(swigCPtr, this);
  }

  public void setSerial(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1033_Serial_set(swigCPtr, this, value);
  }

  public String getSerial() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1033_Serial_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and passes true, so this wrapper owns it and frees it in
   * delete.
   */
  public _Rtcm30_1033() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30_1033(), true);
  }

}
