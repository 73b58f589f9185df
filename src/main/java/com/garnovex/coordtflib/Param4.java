/*
 * Wraps a native four-parameter struct whose fields are read and written through CoordTfLib on
 * every access. It is either filled from a system's four parameters for SGSetCoordSys or returned
 * by GetTransfParam4. In both cases it owns its native struct.
 */
package com.garnovex.coordtflib;

/**
 * Four plane parameters (north shift, east shift, rotation in radians, scale factor).
 */
public class Param4 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Param4(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Param4() {
    this(CoordTfLibJNI.new_Param4(), true);
  }

  protected static long getCPtr(Param4 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the owned struct once; later calls and finalization find the pointer already zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_Param4(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDx(double value) {
    CoordTfLibJNI.Param4_dx_set(swigCPtr, this, value);
  }

  public double getDx() {
    return CoordTfLibJNI.Param4_dx_get(swigCPtr, this);
  }

  public void setDy(double value) {
    CoordTfLibJNI.Param4_dy_set(swigCPtr, this, value);
  }

  public double getDy() {
    return CoordTfLibJNI.Param4_dy_get(swigCPtr, this);
  }

  public void setR(double value) {
    CoordTfLibJNI.Param4_r_set(swigCPtr, this, value);
  }

  public double getR() {
    return CoordTfLibJNI.Param4_r_get(swigCPtr, this);
  }

  /**
   * Here k is a plain scale factor, unlike Param7's k in ppm, so a value cannot be copied from one
   * to the other unchanged.
   */
  public void setK(double value) {
    CoordTfLibJNI.Param4_k_set(swigCPtr, this, value);
  }

  public double getK() {
    return CoordTfLibJNI.Param4_k_get(swigCPtr, this);
  }
}
