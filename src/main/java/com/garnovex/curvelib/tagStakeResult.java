/*
 * Java handle over a native result record that the public constructor allocates and owns, and that
 * StakeCalculate fills through its address. Getters read the native fields on every call, and only
 * mileage can also be written from Java. delete or finalize frees an owned record once.
 */
package com.garnovex.curvelib;

/**
 * Result of a stake-out calculation: north/east/height deltas from the current position to the target, horizontal distance, target index and mileage.
 */
public class tagStakeResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tagStakeResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public tagStakeResult() {
    this(southCurveLibJNI.new_tagStakeResult(), true);
  }

  /**
   * A null result gives 0 as the address StakeCalculate passes on.
   */
  protected static long getCPtr(tagStakeResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the address is zeroed, so the record is freed at most
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_tagStakeResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getDetalN() {
    return southCurveLibJNI.tagStakeResult_detalN_get(swigCPtr, this);
  }

  public double getDetalE() {
    return southCurveLibJNI.tagStakeResult_detalE_get(swigCPtr, this);
  }

  public double getDetalH() {
    return southCurveLibJNI.tagStakeResult_detalH_get(swigCPtr, this);
  }

  public double getDistance() {
    return southCurveLibJNI.tagStakeResult_distance_get(swigCPtr, this);
  }

  public int getTargetIndex() {
    return southCurveLibJNI.tagStakeResult_targetIndex_get(swigCPtr, this);
  }

  public void setMileage(double value) {
    southCurveLibJNI.tagStakeResult_mileage_set(swigCPtr, this, value);
  }

  public double getMileage() {
    return southCurveLibJNI.tagStakeResult_mileage_get(swigCPtr, this);
  }
  public String getName() {
    return southCurveLibJNI.tagStakeResult_name_get(swigCPtr, this);
  }
}
