/*
 * Extends CStakeManage for a native stake-point object, adding point-file open and save, two stake
 * calculations, and indexed access to a list of tagCurveNode items. It keeps its own handle, while
 * the base class gets the handle returned by CStakePointManage_SWIGUpcast, so inherited methods
 * work on the base view of the same object. Each call that reports a status maps the returned
 * number to an eFileError.
 */
package com.garnovex.curvelib;

public class CStakePointManage extends CStakeManage {
  /**
   * Shadows the base class's private handle of the same name; getCPtr and every call in this class
   * read this one.
   */
  private transient long swigCPtr;

  protected CStakePointManage(long cPtr, boolean cMemoryOwn) {
    super(southCurveLibJNI.CStakePointManage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CStakePointManage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through delete_CStakePointManage first and clears the shared ownership flag, so
   * super.delete() only zeroes its own handle instead of freeing the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_CStakePointManage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CStakePointManage() {
    this(southCurveLibJNI.new_CStakePointManage(), true);
  }

  public eFileError OpenPointFile(String lpszName) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_OpenPointFile(swigCPtr, this, lpszName));
  }

  public eFileError SavePointFile(String lpszName) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_SavePointFile(swigCPtr, this, lpszName));
  }

  /**
   * Takes one location index with a mileage, offset and elevation; the result object is passed
   * both as its handle and as itself.
   */
  public eFileError StakeCalculate(int iLocation, double dbMileage, double dbOffset, double dbElevation, tagStakeResult pStakeResult) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_StakeCalculate__SWIG_0(swigCPtr, this, iLocation, dbMileage, dbOffset, dbElevation, tagStakeResult.getCPtr(pStakeResult), pStakeResult));
  }

  /**
   * Takes a start triple and an end triple of mileage, offset and elevation, in place of a
   * location index and one point.
   */
  public eFileError StakeCalculate(double dbMileageStart, double dbOffsetStart, double dbElevationStart, double dbMileageEnh, double dbOffsetEnh, double dbElevationEnh, tagStakeResult pStakeResult) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakePointManage_StakeCalculate__SWIG_1(swigCPtr, this, dbMileageStart, dbOffsetStart, dbElevationStart, dbMileageEnh, dbOffsetEnh, dbElevationEnh, tagStakeResult.getCPtr(pStakeResult), pStakeResult));
  }

  public int GetLastStakeIndex() {
    return southCurveLibJNI.CStakePointManage_GetLastStakeIndex(swigCPtr, this);
  }

  public int GetStakeNodeCount() {
    return southCurveLibJNI.CStakePointManage_GetStakeNodeCount(swigCPtr, this);
  }

  public boolean AddStakeNodeItem(tagCurveNode pItem, int nIndex) {
    return southCurveLibJNI.CStakePointManage_AddStakeNodeItem__SWIG_0(swigCPtr, this, tagCurveNode.getCPtr(pItem), pItem, nIndex);
  }

  /**
   * Overload without nIndex; the native call decides where the item goes.
   */
  public boolean AddStakeNodeItem(tagCurveNode pItem) {
    return southCurveLibJNI.CStakePointManage_AddStakeNodeItem__SWIG_1(swigCPtr, this, tagCurveNode.getCPtr(pItem), pItem);
  }

  public boolean DeleteStakeNodeItem(int nIndex) {
    return southCurveLibJNI.CStakePointManage_DeleteStakeNodeItem(swigCPtr, this, nIndex);
  }

  public boolean GetStakeNodeItem(int nIndex, tagCurveNode pItem) {
    return southCurveLibJNI.CStakePointManage_GetStakeNodeItem(swigCPtr, this, nIndex, tagCurveNode.getCPtr(pItem), pItem);
  }

  public boolean SetStakeNodeItem(int nIndex, tagCurveNode pItem) {
    return southCurveLibJNI.CStakePointManage_SetStakeNodeItem(swigCPtr, this, nIndex, tagCurveNode.getCPtr(pItem), pItem);
  }

  public int GetLatestStakeNode(double dbX, double dbY) {
    return southCurveLibJNI.CStakePointManage_GetLatestStakeNode(swigCPtr, this, dbX, dbY);
  }

  public int GetLatestStakeNodeAll(double dbX, double dbY) {
    return southCurveLibJNI.CStakePointManage_GetLatestStakeNodeAll(swigCPtr, this, dbX, dbY);
  }

  public boolean SetAlreadyStakeMask(int nIndex, boolean bFlag) {
    return southCurveLibJNI.CStakePointManage_SetAlreadyStakeMask(swigCPtr, this, nIndex, bFlag);
  }

  public boolean GetNodeTextList(VectorNodeText vctText) {
    return southCurveLibJNI.CStakePointManage_GetNodeTextList(swigCPtr, this, VectorNodeText.getCPtr(vctText), vctText);
  }

}
