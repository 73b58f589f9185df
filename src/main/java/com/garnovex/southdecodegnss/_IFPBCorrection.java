/*
 * Wraps a native record holding two double values, IFPBCorrections and IFPBt0, read and written
 * through SouthDecodeGNSSlibJNI using the stored native address. The ownership flag decides
 * whether delete or finalize frees the native memory.
 */
package com.garnovex.southdecodegnss;

public class _IFPBCorrection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _IFPBCorrection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing wrapper as a zero address.
   */
  protected static long getCPtr(_IFPBCorrection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_IFPBCorrection obj) {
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
        SouthDecodeGNSSlibJNI.delete__IFPBCorrection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * After delete the stored address is 0, and this setter passes that 0 to native code.
   */
  public void setIFPBCorrections(double value) {
    SouthDecodeGNSSlibJNI._IFPBCorrection_IFPBCorrections_set(swigCPtr, this, value);
  }

  public double getIFPBCorrections() {
    return SouthDecodeGNSSlibJNI._IFPBCorrection_IFPBCorrections_get(swigCPtr, this);
  }

  public void setIFPBt0(double value) {
    SouthDecodeGNSSlibJNI._IFPBCorrection_IFPBt0_set(swigCPtr, this, value);
  }

  public double getIFPBt0() {
    return SouthDecodeGNSSlibJNI._IFPBCorrection_IFPBt0_get(swigCPtr, this);
  }

  public _IFPBCorrection() {
    this(SouthDecodeGNSSlibJNI.new__IFPBCorrection(), true);
  }

}
