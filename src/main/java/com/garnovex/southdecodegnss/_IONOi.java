/*
 * Wraps a native record of four double values (S4, S4_mod, SNR and Phase) reached through
 * SouthDecodeGNSSlibJNI with the stored native address. Each getter and setter makes exactly one
 * native call and keeps no Java-side copy.
 */
package com.garnovex.southdecodegnss;

public class _IONOi {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _IONOi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_IONOi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: for an owned wrapper at address A, this returns A and leaves the flag false and the
   * stored address 0, so the caller alone must free A. Calling it again on the same wrapper
   * throws, since it no longer owns memory.
   */
  protected static long swigRelease(_IONOi obj) {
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
        SouthDecodeGNSSlibJNI.delete__IONOi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setS4(double value) {
    SouthDecodeGNSSlibJNI._IONOi_S4_set(swigCPtr, this, value);
  }

  public double getS4() {
    return SouthDecodeGNSSlibJNI._IONOi_S4_get(swigCPtr, this);
  }

  public void setS4_mod(double value) {
    SouthDecodeGNSSlibJNI._IONOi_S4_mod_set(swigCPtr, this, value);
  }

  public double getS4_mod() {
    return SouthDecodeGNSSlibJNI._IONOi_S4_mod_get(swigCPtr, this);
  }

  public void setSNR(double value) {
    SouthDecodeGNSSlibJNI._IONOi_SNR_set(swigCPtr, this, value);
  }

  public double getSNR() {
    return SouthDecodeGNSSlibJNI._IONOi_SNR_get(swigCPtr, this);
  }

  public void setPhase(double value) {
    SouthDecodeGNSSlibJNI._IONOi_Phase_set(swigCPtr, this, value);
  }

  public double getPhase() {
    return SouthDecodeGNSSlibJNI._IONOi_Phase_get(swigCPtr, this);
  }

  public _IONOi() {
    this(SouthDecodeGNSSlibJNI.new__IONOi(), true);
  }

}
