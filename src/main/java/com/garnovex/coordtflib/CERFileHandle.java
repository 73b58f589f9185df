/*
 * Carries a native pointer into CoordTfLib's file calls. getCPtr turns a null handle into pointer
 * zero, and the class frees nothing.
 */
package com.garnovex.coordtflib;

/**
 * Opaque native handle: An open encrypted parameter file.
 */
public class CERFileHandle {
  private transient long swigCPtr;

  protected CERFileHandle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected CERFileHandle() {
    swigCPtr = 0;
  }

  protected static long getCPtr(CERFileHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
