/*
 * Wraps one native struct through JNI: the object holds the struct's address and a flag saying
 * whether it must free it. Every getter and setter passes that address to a SouthDecodeGNSSlibJNI
 * call that reads or writes one field, so no field value is kept in Java. The public constructor
 * allocates a struct and owns it, and delete() or finalization frees it.
 */
package com.garnovex.southdecodegnss;

public class _RECData {
  /**
   * Native address of the struct; 0 means nothing is attached, which is the state after delete()
   * or swigRelease().
   */
  private transient long swigCPtr;
  /**
   * True only while delete() must free the struct; it is cleared before freeing so the struct is
   * never freed twice.
   */
  protected transient boolean swigCMemOwn;

  protected _RECData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 for native calls.
   */
  protected static long getCPtr(_RECData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before delete() makes delete() only zero swigCPtr without freeing, so the
   * returned address passes intact to a new owner; null yields 0.
   */
  protected static long swigRelease(_RECData obj) {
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
   * Synchronized and idempotent: once swigCPtr is 0, further calls do nothing, so finalize() after
   * an explicit delete() is harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RECData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSFileName(String value) {
    // Passing this with the address keeps the wrapper reachable during the native call, so
    // finalization cannot free the struct mid-call.
    SouthDecodeGNSSlibJNI._RECData_sFileName_set(swigCPtr, this, value);
  }

  public String getSFileName() {
    return SouthDecodeGNSSlibJNI._RECData_sFileName_get(swigCPtr, this);
  }

  public void setSPointName(String value) {
    SouthDecodeGNSSlibJNI._RECData_sPointName_set(swigCPtr, this, value);
  }

  public String getSPointName() {
    return SouthDecodeGNSSlibJNI._RECData_sPointName_get(swigCPtr, this);
  }

  public void setSFileType(String value) {
    SouthDecodeGNSSlibJNI._RECData_sFileType_set(swigCPtr, this, value);
  }

  public String getSFileType() {
    return SouthDecodeGNSSlibJNI._RECData_sFileType_get(swigCPtr, this);
  }

  public void setSStorageType(String value) {
    SouthDecodeGNSSlibJNI._RECData_sStorageType_set(swigCPtr, this, value);
  }

  public String getSStorageType() {
    return SouthDecodeGNSSlibJNI._RECData_sStorageType_get(swigCPtr, this);
  }

  public void setDStorageTotal(double value) {
    SouthDecodeGNSSlibJNI._RECData_dStorageTotal_set(swigCPtr, this, value);
  }

  public double getDStorageTotal() {
    return SouthDecodeGNSSlibJNI._RECData_dStorageTotal_get(swigCPtr, this);
  }

  public void setDStorageFree(double value) {
    SouthDecodeGNSSlibJNI._RECData_dStorageFree_set(swigCPtr, this, value);
  }

  public double getDStorageFree() {
    return SouthDecodeGNSSlibJNI._RECData_dStorageFree_get(swigCPtr, this);
  }

  public void setNRecordStatus(int value) {
    SouthDecodeGNSSlibJNI._RECData_nRecordStatus_set(swigCPtr, this, value);
  }

  public int getNRecordStatus() {
    return SouthDecodeGNSSlibJNI._RECData_nRecordStatus_get(swigCPtr, this);
  }

  public void setNFileSize(int value) {
    SouthDecodeGNSSlibJNI._RECData_nFileSize_set(swigCPtr, this, value);
  }

  public int getNFileSize() {
    return SouthDecodeGNSSlibJNI._RECData_nFileSize_get(swigCPtr, this);
  }

  public void setNEpohCount(int value) {
    SouthDecodeGNSSlibJNI._RECData_nEpohCount_set(swigCPtr, this, value);
  }

  public int getNEpohCount() {
    return SouthDecodeGNSSlibJNI._RECData_nEpohCount_get(swigCPtr, this);
  }

  public void setNREcordTime(int value) {
    SouthDecodeGNSSlibJNI._RECData_nREcordTime_set(swigCPtr, this, value);
  }

  public int getNREcordTime() {
    return SouthDecodeGNSSlibJNI._RECData_nREcordTime_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct and sets ownership to true.
   */
  public _RECData() {
    this(SouthDecodeGNSSlibJNI.new__RECData(), true);
  }

}
