/*
 * Java handle over one native segment record that the public constructor allocates and owns. Each
 * setter and getter reads or writes the native field directly, so nothing is cached in Java.
 * AddPolylineItem takes the record's address through getCPtr. Mileage has only a getter here, so
 * Java code cannot set it.
 */
package com.garnovex.curvelib;

/**
 * One straight segment of a stake-out line (east/north/height of its ends) and the mileage at its start.
 */
public class tagPolylineItem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tagPolylineItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public tagPolylineItem() {
    // Passing true makes this wrapper own the new record, so it is the one that frees it later.
    this(southCurveLibJNI.new_tagPolylineItem(), true);
  }

  /**
   * A null item gives 0, which AddPolylineItem and GetPolylineItem pass on as the address.
   */
  protected static long getCPtr(tagPolylineItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the address is zeroed, so a repeated delete, or a
   * finalize after an explicit delete, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_tagPolylineItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStartEast(double value) {
    southCurveLibJNI.tagPolylineItem_startEast_set(swigCPtr, this, value);
  }

  public double getStartEast() {
    return southCurveLibJNI.tagPolylineItem_startEast_get(swigCPtr, this);
  }

  public void setStartNorth(double value) {
    southCurveLibJNI.tagPolylineItem_startNorth_set(swigCPtr, this, value);
  }

  public double getStartNorth() {
    return southCurveLibJNI.tagPolylineItem_startNorth_get(swigCPtr, this);
  }

  public void setStartHeight(double value) {
    southCurveLibJNI.tagPolylineItem_startHeight_set(swigCPtr, this, value);
  }

  public double getStartHeight() {
    return southCurveLibJNI.tagPolylineItem_startHeight_get(swigCPtr, this);
  }

  public void setEndEast(double value) {
    southCurveLibJNI.tagPolylineItem_endEast_set(swigCPtr, this, value);
  }

  public double getEndEast() {
    return southCurveLibJNI.tagPolylineItem_endEast_get(swigCPtr, this);
  }

  public void setEndNorth(double value) {
    southCurveLibJNI.tagPolylineItem_endNorth_set(swigCPtr, this, value);
  }

  public double getEndNorth() {
    return southCurveLibJNI.tagPolylineItem_endNorth_get(swigCPtr, this);
  }

  public void setEndHeight(double value) {
    southCurveLibJNI.tagPolylineItem_endHeight_set(swigCPtr, this, value);
  }

  public double getEndHeight() {
    return southCurveLibJNI.tagPolylineItem_endHeight_get(swigCPtr, this);
  }

  public double getMileage() {
    return southCurveLibJNI.tagPolylineItem_mileage_get(swigCPtr, this);
  }
}
