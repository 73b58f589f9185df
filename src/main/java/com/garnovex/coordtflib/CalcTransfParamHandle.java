/*
 * Carries a native pointer through CreateTransfParam, SetConfigParam, AddControlCoord,
 * CalculateTransfParam2 and the result getters. getCPtr maps null to zero, and nothing here frees
 * it.
 */
package com.garnovex.coordtflib;

/**
 * Opaque native handle: A parameter calculation: its settings, control points and results.
 */
public class CalcTransfParamHandle {
  private transient long swigCPtr;

  protected CalcTransfParamHandle(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected CalcTransfParamHandle() {
    swigCPtr = 0;
  }

  protected static long getCPtr(CalcTransfParamHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
