/*
 * Wraps a native settings struct that SetConfigParam gives to a calculation handle. Each setter
 * writes straight into the native struct. An object made by the public constructor owns that
 * struct.
 */
package com.garnovex.coordtflib;

/**
 * Settings of a parameter calculation: type 1 solves four parameters and the height fit, limits are the residual tolerances.
 */
public class ConfigParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ConfigParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ConfigParam() {
    this(CoordTfLibJNI.new_ConfigParam(), true);
  }

  protected static long getCPtr(ConfigParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete and the pointer zeroed after it, so a
   * second call, such as finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_ConfigParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    CoordTfLibJNI.ConfigParam_type_set(swigCPtr, this, value);
  }

  public void setHeightFitMethod(HeightFitMethod value) {
    CoordTfLibJNI.ConfigParam_heightFitMethod_set(swigCPtr, this, value.swigValue());
  }

  public void setLimitH(double value) {
    CoordTfLibJNI.ConfigParam_limitH_set(swigCPtr, this, value);
  }

  public void setLimitV(double value) {
    CoordTfLibJNI.ConfigParam_limitV_set(swigCPtr, this, value);
  }
}
