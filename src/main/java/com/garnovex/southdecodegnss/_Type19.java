/*
 * Wraps a native record that lives outside the Java heap and exposes its int and double fields,
 * plus a nested record reached through getData, as getters and setters. Each of these forwards the
 * record's address to SouthDecodeGNSSlibJNI. Every wrapper holds that address together with a flag
 * saying whether it must free the memory. The public constructors allocate and own, while getData
 * hands back a non-owning view. delete, finalize and swigRelease all work on those two fields, and
 * once delete has run the address is zero.
 */
package com.garnovex.southdecodegnss;

public class _Type19 {
  /**
   * Native address of the wrapped record; zero means there is none, or that delete has already
   * cleared it.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating anything; cMemoryOwn decides whether delete later
   * frees it.
   */
  protected _Type19(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type19 obj) {
    // A null wrapper maps to address zero, so the native call receives a null pointer instead of
    // this method throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native record to a new owner. The flag is cleared before delete, so delete only
   * zeroes the address and frees nothing, and the old address is returned. A null argument gives
   * 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(_Type19 obj) {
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
    // Fallback for wrappers the caller never deleted; delete's zero check makes it harmless after
    // an explicit delete.
    delete();
  }

  /**
   * Synchronized and repeatable: a second call sees address zero and does nothing, so the record
   * is freed at most once even when finalize and an explicit call overlap.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Type19(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNum(int value) {
    // The wrapper itself travels with the address, so it stays reachable, and cannot be finalized,
    // while the native call runs.
    SouthDecodeGNSSlibJNI._Type19_num_set(swigCPtr, this, value);
  }

  public int getNum() {
    return SouthDecodeGNSSlibJNI._Type19_num_get(swigCPtr, this);
  }

  public void setFeq(int value) {
    SouthDecodeGNSSlibJNI._Type19_Feq_set(swigCPtr, this, value);
  }

  public int getFeq() {
    return SouthDecodeGNSSlibJNI._Type19_Feq_get(swigCPtr, this);
  }

  public void setGT(double value) {
    SouthDecodeGNSSlibJNI._Type19_GT_set(swigCPtr, this, value);
  }

  public double getGT() {
    return SouthDecodeGNSSlibJNI._Type19_GT_get(swigCPtr, this);
  }

  public void setSM(int value) {
    SouthDecodeGNSSlibJNI._Type19_SM_set(swigCPtr, this, value);
  }

  public int getSM() {
    return SouthDecodeGNSSlibJNI._Type19_SM_get(swigCPtr, this);
  }

  public void setData(_DATA value) {
    // Passes the nested wrapper's address, or zero for null, together with the wrapper itself.
    SouthDecodeGNSSlibJNI._Type19_Data_set(swigCPtr, this, _DATA.getCPtr(value), value);
  }

  public _DATA getData() {
    long cPtr = SouthDecodeGNSSlibJNI._Type19_Data_get(swigCPtr, this);
    // The view is built with ownership false, so deleting or finalizing it frees nothing; a zero
    // address from native yields null.
    return (cPtr == 0) ? null : new _DATA(cPtr, false);
  }

  public _Type19() {
    // Allocates a fresh native record and owns it. For example, new followed by two delete calls
    // frees it once, because the second call finds address zero.
    this(SouthDecodeGNSSlibJNI.new__Type19(), true);
  }

  /**
   * Nested record with its own address and ownership flag, kept by the same delete and release
   * rules as the outer class.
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
          SouthDecodeGNSSlibJNI.delete__Type19__DATA(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setM(int value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_M_set(swigCPtr, this, value);
    }

    public int getM() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_M_get(swigCPtr, this);
    }

    public void setPC(int value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_PC_set(swigCPtr, this, value);
    }

    public int getPC() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_PC_get(swigCPtr, this);
    }

    public void setG(int value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_G_set(swigCPtr, this, value);
    }

    public int getG() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_G_get(swigCPtr, this);
    }

    public void setID(int value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_ID_set(swigCPtr, this, value);
    }

    public int getID() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_ID_get(swigCPtr, this);
    }

    public void setFDQ(double value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_fDQ_set(swigCPtr, this, value);
    }

    public double getFDQ() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_fDQ_get(swigCPtr, this);
    }

    public void setFMPError(double value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_fMPError_set(swigCPtr, this, value);
    }

    public double getFMPError() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_fMPError_get(swigCPtr, this);
    }

    public void setFPseudorange(double value) {
      SouthDecodeGNSSlibJNI._Type19__DATA_fPseudorange_set(swigCPtr, this, value);
    }

    public double getFPseudorange() {
      return SouthDecodeGNSSlibJNI._Type19__DATA_fPseudorange_get(swigCPtr, this);
    }

    public _DATA() {
      this(SouthDecodeGNSSlibJNI.new__Type19__DATA(), true);
    }

  }

}
