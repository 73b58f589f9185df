/*
 * Wraps one native pre-check record: a view id, a point px/py, line start and end coordinates, a
 * score, image width and height, and image data as a FloatVector. The accessors read and write the
 * native fields on each call. A record made with the public constructor is owned by this wrapper
 * and freed in delete() or on finalization.
 */
package com.garnovex.pointcalculation;

public class PreCheck {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PreCheck(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PreCheck obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_PreCheck(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId_view(int value) {
    PointCalLibJNI.PreCheck_id_view_set(swigCPtr, this, value);
  }

  public int getId_view() {
    return PointCalLibJNI.PreCheck_id_view_get(swigCPtr, this);
  }

  public void setPx(double value) {
    PointCalLibJNI.PreCheck_px_set(swigCPtr, this, value);
  }

  public double getPx() {
    return PointCalLibJNI.PreCheck_px_get(swigCPtr, this);
  }

  public void setPy(double value) {
    PointCalLibJNI.PreCheck_py_set(swigCPtr, this, value);
  }

  public double getPy() {
    return PointCalLibJNI.PreCheck_py_get(swigCPtr, this);
  }

  public void setLineStartX(double value) {
    PointCalLibJNI.PreCheck_lineStartX_set(swigCPtr, this, value);
  }

  public double getLineStartX() {
    return PointCalLibJNI.PreCheck_lineStartX_get(swigCPtr, this);
  }

  public void setLineStartY(double value) {
    PointCalLibJNI.PreCheck_lineStartY_set(swigCPtr, this, value);
  }

  public double getLineStartY() {
    return PointCalLibJNI.PreCheck_lineStartY_get(swigCPtr, this);
  }

  public void setLineEndX(double value) {
    PointCalLibJNI.PreCheck_lineEndX_set(swigCPtr, this, value);
  }

  public double getLineEndX() {
    return PointCalLibJNI.PreCheck_lineEndX_get(swigCPtr, this);
  }

  public void setLineEndY(double value) {
    PointCalLibJNI.PreCheck_lineEndY_set(swigCPtr, this, value);
  }

  public double getLineEndY() {
    return PointCalLibJNI.PreCheck_lineEndY_get(swigCPtr, this);
  }

  public void setScore(double value) {
    PointCalLibJNI.PreCheck_score_set(swigCPtr, this, value);
  }

  public double getScore() {
    return PointCalLibJNI.PreCheck_score_get(swigCPtr, this);
  }

  public void setImageWidth(int value) {
    PointCalLibJNI.PreCheck_imageWidth_set(swigCPtr, this, value);
  }

  public int getImageWidth() {
    return PointCalLibJNI.PreCheck_imageWidth_get(swigCPtr, this);
  }

  public void setImageHeight(int value) {
    PointCalLibJNI.PreCheck_imageHeight_set(swigCPtr, this, value);
  }

  public int getImageHeight() {
    return PointCalLibJNI.PreCheck_imageHeight_get(swigCPtr, this);
  }

  public void setImageData(FloatVector value) {
    // Passes value's native pointer; a null value becomes pointer 0.
    PointCalLibJNI.PreCheck_imageData_set(swigCPtr, this, FloatVector.getCPtr(value), value);
  }

  public FloatVector getImageData() {
    // A 0 pointer from the native side is returned as null.
    long cPtr = PointCalLibJNI.PreCheck_imageData_get(swigCPtr, this);
    // The returned vector does not own its memory. Deleting it only clears its pointer, and the
    // data stays with this PreCheck.
    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
  }

  public PreCheck() {
    // Allocates a new native record owned by this wrapper.
    this(PointCalLibJNI.new_PreCheck(), true);
  }

}
