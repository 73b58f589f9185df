/*
 * Drives the native point-calculation engine: create an instance, load it from a path with init,
 * then query it for view messages, ray angles, baselines, tie-point solutions and pre-check
 * results. Each method passes this object's native pointer together with the raw pointers of any
 * argument wrappers. A wrapper that has already been deleted therefore passes pointer 0. Several
 * operations have a plain form and an ENU form that take the same arguments, and the instance
 * frees its native engine in delete() or on finalization.
 */
package com.garnovex.pointcalculation;

public class PointCalculation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointCalculation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointCalculation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_PointCalculation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointCalculation() {
    this(PointCalLibJNI.new_PointCalculation(), true);
  }

  public boolean init(String inputPath) {
    // Reports the native loader's result as a boolean.
    return PointCalLibJNI.PointCalculation_init(swigCPtr, this, inputPath);
  }

  public ViewMessages getAllViewMessages() {
    // The returned ViewMessages owns its native memory, so it is freed when deleted or collected,
    // independently of this object.
    return new ViewMessages(PointCalLibJNI.PointCalculation_getAllViewMessages(swigCPtr, this), true);
  }

  public double getAngleBetweenRay(int id_view1, double view_x1, double view_y1, int id_view2, double view_x2, double view_y2) {
    // Takes two (view id, x, y) triples, one for each view.
    return PointCalLibJNI.PointCalculation_getAngleBetweenRay(swigCPtr, this, id_view1, view_x1, view_y1, id_view2, view_x2, view_y2);
  }

  public double getBaseLineLength(int id_view1, int id_view2) {
    return PointCalLibJNI.PointCalculation_getBaseLineLength(swigCPtr, this, id_view1, id_view2);
  }

  public boolean calculation(TiePoint tiePoint) {
    // A null tiePoint is passed as pointer 0.
    return PointCalLibJNI.PointCalculation_calculation(swigCPtr, this, TiePoint.getCPtr(tiePoint), tiePoint);
  }

  public boolean getEpipolarLine(PreCheck preCheck, PreChecks preChecks) {
    // Both preCheck and preChecks are passed by native pointer along with their wrappers.
    return PointCalLibJNI.PointCalculation_getEpipolarLine(swigCPtr, this, PreCheck.getCPtr(preCheck), preCheck, PreChecks.getCPtr(preChecks), preChecks);
  }

  public boolean getPreCheck(PreCheck precheck, PreCheckPoint pcp) {
    return PointCalLibJNI.PointCalculation_getPreCheck(swigCPtr, this, PreCheck.getCPtr(precheck), precheck, PreCheckPoint.getCPtr(pcp), pcp);
  }

  public void updatePreCheck(PreCheckPoint pcp) {
    PointCalLibJNI.PointCalculation_updatePreCheck(swigCPtr, this, PreCheckPoint.getCPtr(pcp), pcp);
  }

  public void initLmFile(String inputPath) {
    PointCalLibJNI.PointCalculation_initLmFile(swigCPtr, this, inputPath);
  }

  public boolean calculationENU(TiePoint tiePoint) {
    return PointCalLibJNI.PointCalculation_calculationENU(swigCPtr, this, TiePoint.getCPtr(tiePoint), tiePoint);
  }

  public boolean getPreCheckENU(PreCheck precheck, PreCheckPoint pcp) {
    return PointCalLibJNI.PointCalculation_getPreCheckENU(swigCPtr, this, PreCheck.getCPtr(precheck), precheck, PreCheckPoint.getCPtr(pcp), pcp);
  }

  public void updatePreCheckENU(PreCheckPoint pcp) {
    PointCalLibJNI.PointCalculation_updatePreCheckENU(swigCPtr, this, PreCheckPoint.getCPtr(pcp), pcp);
  }

  public boolean getPreCheckFast(String preCheckPath, PreCheck preCheck, PreCheckPoint pcp) {
    // Takes the same two objects as getPreCheck, plus preCheckPath as a string.
    return PointCalLibJNI.PointCalculation_getPreCheckFast(swigCPtr, this, preCheckPath, PreCheck.getCPtr(preCheck), preCheck, PreCheckPoint.getCPtr(pcp), pcp);
  }

  public boolean getPreCheckFastENU(String preCheckPath, PreCheck preCheck, PreCheckPoint pcp) {
    return PointCalLibJNI.PointCalculation_getPreCheckFastENU(swigCPtr, this, preCheckPath, PreCheck.getCPtr(preCheck), preCheck, PreCheckPoint.getCPtr(pcp), pcp);
  }

}
