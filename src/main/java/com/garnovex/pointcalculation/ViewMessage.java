/*
 * Wraps a native record that pairs a view number with an image name, read and written through
 * PointCalLibJNI using this wrapper's handle. Objects built by the public constructor own the
 * native record and free it once, through delete() or finalize. Wrappers built with ownership
 * false, such as the elements returned by ViewMessages.get, only clear their handle.
 */
package com.garnovex.pointcalculation;

/**
 * 视图消息：每个视图的序号和影像名称
 */
public class ViewMessage {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ViewMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ViewMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_ViewMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId_view(int value) {
    PointCalLibJNI.ViewMessage_id_view_set(swigCPtr, this, value);
  }

  public int getId_view() {
    return PointCalLibJNI.ViewMessage_id_view_get(swigCPtr, this);
  }

  public void setImageName(String value) {
    PointCalLibJNI.ViewMessage_imageName_set(swigCPtr, this, value);
  }

  public String getImageName() {
    return PointCalLibJNI.ViewMessage_imageName_get(swigCPtr, this);
  }

  public ViewMessage() {
    this(PointCalLibJNI.new_ViewMessage(), true);
  }

}
