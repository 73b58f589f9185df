/*
 * Java handle over a native stake-out manager that the public constructor allocates and owns.
 * Segments go in through AddPolylineItem. StakeCalculate takes a segment index, such as one from
 * GetLatestPolyline, and fills the native structure behind the given tagStakeResult. Every call
 * forwards the pointer to the JNI layer, and delete or finalize frees an owned manager once.
 */
package com.garnovex.curvelib;

/**
 * Stake-out along a polyline of straight segments: nearest segment, and the deltas from a current
 * position to its foot point on a segment.
 */
public class CStakeLineManage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CStakeLineManage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CStakeLineManage() {
    this(southCurveLibJNI.new_CStakeLineManage(), true);
  }

  protected static long getCPtr(CStakeLineManage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the pointer is zeroed, so a second delete or a later
   * finalize frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_CStakeLineManage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void AddPolylineItem(tagPolylineItem pItem) {
    // Each object is passed along with its pointer so it stays reachable during the native call; a
    // null item passes 0.
    southCurveLibJNI.CStakeLineManage_AddPolylineItem(swigCPtr, this, tagPolylineItem.getCPtr(pItem), pItem);
  }

  public int GetPolylineCount() {
    return southCurveLibJNI.CStakeLineManage_GetPolylineCount(swigCPtr, this);
  }

  public boolean GetPolylineItem(int nIndex, tagPolylineItem pItem) {
    return southCurveLibJNI.CStakeLineManage_GetPolylineItem(swigCPtr, this, nIndex, tagPolylineItem.getCPtr(pItem), pItem);
  }

  /**
   * Index of the segment nearest to the point, or -1 when there is none.
   */
  public int GetLatestPolyline(double dbNorth, double dbEast) {
    return southCurveLibJNI.CStakeLineManage_GetLatestPolyline(swigCPtr, this, dbNorth, dbEast);
  }

  public eFileError StakeCalculate(int nIndex, double dbNorth, double dbEast, double dbHeight, tagStakeResult pStakeResult) {
    return eFileError.swigToEnum(southCurveLibJNI.CStakeLineManage_StakeCalculate(swigCPtr, this, nIndex, dbNorth, dbEast, dbHeight, tagStakeResult.getCPtr(pStakeResult), pStakeResult));
  }
}
