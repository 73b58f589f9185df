/*
 * Exposes the fields of a native record as Java properties; no field value is stored in Java, and
 * every getter and setter calls a static JNI method with the native address held in swigCPtr. The
 * public constructor allocates a new native record and owns it, while the protected constructor
 * wraps an existing address with or without ownership. delete frees the native memory at most once
 * and only when owned, then sets the address to 0; finalize calls delete if the caller never did.
 * swigRelease hands an owned address to other code and leaves this wrapper empty, and after delete
 * or release every accessor passes address 0 to native code.
 */
package com.garnovex.southdecodegnss;

// Definition of Rtcm31 1021 and Rtcm31 1022; 

public class _Rtcm31_1021_1022 {
  /**
   * Address of the native record; 0 means this wrapper holds no record, either because getCPtr was
   * given null or because delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record. delete clears it before the native free,
   * so a second delete or a later finalize cannot free the same memory again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an address that already exists; with cMemoryOwn false the record stays owned elsewhere
   * and delete only forgets the address.
   */
  protected _Rtcm31_1021_1022(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps an object into the raw address that native calls expect, mapping null to 0, so
   * getCPtr(null) returns 0 and never throws.
   */
  protected static long getCPtr(_Rtcm31_1021_1022 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out of this wrapper. It throws if the wrapper does not own the memory, since
   * the caller could then free memory that something else frees. Ownership is cleared before
   * delete is called, so delete only zeros swigCPtr and the returned address stays valid for its
   * new owner. For null the result is 0.
   */
  protected static long swigRelease(_Rtcm31_1021_1022 obj) {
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
   * Fallback for wrappers the caller never deleted; because delete does nothing once swigCPtr is
   * 0, running it after an explicit delete is harmless.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a delete call and finalize, or two threads, cannot both reach the native
   * free. Memory is freed only if the address is nonzero and owned; the address is zeroed either
   * way, so a non-owning wrapper simply forgets it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1021_1022(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each accessor passes both the address and this; passing the wrapper keeps it reachable until
   * the native call returns, so finalize cannot free the record during the call.
   */
  public void setSourceNameCounter(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_SourceNameCounter_set(swigCPtr, this, value);
  }

  public short getSourceNameCounter() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_SourceNameCounter_get(swigCPtr, this);
  }

  public void setTargetNameCounter(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_TargetNameCounter_set(swigCPtr, this, value);
  }

  public short getTargetNameCounter() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_TargetNameCounter_get(swigCPtr, this);
  }

  /**
   * The name crosses the JNI boundary on every call; the Java String is not kept by this wrapper.
   */
  public void setSourceName(String value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_SourceName_set(swigCPtr, this, value);
  }

  public String getSourceName() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_SourceName_get(swigCPtr, this);
  }

  public void setTargetName(String value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_TargetName_set(swigCPtr, this, value);
  }

  public String getTargetName() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_TargetName_get(swigCPtr, this);
  }

  public void setSysIdeNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_SysIdeNum_set(swigCPtr, this, value);
  }

  public short getSysIdeNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_SysIdeNum_get(swigCPtr, this);
  }

  /**
   * Takes an int, whereas the other indicator fields take a Java short; a short value is limited
   * to -32768 through 32767.
   */
  public void setUtiTraMesInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_UtiTraMesInd_set(swigCPtr, this, value);
  }

  public int getUtiTraMesInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_UtiTraMesInd_get(swigCPtr, this);
  }

  public void setPlaNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_PlaNum_set(swigCPtr, this, value);
  }

  public short getPlaNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_PlaNum_get(swigCPtr, this);
  }

  public void setComInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_ComInd_set(swigCPtr, this, value);
  }

  public short getComInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_ComInd_get(swigCPtr, this);
  }

  public void setHeiInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_HeiInd_set(swigCPtr, this, value);
  }

  public short getHeiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_HeiInd_get(swigCPtr, this);
  }

  /**
   * The double properties from here on are read from and written to the native record on each
   * call, so a value set here is what later getters return.
   */
  public void setLatOri(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LatOri_set(swigCPtr, this, value);
  }

  public double getLatOri() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LatOri_get(swigCPtr, this);
  }

  public void setLonOri(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LonOri_set(swigCPtr, this, value);
  }

  public double getLonOri() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LonOri_get(swigCPtr, this);
  }

  public void setNSExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_NSExt_set(swigCPtr, this, value);
  }

  public double getNSExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_NSExt_get(swigCPtr, this);
  }

  public void setEWExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_EWExt_set(swigCPtr, this, value);
  }

  public double getEWExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_EWExt_get(swigCPtr, this);
  }

  /**
   * The Java accessor uses an upper-case D while the native field name in the JNI method uses a
   * lower-case d; the same holds for dY, dZ and dS.
   */
  public void setDX(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dX_set(swigCPtr, this, value);
  }

  public double getDX() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dX_get(swigCPtr, this);
  }

  public void setDY(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dY_set(swigCPtr, this, value);
  }

  public double getDY() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dY_get(swigCPtr, this);
  }

  public void setDZ(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dZ_set(swigCPtr, this, value);
  }

  public double getDZ() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dZ_get(swigCPtr, this);
  }

  public void setR1(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R1_set(swigCPtr, this, value);
  }

  public double getR1() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R1_get(swigCPtr, this);
  }

  public void setR2(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R2_set(swigCPtr, this, value);
  }

  public double getR2() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R2_get(swigCPtr, this);
  }

  public void setR3(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R3_set(swigCPtr, this, value);
  }

  public double getR3() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R3_get(swigCPtr, this);
  }

  public void setDS(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dS_set(swigCPtr, this, value);
  }

  public double getDS() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_dS_get(swigCPtr, this);
  }

  public void setAddAs(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddAs_set(swigCPtr, this, value);
  }

  public double getAddAs() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddAs_get(swigCPtr, this);
  }

  public void setAddBs(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddBs_set(swigCPtr, this, value);
  }

  public double getAddBs() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddBs_get(swigCPtr, this);
  }

  public void setAddAt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddAt_set(swigCPtr, this, value);
  }

  public double getAddAt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddAt_get(swigCPtr, this);
  }

  public void setAddBt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddBt_set(swigCPtr, this, value);
  }

  public double getAddBt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddBt_get(swigCPtr, this);
  }

  public void setHorQuaInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_HorQuaInd_set(swigCPtr, this, value);
  }

  public short getHorQuaInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_HorQuaInd_get(swigCPtr, this);
  }

  public void setVerQuaInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_VerQuaInd_set(swigCPtr, this, value);
  }

  public short getVerQuaInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_VerQuaInd_get(swigCPtr, this);
  }

  public void setXp(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Xp_set(swigCPtr, this, value);
  }

  public double getXp() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Xp_get(swigCPtr, this);
  }

  public void setYp(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Yp_set(swigCPtr, this, value);
  }

  public double getYp() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Yp_get(swigCPtr, this);
  }

  public void setZp(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Zp_set(swigCPtr, this, value);
  }

  public double getZp() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Zp_get(swigCPtr, this);
  }

  /**
   * One of two int properties in this class; the other is UtiTraMesInd.
   */
  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_ID_get(swigCPtr, this);
  }

  public void setE_XP(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_E_XP_set(swigCPtr, this, value);
  }

  public double getE_XP() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_E_XP_get(swigCPtr, this);
  }

  public void setE_YP(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_E_YP_set(swigCPtr, this, value);
  }

  public double getE_YP() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_E_YP_get(swigCPtr, this);
  }

  public void setE_ZP(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_E_ZP_set(swigCPtr, this, value);
  }

  public double getE_ZP() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_E_ZP_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it, so delete or finalize later frees it.
   */
  public _Rtcm31_1021_1022() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1021_1022(), true);
  }

}
