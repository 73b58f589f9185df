/*
 * Wraps one native _RegisterCode record: an int Mode, five string fields and three int fields, all
 * read and written through SouthDecodeGNSSlibJNI using the stored native address. Memory handling
 * matches the other wrappers: the public constructor allocates and owns, delete frees once,
 * swigRelease transfers the address, and a zero address means the object is detached.
 */
package com.garnovex.southdecodegnss;

public class _RegisterCode {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _RegisterCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RegisterCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own the record; otherwise clears ownership before delete, so
   * the returned address is not freed here.
   */
  protected static long swigRelease(_RegisterCode obj) {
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
   * Synchronized so that an explicit delete and finalize cannot free the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RegisterCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMode(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_Mode_set(swigCPtr, this, value);
  }

  public int getMode() {
    return SouthDecodeGNSSlibJNI._RegisterCode_Mode_get(swigCPtr, this);
  }

  /**
   * The string crosses JNI as a Java String; how it is stored natively is decided on the native
   * side.
   */
  public void setJSH(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_JSH_set(swigCPtr, this, value);
  }

  public String getJSH() {
    return SouthDecodeGNSSlibJNI._RegisterCode_JSH_get(swigCPtr, this);
  }

  public void setPID(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_PID_set(swigCPtr, this, value);
  }

  public String getPID() {
    return SouthDecodeGNSSlibJNI._RegisterCode_PID_get(swigCPtr, this);
  }

  public void setHandJSH(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_HandJSH_set(swigCPtr, this, value);
  }

  public String getHandJSH() {
    return SouthDecodeGNSSlibJNI._RegisterCode_HandJSH_get(swigCPtr, this);
  }

  public void setHandPID(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_HandPID_set(swigCPtr, this, value);
  }

  public String getHandPID() {
    return SouthDecodeGNSSlibJNI._RegisterCode_HandPID_get(swigCPtr, this);
  }

  /**
   * Like the other string fields, the getter returns whatever the native side currently holds.
   */
  public void setDecode_MSG(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_Decode_MSG_set(swigCPtr, this, value);
  }

  public String getDecode_MSG() {
    return SouthDecodeGNSSlibJNI._RegisterCode_Decode_MSG_get(swigCPtr, this);
  }

  /**
   * Plain int fields; the Java side neither validates nor interprets them.
   */
  public void setM_Lic_Date(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Date_set(swigCPtr, this, value);
  }

  public int getM_Lic_Date() {
    return SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Date_get(swigCPtr, this);
  }

  public void setM_Last_Date(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_m_Last_Date_set(swigCPtr, this, value);
  }

  public int getM_Last_Date() {
    return SouthDecodeGNSSlibJNI._RegisterCode_m_Last_Date_get(swigCPtr, this);
  }

  /**
   * Stored and returned unchanged through JNI, with no counting done on the Java side.
   */
  public void setM_Lic_Runs(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Runs_set(swigCPtr, this, value);
  }

  public int getM_Lic_Runs() {
    return SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Runs_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it until delete or finalize.
   */
  public _RegisterCode() {
    this(SouthDecodeGNSSlibJNI.new__RegisterCode(), true);
  }

}
