/*
 * Exposes a native record through getters and setters that pass its address to
 * SouthDecodeGNSSlibJNI, with a nested _DATA record reached through getData and setData. Ownership
 * follows one flag per wrapper. Wrappers made by the public constructors free their memory in
 * delete, while views returned by getData never do. delete, finalize and swigRelease all act on
 * the shared address and flag, and each leaves the address at zero.
 */
package com.garnovex.southdecodegnss;

public class _Type20 {
  /**
   * Address of the native record; set to zero once delete has run.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete calls the native free; it is false for views and after a release.
   */
  protected transient boolean swigCMemOwn;

  protected _Type20(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type20 obj) {
    // null becomes 0, so setData can pass an absent record as a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases ownership to the caller. Because the flag is cleared first, the following delete only
   * zeroes the address, and the returned value is what the caller must now free. Throws when the
   * wrapper never owned the memory; null returns 0.
   */
  protected static long swigRelease(_Type20 obj) {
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
   * Clearing the flag before the native free and zeroing the address afterwards turn repeat calls
   * into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Type20(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNum(int value) {
    // Each accessor forwards the current address, which is zero after delete.
    SouthDecodeGNSSlibJNI._Type20_num_set(swigCPtr, this, value);
  }

  public int getNum() {
    return SouthDecodeGNSSlibJNI._Type20_num_get(swigCPtr, this);
  }

  public void setFeq(int value) {
    SouthDecodeGNSSlibJNI._Type20_Feq_set(swigCPtr, this, value);
  }

  public int getFeq() {
    return SouthDecodeGNSSlibJNI._Type20_Feq_get(swigCPtr, this);
  }

  public void setGT(double value) {
    SouthDecodeGNSSlibJNI._Type20_GT_set(swigCPtr, this, value);
  }

  public double getGT() {
    return SouthDecodeGNSSlibJNI._Type20_GT_get(swigCPtr, this);
  }

  public void setData(_DATA value) {
    // A null argument is sent as address 0, alongside the wrapper object itself.
    SouthDecodeGNSSlibJNI._Type20_Data_set(swigCPtr, this, _DATA.getCPtr(value), value);
  }

  public _DATA getData() {
    long cPtr = SouthDecodeGNSSlibJNI._Type20_Data_get(swigCPtr, this);
    // Non-owning: the returned wrapper never frees the record it points to, and a zero address
    // gives null.
    return (cPtr == 0) ? null : new _DATA(cPtr, false);
  }

  public _Type20() {
    // Owning constructor; the native allocation is released by delete or, failing that, by
    // finalize.
    this(SouthDecodeGNSSlibJNI.new__Type20(), true);
  }

  /**
   * Inner record type that repeats the outer ownership scheme with its own native free function.
   */
  public static class _DATA {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected _DATA(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(_DATA obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(_DATA obj) {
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
          // Reached only for an owning inner wrapper whose address is still nonzero.
          SouthDecodeGNSSlibJNI.delete__Type20__DATA(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setHF(int value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_HF_set(swigCPtr, this, value);
    }

    public int getHF() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_HF_get(swigCPtr, this);
    }

    public void setPC(int value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_PC_set(swigCPtr, this, value);
    }

    public int getPC() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_PC_get(swigCPtr, this);
    }

    public void setG(int value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_G_set(swigCPtr, this, value);
    }

    public int getG() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_G_get(swigCPtr, this);
    }

    public void setID(int value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_ID_set(swigCPtr, this, value);
    }

    public int getID() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_ID_get(swigCPtr, this);
    }

    public void setFDQ(double value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_fDQ_set(swigCPtr, this, value);
    }

    public double getFDQ() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_fDQ_get(swigCPtr, this);
    }

    public void setCLOC(int value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_CLOC_set(swigCPtr, this, value);
    }

    public int getCLOC() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_CLOC_get(swigCPtr, this);
    }

    public void setIOD(int value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_IOD_set(swigCPtr, this, value);
    }

    public int getIOD() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_IOD_get(swigCPtr, this);
    }

    public void setFPhase(double value) {
      SouthDecodeGNSSlibJNI._Type20__DATA_fPhase_set(swigCPtr, this, value);
    }

    public double getFPhase() {
      return SouthDecodeGNSSlibJNI._Type20__DATA_fPhase_get(swigCPtr, this);
    }

    public _DATA() {
      this(SouthDecodeGNSSlibJNI.new__Type20__DATA(), true);
    }

  }

}
