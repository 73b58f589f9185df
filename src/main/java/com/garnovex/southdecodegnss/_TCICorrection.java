/*
 * Wraps a native record of one short field and four double fields, where each accessor passes this
 * object's address and the object itself straight to SouthDecodeGNSSlibJNI. The no-argument
 * constructor allocates the record natively and takes ownership, so delete or finalize frees it
 * once.
 */
package com.garnovex.southdecodegnss;

public class _TCICorrection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Stores the address and ownership flag as given, without checks; a wrapper made with ownership
   * false never frees the address.
   */
  protected _TCICorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_TCICorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_TCICorrection obj) {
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
   * After delete the address is zero, and the accessors still forward that zero to the native
   * calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__TCICorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIODE(short value) {
    SouthDecodeGNSSlibJNI._TCICorrection_IODE_set(swigCPtr, this, value);
  }

  public short getIODE() {
    return SouthDecodeGNSSlibJNI._TCICorrection_IODE_get(swigCPtr, this);
  }

  public void setEnc_a0(double value) {
    SouthDecodeGNSSlibJNI._TCICorrection_Enc_a0_set(swigCPtr, this, value);
  }

  public double getEnc_a0() {
    return SouthDecodeGNSSlibJNI._TCICorrection_Enc_a0_get(swigCPtr, this);
  }

  public void setEnc_a1(double value) {
    SouthDecodeGNSSlibJNI._TCICorrection_Enc_a1_set(swigCPtr, this, value);
  }

  public double getEnc_a1() {
    return SouthDecodeGNSSlibJNI._TCICorrection_Enc_a1_get(swigCPtr, this);
  }

  public void setEnc_upd1(double value) {
    SouthDecodeGNSSlibJNI._TCICorrection_Enc_upd1_set(swigCPtr, this, value);
  }

  public double getEnc_upd1() {
    return SouthDecodeGNSSlibJNI._TCICorrection_Enc_upd1_get(swigCPtr, this);
  }

  public void setEnc_upd2(double value) {
    SouthDecodeGNSSlibJNI._TCICorrection_Enc_upd2_set(swigCPtr, this, value);
  }

  public double getEnc_upd2() {
    return SouthDecodeGNSSlibJNI._TCICorrection_Enc_upd2_get(swigCPtr, this);
  }

  /**
   * Allocates through new__TCICorrection and passes true, making this wrapper responsible for
   * freeing that memory.
   */
  public _TCICorrection() {
    this(SouthDecodeGNSSlibJNI.new__TCICorrection(), true);
  }

}
