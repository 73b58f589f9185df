/*
 * Java handle to a natively allocated record of short, int, char and double fields. Every accessor
 * forwards this object's address, and the object itself, to the matching SouthDecodeGNSSlibJNI
 * call, so values are never held in Java. The ownership flag decides whether delete frees the
 * record. The public constructor always sets it, the protected constructor takes it as an
 * argument, and swigRelease gives it up.
 */
package com.garnovex.southdecodegnss;

public class _PseudorangDiffDATA {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _PseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_PseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the record to the caller. It returns 0 for null, throws if this wrapper never owned
   * the record, and otherwise returns the address after clearing the flag, so the delete call that
   * follows frees nothing.
   */
  protected static long swigRelease(_PseudorangDiffDATA obj) {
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
   * Synchronized and idempotent: the native free runs only while the flag is set, and zeroing the
   * address makes later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__PseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The short, int, char and double setters below pass their arguments unchanged, with no range or
   * sign check in Java.
   */
  public void setScale_factor(short value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_Scale_factor_set(swigCPtr, this, value);
  }

  public short getScale_factor() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_Scale_factor_get(swigCPtr, this);
  }

  public void setSvID(int value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_SvID_set(swigCPtr, this, value);
  }

  public int getSvID() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_SvID_get(swigCPtr, this);
  }

  public void setUdre(char value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_Udre_set(swigCPtr, this, value);
  }

  public char getUdre() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_Udre_get(swigCPtr, this);
  }

  public void setIOD(short value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_IOD_set(swigCPtr, this, value);
  }

  public short getIOD() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_IOD_get(swigCPtr, this);
  }

  public void setNRange(double value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_nRange_set(swigCPtr, this, value);
  }

  public double getNRange() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_nRange_get(swigCPtr, this);
  }

  public void setNRangerate(double value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_nRangerate_set(swigCPtr, this, value);
  }

  public double getNRangerate() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_nRangerate_get(swigCPtr, this);
  }

  public void setNIono(double value) {
    SouthDecodeGNSSlibJNI._PseudorangDiffDATA_nIono_set(swigCPtr, this, value);
  }

  public double getNIono() {
    return SouthDecodeGNSSlibJNI._PseudorangDiffDATA_nIono_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it, so delete or finalize frees it.
   */
  public _PseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new__PseudorangDiffDATA(), true);
  }

}
