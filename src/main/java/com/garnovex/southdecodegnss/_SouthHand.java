/*
 * Wraps a native record of six strings and three ints, exposing each field through a getter and
 * setter that call into SouthDecodeGNSSlibJNI with the native address. No field values are held in
 * Java, so two wrappers on the same address see each other's writes. A wrapper made by the public
 * constructor owns a fresh record. One made from an existing address owns it only if cMemoryOwn is
 * true, and only an owner frees it in delete.
 */
package com.garnovex.southdecodegnss;

public class _SouthHand {
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record; it is 0 after delete, and every accessor passes it unchecked.
   */
  private transient long swigCPtr;

  protected _SouthHand(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null rather than throwing.
   */
  protected static long getCPtr(_SouthHand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_SouthHand obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free and zeroing the address afterwards means a second
   * call, from code or from finalize, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SouthHand(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSN(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_SN_set(swigCPtr, this, value);
  }

  public String getSN() {
    return SouthDecodeGNSSlibJNI._SouthHand_SN_get(swigCPtr, this);
  }

  public void setPID(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_PID_set(swigCPtr, this, value);
  }

  public String getPID() {
    return SouthDecodeGNSSlibJNI._SouthHand_PID_get(swigCPtr, this);
  }

  public void setHandSN(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_HandSN_set(swigCPtr, this, value);
  }

  public String getHandSN() {
    return SouthDecodeGNSSlibJNI._SouthHand_HandSN_get(swigCPtr, this);
  }

  public void setHandPID(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_HandPID_set(swigCPtr, this, value);
  }

  public String getHandPID() {
    return SouthDecodeGNSSlibJNI._SouthHand_HandPID_get(swigCPtr, this);
  }

  public void setRNDID(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_RNDID_set(swigCPtr, this, value);
  }

  public String getRNDID() {
    return SouthDecodeGNSSlibJNI._SouthHand_RNDID_get(swigCPtr, this);
  }

  public void setLibVer(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_LibVer_set(swigCPtr, this, value);
  }

  public String getLibVer() {
    return SouthDecodeGNSSlibJNI._SouthHand_LibVer_get(swigCPtr, this);
  }

  /**
   * Stored as a plain int in the native record; no conversion or range check happens in Java.
   */
  public void setLic_Date(int value) {
    SouthDecodeGNSSlibJNI._SouthHand_Lic_Date_set(swigCPtr, this, value);
  }

  public int getLic_Date() {
    return SouthDecodeGNSSlibJNI._SouthHand_Lic_Date_get(swigCPtr, this);
  }

  public void setLast_Date(int value) {
    SouthDecodeGNSSlibJNI._SouthHand_Last_Date_set(swigCPtr, this, value);
  }

  public int getLast_Date() {
    return SouthDecodeGNSSlibJNI._SouthHand_Last_Date_get(swigCPtr, this);
  }

  public void setM_Lic_Runs(int value) {
    SouthDecodeGNSSlibJNI._SouthHand_m_Lic_Runs_set(swigCPtr, this, value);
  }

  public int getM_Lic_Runs() {
    return SouthDecodeGNSSlibJNI._SouthHand_m_Lic_Runs_get(swigCPtr, this);
  }

  public _SouthHand() {
    this(SouthDecodeGNSSlibJNI.new__SouthHand(), true);
  }

}
