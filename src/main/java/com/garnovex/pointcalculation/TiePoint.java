/*
 * Wraps a native record of x, y and z coordinates, pixel and distance RMS values, a name string
 * and a nested Measurements collection, each reached through a PointCalLibJNI call that takes this
 * wrapper's handle. The public constructor allocates and owns the native object. delete(), called
 * directly or from finalize, frees it at most once and then zeroes the handle, so later accessor
 * calls pass 0.
 */
package com.garnovex.pointcalculation;

public class TiePoint {
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped record; 0 means the record was deleted or never set, and getCPtr
   * also returns 0 for a null wrapper.
   */
  private transient long swigCPtr;

  protected TiePoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TiePoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_TiePoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(double value) {
    PointCalLibJNI.TiePoint_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return PointCalLibJNI.TiePoint_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    PointCalLibJNI.TiePoint_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return PointCalLibJNI.TiePoint_y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    PointCalLibJNI.TiePoint_z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return PointCalLibJNI.TiePoint_z_get(swigCPtr, this);
  }

  public void setPixelRMS(double value) {
    PointCalLibJNI.TiePoint_pixelRMS_set(swigCPtr, this, value);
  }

  public double getPixelRMS() {
    return PointCalLibJNI.TiePoint_pixelRMS_get(swigCPtr, this);
  }

  public void setDistanceRMS(double value) {
    PointCalLibJNI.TiePoint_distanceRMS_set(swigCPtr, this, value);
  }

  public double getDistanceRMS() {
    return PointCalLibJNI.TiePoint_distanceRMS_get(swigCPtr, this);
  }

  public void setName(String value) {
    PointCalLibJNI.TiePoint_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return PointCalLibJNI.TiePoint_name_get(swigCPtr, this);
  }

  public void setMeasurements(Measurements value) {
    PointCalLibJNI.TiePoint_measurements_set(swigCPtr, this, Measurements.getCPtr(value), value);
  }

  public Measurements getMeasurements() {
    long cPtr = PointCalLibJNI.TiePoint_measurements_get(swigCPtr, this);
    // A handle of 0 becomes null; otherwise the returned Measurements does not own its memory, so
    // its delete() frees nothing.
    return (cPtr == 0) ? null : new Measurements(cPtr, false);
  }

  public TiePoint() {
    this(PointCalLibJNI.new_TiePoint(), true);
  }

}
