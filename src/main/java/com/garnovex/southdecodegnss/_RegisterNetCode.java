/*
 * Wraps one native _RegisterNetCode record with an int Mode and two string fields, prompt and DOC,
 * read and written through SouthDecodeGNSSlibJNI. It follows the same ownership rules as the other
 * wrappers: the owner frees once through delete, and address 0 marks a detached object.
 */
package com.garnovex.southdecodegnss;

public class _RegisterNetCode {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _RegisterNetCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RegisterNetCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_RegisterNetCode obj) {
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
   * Clears ownership before the native free and zeroes the address afterwards, so repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RegisterNetCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMode(int value) {
    SouthDecodeGNSSlibJNI._RegisterNetCode_Mode_set(swigCPtr, this, value);
  }

  public int getMode() {
    return SouthDecodeGNSSlibJNI._RegisterNetCode_Mode_get(swigCPtr, this);
  }

  /**
   * The Java name setPrompt maps to the native field prompt, as the JNI entry name shows.
   */
  public void setPrompt(String value) {
    SouthDecodeGNSSlibJNI._RegisterNetCode_prompt_set(swigCPtr, this, value);
  }

  public String getPrompt() {
    return SouthDecodeGNSSlibJNI._RegisterNetCode_prompt_get(swigCPtr, this);
  }

  public void setDOC(String value) {
    SouthDecodeGNSSlibJNI._RegisterNetCode_DOC_set(swigCPtr, this, value);
  }

  public String getDOC() {
    return SouthDecodeGNSSlibJNI._RegisterNetCode_DOC_get(swigCPtr, this);
  }

  /**
   * Owns the record it allocates; call delete when done rather than relying on finalize.
   */
  public _RegisterNetCode() {
    this(SouthDecodeGNSSlibJNI.new__RegisterNetCode(), true);
  }

}
