/*
 * Exposes the fields of a native record as Java properties. Each getter and setter passes the
 * native address in swigCPtr to a static JNI method, so values live only in native memory.
 * Ownership works the same way as in the other record wrapper: the public constructor allocates
 * and owns, delete frees once and then zeros the address, finalize calls delete, and swigRelease
 * hands the address over without freeing it. Three of the properties are double arrays rather than
 * scalars.
 */
package com.garnovex.southdecodegnss;

// Definition of Rtcm31 1023; 

public class _Rtcm31_1023 {
  /**
   * Native record address; 0 after delete or release, and then every accessor passes 0 to native
   * code.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag, cleared before the native free so the record is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  protected _Rtcm31_1023(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1023 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the record; clearing the flag before delete leaves the
   * returned address unfreed for its new owner, and a null argument returns 0.
   */
  protected static long swigRelease(_Rtcm31_1023 obj) {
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
   * Synchronized against a concurrent finalize; the memory is freed only when the address is
   * nonzero and owned, and the address is zeroed in both cases.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1023(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Like the other accessors, passes this along with the address so the wrapper stays reachable
   * while the native call runs.
   */
  public void setSysIdeNum(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_SysIdeNum_set(swigCPtr, this, value);
  }

  public short getSysIdeNum() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_SysIdeNum_get(swigCPtr, this);
  }

  public void setHorShiInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_HorShiInd_set(swigCPtr, this, value);
  }

  public short getHorShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_HorShiInd_get(swigCPtr, this);
  }

  public void setVerShiInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_VerShiInd_set(swigCPtr, this, value);
  }

  public short getVerShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_VerShiInd_get(swigCPtr, this);
  }

  public void setLatOri(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_LatOri_set(swigCPtr, this, value);
  }

  public double getLatOri() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_LatOri_get(swigCPtr, this);
  }

  public void setLonOri(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_LonOri_set(swigCPtr, this, value);
  }

  public double getLonOri() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_LonOri_get(swigCPtr, this);
  }

  public void setNSExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_NSExt_set(swigCPtr, this, value);
  }

  public double getNSExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_NSExt_get(swigCPtr, this);
  }

  public void setEWExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_EWExt_set(swigCPtr, this, value);
  }

  public double getEWExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_EWExt_get(swigCPtr, this);
  }

  public void setMeaLatOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLatOff_set(swigCPtr, this, value);
  }

  public double getMeaLatOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLatOff_get(swigCPtr, this);
  }

  public void setMeaLonOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLonOff_set(swigCPtr, this, value);
  }

  public double getMeaLonOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLonOff_get(swigCPtr, this);
  }

  public void setMeaHeiOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaHeiOff_set(swigCPtr, this, value);
  }

  public double getMeaHeiOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaHeiOff_get(swigCPtr, this);
  }

  /**
   * Takes a whole Java double[] in a single call rather than one element per call; the native side
   * decides how the array is stored.
   */
  public void setLatRes(double[] value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_LatRes_set(swigCPtr, this, value);
  }

  /**
   * Each call crosses into native code, so code that indexes the result in a loop should keep the
   * returned array in a local instead of calling the getter for each element.
   */
  public double[] getLatRes() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_LatRes_get(swigCPtr, this);
  }

  public void setLonRes(double[] value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_LonRes_set(swigCPtr, this, value);
  }

  public double[] getLonRes() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_LonRes_get(swigCPtr, this);
  }

  public void setHeiRes(double[] value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_HeiRes_set(swigCPtr, this, value);
  }

  public double[] getHeiRes() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_HeiRes_get(swigCPtr, this);
  }

  public void setHorIntInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_HorIntInd_set(swigCPtr, this, value);
  }

  public short getHorIntInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_HorIntInd_get(swigCPtr, this);
  }

  public void setVerIntInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_VerIntInd_set(swigCPtr, this, value);
  }

  public short getVerIntInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_VerIntInd_get(swigCPtr, this);
  }

  public void setHorGriInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_HorGriInd_set(swigCPtr, this, value);
  }

  public short getHorGriInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_HorGriInd_get(swigCPtr, this);
  }

  public void setVerGriInd(short value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_VerGriInd_set(swigCPtr, this, value);
  }

  public short getVerGriInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_VerGriInd_get(swigCPtr, this);
  }

  /**
   * int property, unlike the indicator fields above, which take a Java short limited to -32768
   * through 32767.
   */
  public void setMJD(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MJD_set(swigCPtr, this, value);
  }

  public int getMJD() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MJD_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and owns it; call delete when done rather than relying on
   * finalize.
   */
  public _Rtcm31_1023() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1023(), true);
  }

}
