/*
 * Wraps one native record of numeric fields. Each property is a get/set pair that reads or writes
 * the native field through SouthDecodeGNSSlibJNI on every call. Nothing is cached in Java, so a
 * value that is set is visible to the next get at once, including through any other wrapper of the
 * same pointer. The public constructor allocates a fresh owned record. The protected one wraps an
 * existing pointer, owned or borrowed. Every accessor relies on a live pointer, so none should be
 * used after delete().
 */
package com.garnovex.southdecodegnss;

public class _AATData {
  /**
   * Native record address. It is 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * Whether delete() frees the record. It is false for borrowed pointers and after swigRelease().
   */
  protected transient boolean swigCMemOwn;

  protected _AATData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_AATData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: the flag is cleared before delete(), so the record survives and its
   * address is returned. Null gives 0, and a non-owning wrapper throws.
   */
  protected static long swigRelease(_AATData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Safe to call more than once. It frees only while owned and always zeroes the pointer
   * afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__AATData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Values pass to the native field unchanged; the wrapper does no range check or conversion. The
   * same holds for every setter below.
   */
  public void setMdAxis(int value) {
    SouthDecodeGNSSlibJNI._AATData_mdAxis_set(swigCPtr, this, value);
  }

  public int getMdAxis() {
    return SouthDecodeGNSSlibJNI._AATData_mdAxis_get(swigCPtr, this);
  }

  public void setMdRoll(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdRoll_set(swigCPtr, this, value);
  }

  public double getMdRoll() {
    return SouthDecodeGNSSlibJNI._AATData_mdRoll_get(swigCPtr, this);
  }

  public void setMdPitch(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdPitch_set(swigCPtr, this, value);
  }

  public double getMdPitch() {
    return SouthDecodeGNSSlibJNI._AATData_mdPitch_get(swigCPtr, this);
  }

  public void setMdHeading(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdHeading_set(swigCPtr, this, value);
  }

  public double getMdHeading() {
    return SouthDecodeGNSSlibJNI._AATData_mdHeading_get(swigCPtr, this);
  }

  public void setMdeBubbleX(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdeBubbleX_set(swigCPtr, this, value);
  }

  public double getMdeBubbleX() {
    return SouthDecodeGNSSlibJNI._AATData_mdeBubbleX_get(swigCPtr, this);
  }

  public void setMdeBubbleY(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdeBubbleY_set(swigCPtr, this, value);
  }

  public double getMdeBubbleY() {
    return SouthDecodeGNSSlibJNI._AATData_mdeBubbleY_get(swigCPtr, this);
  }

  public void setMMagneticVariation(double value) {
    SouthDecodeGNSSlibJNI._AATData_mMagneticVariation_set(swigCPtr, this, value);
  }

  public double getMMagneticVariation() {
    return SouthDecodeGNSSlibJNI._AATData_mMagneticVariation_get(swigCPtr, this);
  }

  public void setMdYawRate(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdYawRate_set(swigCPtr, this, value);
  }

  public double getMdYawRate() {
    return SouthDecodeGNSSlibJNI._AATData_mdYawRate_get(swigCPtr, this);
  }

  public void setMMagneticQuality(double value) {
    SouthDecodeGNSSlibJNI._AATData_mMagneticQuality_set(swigCPtr, this, value);
  }

  public double getMMagneticQuality() {
    return SouthDecodeGNSSlibJNI._AATData_mMagneticQuality_get(swigCPtr, this);
  }

  public void setMTiltAccuracy(double value) {
    SouthDecodeGNSSlibJNI._AATData_mTiltAccuracy_set(swigCPtr, this, value);
  }

  public double getMTiltAccuracy() {
    return SouthDecodeGNSSlibJNI._AATData_mTiltAccuracy_get(swigCPtr, this);
  }

  public void setMdHeadingAccuracy(double value) {
    SouthDecodeGNSSlibJNI._AATData_mdHeadingAccuracy_set(swigCPtr, this, value);
  }

  public double getMdHeadingAccuracy() {
    return SouthDecodeGNSSlibJNI._AATData_mdHeadingAccuracy_get(swigCPtr, this);
  }

  /**
   * The three progress fields are plain ints with no bounds enforced here.
   */
  public void setAccAdjustProgress(int value) {
    SouthDecodeGNSSlibJNI._AATData_accAdjustProgress_set(swigCPtr, this, value);
  }

  public int getAccAdjustProgress() {
    return SouthDecodeGNSSlibJNI._AATData_accAdjustProgress_get(swigCPtr, this);
  }

  public void setMagAdjustProgress(int value) {
    SouthDecodeGNSSlibJNI._AATData_magAdjustProgress_set(swigCPtr, this, value);
  }

  public int getMagAdjustProgress() {
    return SouthDecodeGNSSlibJNI._AATData_magAdjustProgress_get(swigCPtr, this);
  }

  public void setImuAdjustProgress(int value) {
    SouthDecodeGNSSlibJNI._AATData_imuAdjustProgress_set(swigCPtr, this, value);
  }

  public int getImuAdjustProgress() {
    return SouthDecodeGNSSlibJNI._AATData_imuAdjustProgress_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns and frees in delete().
   */
  public _AATData() {
    this(SouthDecodeGNSSlibJNI.new__AATData(), true);
  }

}
