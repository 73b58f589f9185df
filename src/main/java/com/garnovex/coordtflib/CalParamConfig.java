/*
 * Java handle to a native parameter structure reached through CoordTfLibJNI. Each object holds
 * only the native address and a flag saying whether it owns that memory, and each getter or setter
 * passes the address to a native accessor for one field. The public constructor allocates a new
 * native object and owns it; the protected one wraps an existing address with the ownership it is
 * given. delete frees owned memory and zeroes the address, and finalize calls delete when the
 * object is collected.
 */
package com.garnovex.coordtflib;

public class CalParamConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CalParamConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalParamConfig obj) {
    // A null wrapper maps to address 0, so callers can pass an absent config as a zero address.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The zero check and the synchronized method let delete run both directly and from finalize
    // while freeing the memory at most once.
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free; a wrapper that does not own its memory only
      // forgets the address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_CalParamConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIsSrcReverse(boolean value) {
    CoordTfLibJNI.CalParamConfig_isSrcReverse_set(swigCPtr, this, value);
  }

  public boolean getIsSrcReverse() {
    return CoordTfLibJNI.CalParamConfig_isSrcReverse_get(swigCPtr, this);
  }

  public void setIsDstReverse(boolean value) {
    CoordTfLibJNI.CalParamConfig_isDstReverse_set(swigCPtr, this, value);
  }

  public boolean getIsDstReverse() {
    return CoordTfLibJNI.CalParamConfig_isDstReverse_get(swigCPtr, this);
  }

  public void setSrcProjHeight(double value) {
    CoordTfLibJNI.CalParamConfig_srcProjHeight_set(swigCPtr, this, value);
  }

  public double getSrcProjHeight() {
    return CoordTfLibJNI.CalParamConfig_srcProjHeight_get(swigCPtr, this);
  }

  public void setDstProjHeight(double value) {
    CoordTfLibJNI.CalParamConfig_dstProjHeight_set(swigCPtr, this, value);
  }

  public double getDstProjHeight() {
    return CoordTfLibJNI.CalParamConfig_dstProjHeight_get(swigCPtr, this);
  }

  public void setSrcEllpsExpansion(EllpsExpansionM value) {
    // The enum crosses to native code as its integer swigValue; a null value throws
    // NullPointerException before any native call.
    CoordTfLibJNI.CalParamConfig_srcEllpsExpansion_set(swigCPtr, this, value.swigValue());
  }

  public EllpsExpansionM getSrcEllpsExpansion() {
    // swigToEnum turns the native integer back into a constant and throws IllegalArgumentException
    // for a value no constant has.
    return EllpsExpansionM.swigToEnum(CoordTfLibJNI.CalParamConfig_srcEllpsExpansion_get(swigCPtr, this));
  }

  public void setDstEllpsExpansion(EllpsExpansionM value) {
    CoordTfLibJNI.CalParamConfig_dstEllpsExpansion_set(swigCPtr, this, value.swigValue());
  }

  public EllpsExpansionM getDstEllpsExpansion() {
    return EllpsExpansionM.swigToEnum(CoordTfLibJNI.CalParamConfig_dstEllpsExpansion_get(swigCPtr, this));
  }

  public void setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(boolean value) {
    CoordTfLibJNI.CalParamConfig_srcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_set(swigCPtr, this, value);
  }

  public boolean getSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero() {
    return CoordTfLibJNI.CalParamConfig_srcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_get(swigCPtr, this);
  }

  public void setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(boolean value) {
    CoordTfLibJNI.CalParamConfig_dstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_set(swigCPtr, this, value);
  }

  public boolean getDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero() {
    return CoordTfLibJNI.CalParamConfig_dstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero_get(swigCPtr, this);
  }

  public void setSrcAvgLat(double value) {
    CoordTfLibJNI.CalParamConfig_srcAvgLat_set(swigCPtr, this, value);
  }

  public double getSrcAvgLat() {
    return CoordTfLibJNI.CalParamConfig_srcAvgLat_get(swigCPtr, this);
  }

  public void setDstAvgLat(double value) {
    CoordTfLibJNI.CalParamConfig_dstAvgLat_set(swigCPtr, this, value);
  }

  public double getDstAvgLat() {
    return CoordTfLibJNI.CalParamConfig_dstAvgLat_get(swigCPtr, this);
  }

  public CalParamConfig() {
    // Passing true makes this wrapper own the new native object, so its delete frees it.
    this(CoordTfLibJNI.new_CalParamConfig(), true);
  }

}
