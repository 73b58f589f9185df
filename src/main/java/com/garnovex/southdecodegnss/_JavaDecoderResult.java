/*
 * Wraps a native decoder-result record held by address, reading and writing its four fields
 * through static native calls that take the address plus this object. The public constructor
 * allocates the record and takes ownership of it. delete frees it at most once, and swigRelease
 * hands the address to another owner.
 */
package com.garnovex.southdecodegnss;

public class _JavaDecoderResult {
  /**
   * True only while this wrapper must free the native record; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, set to zero once deleted; the getters and setters pass it to
   * native code as it stands.
   */
  private transient long swigCPtr;

  protected _JavaDecoderResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_JavaDecoderResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_JavaDecoderResult obj) {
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
    // Example: a second call finds swigCPtr at zero and does nothing, so the native free runs
    // once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__JavaDecoderResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setReceiver_type(int value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_type_set(swigCPtr, this, value);
  }

  public int getReceiver_type() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_type_get(swigCPtr, this);
  }

  public void setReceiver_Sub_type(char value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_Sub_type_set(swigCPtr, this, value);
  }

  public char getReceiver_Sub_type() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Receiver_Sub_type_get(swigCPtr, this);
  }

  public void setData_Type(int value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_Type_set(swigCPtr, this, value);
  }

  public int getData_Type() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_Type_get(swigCPtr, this);
  }

  public void setData_ID(int value) {
    SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_ID_set(swigCPtr, this, value);
  }

  public int getData_ID() {
    return SouthDecodeGNSSlibJNI._JavaDecoderResult_Data_ID_get(swigCPtr, this);
  }

  public _JavaDecoderResult() {
    this(SouthDecodeGNSSlibJNI.new__JavaDecoderResult(), true);
  }

}
