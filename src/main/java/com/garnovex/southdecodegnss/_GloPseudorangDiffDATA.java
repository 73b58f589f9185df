/*
 * Wraps one native record of seven fields: a short scale factor, an int SvID, a char Udre, shorts
 * ChangeBit and TK, and doubles nRange and nRangerate. Getters and setters forward to
 * SouthDecodeGNSSlibJNI using the stored address. An ownership flag tells delete, finalize and
 * swigRelease whether this object frees that record.
 */
package com.garnovex.southdecodegnss;

public class _GloPseudorangDiffDATA {
  /**
   * Ownership flag; true for wrappers made by the public constructor, and cleared before any free
   * so the record is released at most once by this object.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native record, or 0 once it is deleted or released.
   */
  private transient long swigCPtr;

  protected _GloPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GloPseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned wrapper at address P returns P and ends with flag false and address 0, with the
   * record left allocated for the new owner; a borrowed wrapper throws, and null returns 0.
   */
  protected static long swigRelease(_GloPseudorangDiffDATA obj) {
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
   * Only an owning wrapper calls delete__GloPseudorangDiffDATA; a borrowed one just drops its
   * address, and a second call sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GloPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setScale_factor(short value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_Scale_factor_set(swigCPtr, this, value);
  }

  public short getScale_factor() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_Scale_factor_get(swigCPtr, this);
  }

  public void setSvID(int value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_SvID_set(swigCPtr, this, value);
  }

  public int getSvID() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_SvID_get(swigCPtr, this);
  }

  public void setUdre(char value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_Udre_set(swigCPtr, this, value);
  }

  public char getUdre() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_Udre_get(swigCPtr, this);
  }

  public void setChangeBit(short value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_ChangeBit_set(swigCPtr, this, value);
  }

  public short getChangeBit() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_ChangeBit_get(swigCPtr, this);
  }

  public void setTK(short value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_TK_set(swigCPtr, this, value);
  }

  public short getTK() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_TK_get(swigCPtr, this);
  }

  public void setNRange(double value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_nRange_set(swigCPtr, this, value);
  }

  public double getNRange() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_nRange_get(swigCPtr, this);
  }

  public void setNRangerate(double value) {
    SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_nRangerate_set(swigCPtr, this, value);
  }

  public double getNRangerate() {
    return SouthDecodeGNSSlibJNI._GloPseudorangDiffDATA_nRangerate_get(swigCPtr, this);
  }

  /**
   * Creates a fresh native record and owns it until delete, finalize or swigRelease.
   */
  public _GloPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new__GloPseudorangDiffDATA(), true);
  }

}
