/*
 * Wraps one native record of satellite counts, two int arrays, a VectorSatInfo, nUp and a system
 * number. Each accessor forwards to SouthDecodeGNSSlibJNI with the stored native address. Scalars
 * and arrays cross JNI by value in the call signature, while the vector member is exchanged by
 * native address.
 */
package com.garnovex.southdecodegnss;

public class _GSVData {
  /**
   * True only when this wrapper must free the native record; borrowed wrappers leave freeing to
   * whoever owns the memory.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GSVData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSVData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native address and gives up ownership without freeing. The flag is cleared before
   * delete, so delete just zeroes the address. A borrowed wrapper throws, and null yields 0.
   */
  protected static long swigRelease(_GSVData obj) {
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
        SouthDecodeGNSSlibJNI.delete__GSVData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNViewSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nViewSatNum_set(swigCPtr, this, value);
  }

  public int getNViewSatNum() {
    return SouthDecodeGNSSlibJNI._GSVData_nViewSatNum_get(swigCPtr, this);
  }

  public void setNLockSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nLockSatNum_set(swigCPtr, this, value);
  }

  public int getNLockSatNum() {
    return SouthDecodeGNSSlibJNI._GSVData_nLockSatNum_get(swigCPtr, this);
  }

  /**
   * The int array goes to native code as a Java array, unlike setM_SatInfoArray, which passes a
   * native address plus its wrapper.
   */
  public void setNViewSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVData_nViewSat_set(swigCPtr, this, value);
  }

  public int[] getNViewSat() {
    return SouthDecodeGNSSlibJNI._GSVData_nViewSat_get(swigCPtr, this);
  }

  public void setNSloveSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVData_nSloveSat_set(swigCPtr, this, value);
  }

  public int[] getNSloveSat() {
    return SouthDecodeGNSSlibJNI._GSVData_nSloveSat_get(swigCPtr, this);
  }

  public void setM_SatInfoArray(VectorSatInfo value) {
    SouthDecodeGNSSlibJNI._GSVData_m_SatInfoArray_set(swigCPtr, this, VectorSatInfo.getCPtr(value), value);
  }

  /**
   * The VectorSatInfo built here does not own its memory and is valid only while this record
   * exists; a 0 address gives null.
   */
  public VectorSatInfo getM_SatInfoArray() {
    long cPtr = SouthDecodeGNSSlibJNI._GSVData_m_SatInfoArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorSatInfo(cPtr, false);
  }

  public void setNUp(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nUp_set(swigCPtr, this, value);
  }

  public int getNUp() {
    return SouthDecodeGNSSlibJNI._GSVData_nUp_get(swigCPtr, this);
  }

  public void setNSYSTEM(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nSYSTEM_set(swigCPtr, this, value);
  }

  public int getNSYSTEM() {
    return SouthDecodeGNSSlibJNI._GSVData_nSYSTEM_get(swigCPtr, this);
  }

  /**
   * Creates a new native record that this wrapper owns.
   */
  public _GSVData() {
    this(SouthDecodeGNSSlibJNI.new__GSVData(), true);
  }

}
