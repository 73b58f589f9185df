/*
 * Holds a native struct through a JNI handle: each getter and setter passes the stored address to
 * SouthDecodeGNSSlibJNI, which reads or writes the field in native memory, so no field value lives
 * in the Java object itself. The public constructor allocates a struct and owns it; delete, or the
 * finalizer as a fallback, frees it once and then zeroes the handle.
 */
package com.garnovex.southdecodegnss;

public class _RegisterSet {
  /**
   * True only while this wrapper is responsible for freeing the native struct; swigRelease and
   * delete clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _RegisterSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RegisterSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to a new owner: an owned wrapper holding address p returns p and is
   * left with handle 0 and nothing freed, because the flag is cleared before delete runs; null
   * returns 0.
   */
  protected static long swigRelease(_RegisterSet obj) {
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
        SouthDecodeGNSSlibJNI.delete__RegisterSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAuthorization(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_authorization_set(swigCPtr, this, value);
  }

  public String getAuthorization() {
    return SouthDecodeGNSSlibJNI._RegisterSet_authorization_get(swigCPtr, this);
  }

  public void setSoftawreVer(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_SoftawreVer_set(swigCPtr, this, value);
  }

  public String getSoftawreVer() {
    return SouthDecodeGNSSlibJNI._RegisterSet_SoftawreVer_get(swigCPtr, this);
  }

  public void setPathIni(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_PathIni_set(swigCPtr, this, value);
  }

  public String getPathIni() {
    return SouthDecodeGNSSlibJNI._RegisterSet_PathIni_get(swigCPtr, this);
  }

  public void setCodeServer(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_CodeServer_set(swigCPtr, this, value);
  }

  public String getCodeServer() {
    return SouthDecodeGNSSlibJNI._RegisterSet_CodeServer_get(swigCPtr, this);
  }

  public void setLanguage(int value) {
    SouthDecodeGNSSlibJNI._RegisterSet_Language_set(swigCPtr, this, value);
  }

  public int getLanguage() {
    return SouthDecodeGNSSlibJNI._RegisterSet_Language_get(swigCPtr, this);
  }

  public void setSubFunction(int value) {
    SouthDecodeGNSSlibJNI._RegisterSet_SubFunction_set(swigCPtr, this, value);
  }

  public int getSubFunction() {
    return SouthDecodeGNSSlibJNI._RegisterSet_SubFunction_get(swigCPtr, this);
  }

  public _RegisterSet() {
    this(SouthDecodeGNSSlibJNI.new__RegisterSet(), true);
  }

}
