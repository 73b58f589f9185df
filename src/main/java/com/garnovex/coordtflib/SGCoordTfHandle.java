/*
 * Carries the pointer from CreateSGCoordTf through SGSetCoordSys and SGTransformPlus. getCPtr maps
 * null to zero, and the class frees nothing.
 */
package com.garnovex.coordtflib;

/**
 * Opaque native handle: A source/destination coordinate-system pair set up for SGTransformPlus.
 */
public class SGCoordTfHandle {
  private transient long swigCPtr;

  protected SGCoordTfHandle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SGCoordTfHandle() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SGCoordTfHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
