/*
 * Holds a native stake-management object by a long handle and forwards each call, with that handle
 * and the wrapper itself, to a static method of southCurveLibJNI. The public constructor creates
 * the object and owns it. delete() frees the object only when it is owned, then zeroes the handle,
 * so later calls, including the one from finalize, never free it twice.
 */
package com.garnovex.curvelib;

public class CStakeManage {
  /**
   * Protected so that CStakePointManage.delete() can clear it before it calls super.delete(),
   * which stops a second free.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CStakeManage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CStakeManage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_CStakeManage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CStakeManage() {
    this(southCurveLibJNI.new_CStakeManage(), true);
  }

  public void ClearFile() {
    southCurveLibJNI.CStakeManage_ClearFile(swigCPtr, this);
  }

  public void SetStartMileage(double dbStartMileage) {
    southCurveLibJNI.CStakeManage_SetStartMileage(swigCPtr, this, dbStartMileage);
  }

  public double GetStartMileage() {
    return southCurveLibJNI.CStakeManage_GetStartMileage(swigCPtr, this);
  }

  public void SetMileageInterval(double dbMileageInterval) {
    southCurveLibJNI.CStakeManage_SetMileageInterval(swigCPtr, this, dbMileageInterval);
  }

  public double GetMileageInterval() {
    return southCurveLibJNI.CStakeManage_GetMileageInterval(swigCPtr, this);
  }

  public void SetMakeType(eMakeType eType) {
    southCurveLibJNI.CStakeManage_SetMakeType(swigCPtr, this, eType.swigValue());
  }

  /**
   * swigToEnum throws IllegalArgumentException if the returned number matches no eMakeType
   * constant.
   */
  public eMakeType GetMakeType() {
    return eMakeType.swigToEnum(southCurveLibJNI.CStakeManage_GetMakeType(swigCPtr, this));
  }

  public boolean GetMapRange(double[] dbMinX, double[] dbMinY, double[] dbMaxX, double[] dbMaxY, boolean bDesign) {
    return southCurveLibJNI.CStakeManage_GetMapRange(swigCPtr, this, dbMinX, dbMinY, dbMaxX, dbMaxY, bDesign);
  }

}
