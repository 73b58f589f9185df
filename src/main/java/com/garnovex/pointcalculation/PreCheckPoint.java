/*
 * Wraps a native check-point record that holds x, y and z coordinates, a pixel RMS, a distance RMS
 * and a nested list of checks, and every getter and setter passes the stored native handle to
 * PointCalLibJNI. The no-argument constructor allocates a native object and marks it owned, while
 * getChecks hands back a wrapper that does not own its memory. delete(), called directly or from
 * finalize, frees native memory only when this wrapper owns it, and then sets the handle to zero.
 */
package com.garnovex.pointcalculation;

/**
 * 计算预处理多余检核点单像素中误差以及重叠点中误差获取信息
 */
public class PreCheckPoint {
  /**
   * True only while this wrapper must free the native object; delete clears it before freeing, so
   * a second call cannot free twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PreCheckPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PreCheckPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_PreCheckPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    PointCalLibJNI.PreCheckPoint_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return PointCalLibJNI.PreCheckPoint_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    PointCalLibJNI.PreCheckPoint_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return PointCalLibJNI.PreCheckPoint_y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    PointCalLibJNI.PreCheckPoint_z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return PointCalLibJNI.PreCheckPoint_z_get(swigCPtr, this);
  }

  public void setPixelRMS(double value) {
    PointCalLibJNI.PreCheckPoint_pixelRMS_set(swigCPtr, this, value);
  }

  public double getPixelRMS() {
    return PointCalLibJNI.PreCheckPoint_pixelRMS_get(swigCPtr, this);
  }

  public void setDistanceRMS(double value) {
    PointCalLibJNI.PreCheckPoint_distanceRMS_set(swigCPtr, this, value);
  }

  public double getDistanceRMS() {
    return PointCalLibJNI.PreCheckPoint_distanceRMS_get(swigCPtr, this);
  }

  public void setChecks(PreChecks value) {
    PointCalLibJNI.PreCheckPoint_checks_set(swigCPtr, this, PreChecks.getCPtr(value), value);
  }

  public PreChecks getChecks() {
    long cPtr = PointCalLibJNI.PreCheckPoint_checks_get(swigCPtr, this);
    // A handle of 0 becomes null; otherwise the wrapper is built with ownership false, so calling
    // delete() on it only zeroes its own handle and never frees native memory.
    return (cPtr == 0) ? null : new PreChecks(cPtr, false);
  }

  public PreCheckPoint() {
    this(PointCalLibJNI.new_PreCheckPoint(), true);
  }

}
