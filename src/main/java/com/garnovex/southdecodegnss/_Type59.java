/*
 * Exposes five integer fields and a vector member of a native record through paired get and set
 * calls into the JNI bridge, each passing swigCPtr and this. swigCPtr and swigCMemOwn are the
 * shared state. The public constructor sets them to a fresh owned allocation, delete frees the
 * record when owned and clears the address, and swigRelease passes ownership elsewhere.
 */
package com.garnovex.southdecodegnss;

public class _Type59 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Takes an existing native address as is. Pass true only if this wrapper is to free the record,
   * since delete frees exactly when the flag is set.
   */
  protected _Type59(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type59 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Type59 obj) {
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
        SouthDecodeGNSSlibJNI.delete__Type59(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNOperatorID(int value) {
    SouthDecodeGNSSlibJNI._Type59_nOperatorID_set(swigCPtr, this, value);
  }

  public int getNOperatorID() {
    return SouthDecodeGNSSlibJNI._Type59_nOperatorID_get(swigCPtr, this);
  }

  public void setNMsgSubType(int value) {
    SouthDecodeGNSSlibJNI._Type59_nMsgSubType_set(swigCPtr, this, value);
  }

  public int getNMsgSubType() {
    return SouthDecodeGNSSlibJNI._Type59_nMsgSubType_get(swigCPtr, this);
  }

  public void setNGnssFlag(int value) {
    SouthDecodeGNSSlibJNI._Type59_nGnssFlag_set(swigCPtr, this, value);
  }

  public int getNGnssFlag() {
    return SouthDecodeGNSSlibJNI._Type59_nGnssFlag_get(swigCPtr, this);
  }

  public void setNMultMessage(int value) {
    SouthDecodeGNSSlibJNI._Type59_nMultMessage_set(swigCPtr, this, value);
  }

  public int getNMultMessage() {
    return SouthDecodeGNSSlibJNI._Type59_nMultMessage_get(swigCPtr, this);
  }

  public void setNMode(int value) {
    SouthDecodeGNSSlibJNI._Type59_nMode_set(swigCPtr, this, value);
  }

  public int getNMode() {
    return SouthDecodeGNSSlibJNI._Type59_nMode_get(swigCPtr, this);
  }

  public void setData0(VectorPseudorangDiffDATA value) {
    SouthDecodeGNSSlibJNI._Type59_Data0_set(swigCPtr, this, VectorPseudorangDiffDATA.getCPtr(value), value);
  }

  /**
   * A zero address from the native side maps to null. Any other address becomes a view with
   * ownership false, so deleting the view leaves the vector in place.
   */
  public VectorPseudorangDiffDATA getData0() {
    long cPtr = SouthDecodeGNSSlibJNI._Type59_Data0_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorPseudorangDiffDATA(cPtr, false);
  }

  public _Type59() {
    this(SouthDecodeGNSSlibJNI.new__Type59(), true);
  }

}
