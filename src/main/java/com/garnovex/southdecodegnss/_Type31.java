/*
 * Wraps one native record whose single member is a vector. swigCPtr holds the record's native
 * address, and swigCMemOwn records whether this wrapper must free it. The public constructor
 * allocates and owns the record, while getData returns a non-owning view into the same memory.
 */
package com.garnovex.southdecodegnss;

public class _Type31 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Type31(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type31 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to a new owner. It throws unless this wrapper owns the record, then
   * clears the flag so that delete only zeroes the pointer without freeing, and returns the
   * address. A null argument gives 0.
   */
  protected static long swigRelease(_Type31 obj) {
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
        SouthDecodeGNSSlibJNI.delete__Type31(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(VectorGloPseudorangDiffDATA value) {
    SouthDecodeGNSSlibJNI._Type31_Data_set(swigCPtr, this, VectorGloPseudorangDiffDATA.getCPtr(value), value);
  }

  public VectorGloPseudorangDiffDATA getData() {
    long cPtr = SouthDecodeGNSSlibJNI._Type31_Data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorGloPseudorangDiffDATA(cPtr, false);
  }

  public _Type31() {
    this(SouthDecodeGNSSlibJNI.new__Type31(), true);
  }

}
