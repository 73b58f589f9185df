/*
 * Only the protected constructor sets the address and ownership flag, and nothing in this class
 * frees it; getCPtr turns a null wrapper into 0.
 */
package com.garnovex.curvelib;

/**
 * Native structure handed between the stake managers and their vectors; Java sees only its pointer.
 */
public class tagCurveNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tagCurveNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tagCurveNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
