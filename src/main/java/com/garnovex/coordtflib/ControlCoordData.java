/*
 * Wraps one native control-point struct that is passed to AddControlCoord. An object from the
 * public constructor owns its struct and frees it in delete or on finalization. The setters write
 * each field straight into native memory, so no value is kept on the Java side.
 */
package com.garnovex.coordtflib;

/**
 * One control point: source latitude/longitude (radians) and ellipsoidal height, known north (x), east (y) and normal height; useV takes it into the plane fit, useH into the height fit.
 */
public class ControlCoordData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ControlCoordData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ControlCoordData() {
    this(CoordTfLibJNI.new_ControlCoordData(), true);
  }

  protected static long getCPtr(ControlCoordData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing and the pointer zeroed after, so repeated calls or a later
   * finalize free the struct at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_ControlCoordData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setB(double value) {
    CoordTfLibJNI.ControlCoordData_b_set(swigCPtr, this, value);
  }

  public void setL(double value) {
    CoordTfLibJNI.ControlCoordData_l_set(swigCPtr, this, value);
  }

  public void setGeodeticH(double value) {
    CoordTfLibJNI.ControlCoordData_geodeticH_set(swigCPtr, this, value);
  }

  public void setX(double value) {
    CoordTfLibJNI.ControlCoordData_x_set(swigCPtr, this, value);
  }

  public void setY(double value) {
    CoordTfLibJNI.ControlCoordData_y_set(swigCPtr, this, value);
  }

  public void setNormalH(double value) {
    CoordTfLibJNI.ControlCoordData_normalH_set(swigCPtr, this, value);
  }

  /**
   * A point with both useH and useV false takes part in neither fit.
   */
  public void setUseH(boolean value) {
    CoordTfLibJNI.ControlCoordData_useH_set(swigCPtr, this, value);
  }

  public void setUseV(boolean value) {
    CoordTfLibJNI.ControlCoordData_useV_set(swigCPtr, this, value);
  }
}
