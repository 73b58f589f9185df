/*
 * Wraps a native record of int nIOD, nUDRE and SvID fields plus double dRange and dIono values.
 * Each field is set or read by a SouthDecodeGNSSlibJNI call that takes the stored native address.
 * An object from the public constructor owns its record, and delete(), also run by finalize(),
 * frees it once.
 */
package com.garnovex.southdecodegnss;

public class _GnssPseudorangDiffDATA {
  /**
   * Native address; 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * Set only for wrappers that must free their record.
   */
  protected transient boolean swigCMemOwn;

  protected _GnssPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssPseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when not owned. Otherwise it drops ownership so delete() only zeroes the address, and
   * returns that address for the caller to manage; null gives 0.
   */
  protected static long swigRelease(_GnssPseudorangDiffDATA obj) {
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
   * Synchronized; an unowned record is not freed, but its address is still zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The Java accessors capitalize the first letter (setNIOD), while the JNI entries keep nIOD,
   * nUDRE, dRange and dIono.
   */
  public void setNIOD(int value) {
    SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_nIOD_set(swigCPtr, this, value);
  }

  public int getNIOD() {
    return SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_nIOD_get(swigCPtr, this);
  }

  public void setNUDRE(int value) {
    SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_nUDRE_set(swigCPtr, this, value);
  }

  public int getNUDRE() {
    return SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_nUDRE_get(swigCPtr, this);
  }

  public void setDRange(double value) {
    SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_dRange_set(swigCPtr, this, value);
  }

  public double getDRange() {
    return SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_dRange_get(swigCPtr, this);
  }

  public void setDIono(double value) {
    SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_dIono_set(swigCPtr, this, value);
  }

  public double getDIono() {
    return SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_dIono_get(swigCPtr, this);
  }

  public void setSvID(int value) {
    SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_SvID_set(swigCPtr, this, value);
  }

  public int getSvID() {
    return SouthDecodeGNSSlibJNI._GnssPseudorangDiffDATA_SvID_get(swigCPtr, this);
  }

  /**
   * Allocates a native record owned by this wrapper.
   */
  public _GnssPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new__GnssPseudorangDiffDATA(), true);
  }

}
