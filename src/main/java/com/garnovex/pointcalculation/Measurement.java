/*
 * Wraps one native measurement record: a view id, x and y coordinates, their residuals, and a
 * light distance. Each getter and setter reads or writes the native field on every call, so
 * nothing is cached on the Java side. The wrapper either owns the record and frees it in delete(),
 * or only refers to one that is freed elsewhere.
 */
package com.garnovex.pointcalculation;

public class Measurement {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Measurement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Measurement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this wrapper owns it, then zeroes the pointer so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_Measurement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId_view(int value) {
    PointCalLibJNI.Measurement_id_view_set(swigCPtr, this, value);
  }

  public int getId_view() {
    return PointCalLibJNI.Measurement_id_view_get(swigCPtr, this);
  }

  public void setX(double value) {
    PointCalLibJNI.Measurement_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return PointCalLibJNI.Measurement_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    PointCalLibJNI.Measurement_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return PointCalLibJNI.Measurement_y_get(swigCPtr, this);
  }

  public void setResidual_x(double value) {
    PointCalLibJNI.Measurement_residual_x_set(swigCPtr, this, value);
  }

  public double getResidual_x() {
    return PointCalLibJNI.Measurement_residual_x_get(swigCPtr, this);
  }

  public void setResidual_y(double value) {
    PointCalLibJNI.Measurement_residual_y_set(swigCPtr, this, value);
  }

  public double getResidual_y() {
    return PointCalLibJNI.Measurement_residual_y_get(swigCPtr, this);
  }

  public void setDistance_of_light(double value) {
    PointCalLibJNI.Measurement_distance_of_light_set(swigCPtr, this, value);
  }

  public double getDistance_of_light() {
    return PointCalLibJNI.Measurement_distance_of_light_get(swigCPtr, this);
  }

  public Measurement() {
    // Allocates a fresh native record that this wrapper owns.
    this(PointCalLibJNI.new_Measurement(), true);
  }

}
