/*
 * Gives Java code access to a native record and to a nested _DATA record by passing each record's
 * address to SouthDecodeGNSSlibJNI in every getter and setter. The two classes share one lifetime
 * scheme: a nonzero address plus an ownership flag. The public constructors allocate and own,
 * getData returns a view that owns nothing, and swigRelease moves ownership out to the caller.
 * After delete the address is zero, whichever path triggered it.
 */
package com.garnovex.southdecodegnss;

public class _Type21 {
  /**
   * Zero here means no native record is attached any longer.
   */
  private transient long swigCPtr;
  /**
   * Only an owning wrapper passes this check in delete and frees the native record.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an address made elsewhere; with cMemoryOwn false the wrapper never frees it.
   */
  protected _Type21(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Type21 obj) {
    // Returns 0 for null, so callers can pass an absent wrapper straight to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Trace for an owning wrapper at address p: the flag goes false, delete skips the free and sets
   * the address to 0, and p is returned for the caller to free. A view from getData throws
   * instead, because it never owned p.
   */
  protected static long swigRelease(_Type21 obj) {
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
    // Runs delete if the wrapper is still attached when collected.
    delete();
  }

  /**
   * synchronized so that an explicit delete and finalize cannot both free the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Type21(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNum(int value) {
    // The wrapper object is passed along with its address, which keeps it reachable for the length
    // of the native call.
    SouthDecodeGNSSlibJNI._Type21_num_set(swigCPtr, this, value);
  }

  public int getNum() {
    return SouthDecodeGNSSlibJNI._Type21_num_get(swigCPtr, this);
  }

  public void setGT(double value) {
    SouthDecodeGNSSlibJNI._Type21_GT_set(swigCPtr, this, value);
  }

  public double getGT() {
    return SouthDecodeGNSSlibJNI._Type21_GT_get(swigCPtr, this);
  }

  public void setFeq(int value) {
    SouthDecodeGNSSlibJNI._Type21_Feq_set(swigCPtr, this, value);
  }

  public int getFeq() {
    return SouthDecodeGNSSlibJNI._Type21_Feq_get(swigCPtr, this);
  }

  public void setSM(int value) {
    SouthDecodeGNSSlibJNI._Type21_SM_set(swigCPtr, this, value);
  }

  public int getSM() {
    return SouthDecodeGNSSlibJNI._Type21_SM_get(swigCPtr, this);
  }

  public void setData(_DATA value) {
    // Sends the inner wrapper's address, zero when value is null, followed by the wrapper itself.
    SouthDecodeGNSSlibJNI._Type21_Data_set(swigCPtr, this, _DATA.getCPtr(value), value);
  }

  public _DATA getData() {
    long cPtr = SouthDecodeGNSSlibJNI._Type21_Data_get(swigCPtr, this);
    // The result is built with ownership false, so it frees nothing on delete; zero from native
    // gives null.
    return (cPtr == 0) ? null : new _DATA(cPtr, false);
  }

  public _Type21() {
    // Allocates through native code and takes ownership of the new record.
    this(SouthDecodeGNSSlibJNI.new__Type21(), true);
  }

  /**
   * Inner record with its own address and flag, following the outer class's delete and release
   * rules.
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

    /**
     * Same transfer as the outer swigRelease, applied to an inner record.
     */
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
          SouthDecodeGNSSlibJNI.delete__Type21__DATA(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setR_SF(int value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_R_SF_set(swigCPtr, this, value);
    }

    public int getR_SF() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_R_SF_get(swigCPtr, this);
    }

    public void setPC(int value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_PC_set(swigCPtr, this, value);
    }

    public int getPC() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_PC_get(swigCPtr, this);
    }

    public void setG(int value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_G_set(swigCPtr, this, value);
    }

    public int getG() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_G_get(swigCPtr, this);
    }

    public void setID(int value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_ID_set(swigCPtr, this, value);
    }

    public int getID() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_ID_get(swigCPtr, this);
    }

    public void setPR_SF(int value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_PR_SF_set(swigCPtr, this, value);
    }

    public int getPR_SF() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_PR_SF_get(swigCPtr, this);
    }

    public void setFDQ(double value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_fDQ_set(swigCPtr, this, value);
    }

    public double getFDQ() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_fDQ_get(swigCPtr, this);
    }

    public void setFMPError(double value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_fMPError_set(swigCPtr, this, value);
    }

    public double getFMPError() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_fMPError_get(swigCPtr, this);
    }

    public void setIOD(int value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_IOD_set(swigCPtr, this, value);
    }

    public int getIOD() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_IOD_get(swigCPtr, this);
    }

    public void setFPRC(double value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_fPRC_set(swigCPtr, this, value);
    }

    public double getFPRC() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_fPRC_get(swigCPtr, this);
    }

    public void setFRRC(double value) {
      SouthDecodeGNSSlibJNI._Type21__DATA_fRRC_set(swigCPtr, this, value);
    }

    public double getFRRC() {
      return SouthDecodeGNSSlibJNI._Type21__DATA_fRRC_get(swigCPtr, this);
    }

    public _DATA() {
      // The inner constructor also owns its allocation, unlike views returned by getData.
      this(SouthDecodeGNSSlibJNI.new__Type21__DATA(), true);
    }

  }

}
