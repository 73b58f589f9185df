/*
 * Reads the name and axes of one table entry from native memory on every call. GetEllipsoid makes
 * these objects without ownership, and the class has no delete, so Java never frees the entry.
 */
package com.garnovex.coordtflib;

/**
 * An entry of the library's ellipsoid table (semi-major and semi-minor axes in metres).
 */
public class Ellipsoid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Ellipsoid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Ellipsoid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getName() {
    return CoordTfLibJNI.Ellipsoid_name_get(swigCPtr, this);
  }

  public double getA() {
    return CoordTfLibJNI.Ellipsoid_a_get(swigCPtr, this);
  }

  public double getB() {
    return CoordTfLibJNI.Ellipsoid_b_get(swigCPtr, this);
  }
}
