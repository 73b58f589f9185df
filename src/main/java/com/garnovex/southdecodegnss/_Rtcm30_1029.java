/*
 * Wraps a native struct of int fields and one String, reading and writing each through
 * SouthDecodeGNSSlibJNI with the stored handle; ownership and freeing follow the flag set by the
 * constructor used.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30_1029 {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _Rtcm30_1029(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30_1029 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Rtcm30_1029 obj) {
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

  /**
   * Runs delete when the garbage collector finalizes the wrapper, if it does, so an owned struct
   * that was never deleted explicitly is still freed, at a time the collector chooses.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30_1029(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1029_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1029_ID_get(swigCPtr, this);
  }

  public void setMJD(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1029_MJD_set(swigCPtr, this, value);
  }

  public int getMJD() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1029_MJD_get(swigCPtr, this);
  }

  public void setSec(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1029_Sec_set(swigCPtr, this, value);
  }

  public int getSec() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1029_Sec_get(swigCPtr, this);
  }

  public void setCharacterFollow(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1029_CharacterFollow_set(swigCPtr, this, value);
  }

  public int getCharacterFollow() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1029_CharacterFollow_get(swigCPtr, this);
  }

  /**
   * NumOfUTF8 and CharacterFollow are plain int fields beside the UTF8 string; this class neither
   * counts the string's characters nor checks either number against it.
   */
  public void setNumOfUTF8(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1029_NumOfUTF8_set(swigCPtr, this, value);
  }

  public int getNumOfUTF8() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1029_NumOfUTF8_get(swigCPtr, this);
  }

  public void setUTF8(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30_1029_UTF8_set(swigCPtr, this, value);
  }

  public String getUTF8() {
    return SouthDecodeGNSSlibJNI._Rtcm30_1029_UTF8_get(swigCPtr, this);
  }

  /**
   * Takes ownership of a freshly allocated struct, so delete frees it.
   */
  public _Rtcm30_1029() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30_1029(), true);
  }

}
