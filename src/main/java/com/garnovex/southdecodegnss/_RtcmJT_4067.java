/*
 * Wraps one native record through JNI. The Java object holds only the record's native address and
 * a flag that says whether it must free the record. The public constructor allocates a record and
 * owns it. Each accessor forwards the address to SouthDecodeGNSSlibJNI, so field values live only
 * on the native side, and Data comes back as a non-owning view.
 */
package com.garnovex.southdecodegnss;

public class _RtcmJT_4067 {
  /**
   * True only while this wrapper must free the native record. delete and swigRelease clear it
   * before anything else, so a second delete frees nothing.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _RtcmJT_4067(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so callers need no separate null check before passing a
   * wrapper to native code.
   */
  protected static long getCPtr(_RtcmJT_4067 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership to the caller. The flag is cleared before delete runs, so delete only zeroes
   * this wrapper's address and frees nothing, and the caller receives the address the wrapper
   * held. A non-owning wrapper throws; null returns 0.
   */
  protected static long swigRelease(_RtcmJT_4067 obj) {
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
   * After the first call the address is 0, so repeated calls and a later finalize do nothing, and
   * accessors called afterwards pass 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RtcmJT_4067(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSubType(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_SubType_set(swigCPtr, this, value);
  }

  public int getSubType() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_SubType_get(swigCPtr, this);
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_ID_get(swigCPtr, this);
  }

  public void setZ_Count(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_Z_Count_set(swigCPtr, this, value);
  }

  public int getZ_Count() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_Z_Count_get(swigCPtr, this);
  }

  public void setIseq_no(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_iseq_no_set(swigCPtr, this, value);
  }

  public int getIseq_no() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_iseq_no_get(swigCPtr, this);
  }

  public void setIHeadth(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_iHeadth_set(swigCPtr, this, value);
  }

  public int getIHeadth() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_iHeadth_get(swigCPtr, this);
  }

  public void setIIono(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_iIono_set(swigCPtr, this, value);
  }

  public int getIIono() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_iIono_get(swigCPtr, this);
  }

  public void setIUSE(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_iUSE_set(swigCPtr, this, value);
  }

  public int getIUSE() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_iUSE_get(swigCPtr, this);
  }

  public void setEncrypted(int value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_Encrypted_set(swigCPtr, this, value);
  }

  public int getEncrypted() {
    return SouthDecodeGNSSlibJNI._RtcmJT_4067_Encrypted_get(swigCPtr, this);
  }

  public void setData(VectorPseudorangDiffDATA value) {
    SouthDecodeGNSSlibJNI._RtcmJT_4067_Data_set(swigCPtr, this, VectorPseudorangDiffDATA.getCPtr(value), value);
  }

  public VectorPseudorangDiffDATA getData() {
    long cPtr = SouthDecodeGNSSlibJNI._RtcmJT_4067_Data_get(swigCPtr, this);
    // Built with ownership false, so deleting or finalizing this view never frees the vector. Each
    // call creates a new wrapper.
    return (cPtr == 0) ? null : new VectorPseudorangDiffDATA(cPtr, false);
  }

  public _RtcmJT_4067() {
    this(SouthDecodeGNSSlibJNI.new__RtcmJT_4067(), true);
  }

}
