/*
 * Wraps a native seven-parameter struct whose fields are read and written through CoordTfLib on
 * every access. CoordinateTransformImp builds one for a side only when that system's seven
 * parameters are valid, then passes it to SGSetCoordSys. A side without one gets null, which
 * reaches the library as pointer zero.
 */
package com.garnovex.coordtflib;

/**
 * Seven (Bursa) parameters from WGS84 to a local datum: shifts in metres, rotations in arc seconds, scale in ppm.
 */
public class Param7 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Param7(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Param7() {
    this(CoordTfLibJNI.new_Param7(), true);
  }

  protected static long getCPtr(Param7 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the owned struct at most once. Afterwards the pointer is zero whether or not the object
   * owned the struct.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_Param7(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDx(double value) {
    CoordTfLibJNI.Param7_dx_set(swigCPtr, this, value);
  }

  public double getDx() {
    return CoordTfLibJNI.Param7_dx_get(swigCPtr, this);
  }

  public void setDy(double value) {
    CoordTfLibJNI.Param7_dy_set(swigCPtr, this, value);
  }

  public double getDy() {
    return CoordTfLibJNI.Param7_dy_get(swigCPtr, this);
  }

  public void setDz(double value) {
    CoordTfLibJNI.Param7_dz_set(swigCPtr, this, value);
  }

  public double getDz() {
    return CoordTfLibJNI.Param7_dz_get(swigCPtr, this);
  }

  /**
   * Rotations are in arc seconds, not the radians used for angles elsewhere in CoordTfLib, so a
   * radian value must be converted before it is set.
   */
  public void setRx(double value) {
    CoordTfLibJNI.Param7_rx_set(swigCPtr, this, value);
  }

  public double getRx() {
    return CoordTfLibJNI.Param7_rx_get(swigCPtr, this);
  }

  public void setRy(double value) {
    CoordTfLibJNI.Param7_ry_set(swigCPtr, this, value);
  }

  public double getRy() {
    return CoordTfLibJNI.Param7_ry_get(swigCPtr, this);
  }

  public void setRz(double value) {
    CoordTfLibJNI.Param7_rz_set(swigCPtr, this, value);
  }

  public double getRz() {
    return CoordTfLibJNI.Param7_rz_get(swigCPtr, this);
  }

  /**
   * Scale is in ppm, not a factor as in Param4.
   */
  public void setK(double value) {
    CoordTfLibJNI.Param7_k_set(swigCPtr, this, value);
  }

  public double getK() {
    return CoordTfLibJNI.Param7_k_get(swigCPtr, this);
  }
}
