/*
 * Carries the pointer from InitializeProj into CalculateTransfParam2. getCPtr maps a null handle
 * to zero, and the class frees nothing.
 */
package com.garnovex.coordtflib;

/**
 * Opaque native handle: A projection opened by CoordTfLib.InitializeProj.
 */
public class ProjHandle {
  private transient long swigCPtr;

  protected ProjHandle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected ProjHandle() {
    swigCPtr = 0;
  }

  protected static long getCPtr(ProjHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
