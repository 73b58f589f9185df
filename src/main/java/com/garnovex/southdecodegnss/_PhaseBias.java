/*
 * Java handle to a natively allocated record with three char fields and one double. Each get or
 * set forwards this object's address to SouthDecodeGNSSlibJNI, so values live only in native
 * memory. Ownership follows one flag: the public constructor owns its record, the protected one
 * may not, and delete frees an owned record at most once.
 */
package com.garnovex.southdecodegnss;

public class _PhaseBias {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _PhaseBias(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_PhaseBias obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a non-owning wrapper. Otherwise it returns the address and leaves this object empty
   * without freeing the record.
   */
  protected static long swigRelease(_PhaseBias obj) {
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
   * Repeat calls do nothing once the address is 0. Only an owning wrapper ever calls the native
   * free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__PhaseBias(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSignalIntegerIndicator(char value) {
    // The char accessors pass Java's 16-bit char straight through, with no range check before the
    // native call.
    SouthDecodeGNSSlibJNI._PhaseBias_SignalIntegerIndicator_set(swigCPtr, this, value);
  }

  public char getSignalIntegerIndicator() {
    return SouthDecodeGNSSlibJNI._PhaseBias_SignalIntegerIndicator_get(swigCPtr, this);
  }

  public void setSignalsWideLaneIntegerIndicator(char value) {
    SouthDecodeGNSSlibJNI._PhaseBias_SignalsWideLaneIntegerIndicator_set(swigCPtr, this, value);
  }

  public char getSignalsWideLaneIntegerIndicator() {
    return SouthDecodeGNSSlibJNI._PhaseBias_SignalsWideLaneIntegerIndicator_get(swigCPtr, this);
  }

  public void setSignalDiscontinuityCounter(char value) {
    SouthDecodeGNSSlibJNI._PhaseBias_SignalDiscontinuityCounter_set(swigCPtr, this, value);
  }

  public char getSignalDiscontinuityCounter() {
    return SouthDecodeGNSSlibJNI._PhaseBias_SignalDiscontinuityCounter_get(swigCPtr, this);
  }

  public void setPhaseBias(double value) {
    SouthDecodeGNSSlibJNI._PhaseBias_PhaseBias_set(swigCPtr, this, value);
  }

  public double getPhaseBias() {
    return SouthDecodeGNSSlibJNI._PhaseBias_PhaseBias_get(swigCPtr, this);
  }

  /**
   * Allocates a new record and owns it.
   */
  public _PhaseBias() {
    this(SouthDecodeGNSSlibJNI.new__PhaseBias(), true);
  }

}
