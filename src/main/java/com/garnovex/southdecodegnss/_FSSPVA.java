/*
 * Wraps a handle to one large record that combines a position, solution, satellite and age
 * counters, attitude angles, gyroscope and accelerometer axes, laser and pole readings, and
 * calibration progress. Every field is exposed as a getter and setter pair that forwards the
 * handle and this wrapper to SouthDecodeGNSSlibJNI. The no-argument constructor allocates an owned
 * record; the protected constructor, getCPtr and swigRelease let package code wrap, pass on or
 * take over a handle. delete frees an owned record once and zeroes the handle, after which
 * accessors forward 0.
 */
package com.garnovex.southdecodegnss;

public class _FSSPVA {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the record; wrappers built through the protected constructor with
   * false never free it.
   */
  protected transient boolean swigCMemOwn;

  protected _FSSPVA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSPVA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and leaves this wrapper with handle 0 and no ownership, so freeing becomes
   * the caller's job. It throws if this wrapper did not own the record and returns 0 for null.
   */
  protected static long swigRelease(_FSSPVA obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * Because the flag is cleared inside this synchronized block before the free call, a second
   * delete, or the finalizer after an explicit delete, finds either a zero handle or no ownership
   * and frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSPVA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * System status and the gpsms value are Java longs, signed 64-bit, and are forwarded as given
   * without any check here.
   */
  public void setSystemStatus(long value) {
    SouthDecodeGNSSlibJNI._FSSPVA_SystemStatus_set(swigCPtr, this, value);
  }

  public long getSystemStatus() {
    return SouthDecodeGNSSlibJNI._FSSPVA_SystemStatus_get(swigCPtr, this);
  }

  public void setGpsms(long value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gpsms_set(swigCPtr, this, value);
  }

  public long getGpsms() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gpsms_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Longitude_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Height_get(swigCPtr, this);
  }

  public void setMountingangle1(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle1_set(swigCPtr, this, value);
  }

  public float getMountingangle1() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle1_get(swigCPtr, this);
  }

  public void setMountingangle2(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle2_set(swigCPtr, this, value);
  }

  public float getMountingangle2() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle2_get(swigCPtr, this);
  }

  public void setLaserdistance(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Laserdistance_set(swigCPtr, this, value);
  }

  public float getLaserdistance() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Laserdistance_get(swigCPtr, this);
  }

  /**
   * Laser count, coordinate markers and pole height are Java shorts, signed 16-bit, so values
   * above 32767 cannot be passed from here.
   */
  public void setLaserCounting(short value) {
    SouthDecodeGNSSlibJNI._FSSPVA_LaserCounting_set(swigCPtr, this, value);
  }

  public short getLaserCounting() {
    return SouthDecodeGNSSlibJNI._FSSPVA_LaserCounting_get(swigCPtr, this);
  }

  public void setCoordinatemarkers(short value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Coordinatemarkers_set(swigCPtr, this, value);
  }

  public short getCoordinatemarkers() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Coordinatemarkers_get(swigCPtr, this);
  }

  public void setTemperature(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Temperature_set(swigCPtr, this, value);
  }

  public float getTemperature() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Temperature_get(swigCPtr, this);
  }

  public void setDipangle(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_dipangle_set(swigCPtr, this, value);
  }

  public float getDipangle() {
    return SouthDecodeGNSSlibJNI._FSSPVA_dipangle_get(swigCPtr, this);
  }

  public void setRms(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_rms_set(swigCPtr, this, value);
  }

  public float getRms() {
    return SouthDecodeGNSSlibJNI._FSSPVA_rms_get(swigCPtr, this);
  }

  /**
   * The three gyroscope and three acceleration axes are independent float fields, each read or
   * written with its own call, so reading a full vector takes three calls that are not atomic
   * together.
   */
  public void setGyroscopeX(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeX_set(swigCPtr, this, value);
  }

  public float getGyroscopeX() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeX_get(swigCPtr, this);
  }

  public void setGyroscopeY(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeY_set(swigCPtr, this, value);
  }

  public float getGyroscopeY() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeY_get(swigCPtr, this);
  }

  public void setGyroscopeZ(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeZ_set(swigCPtr, this, value);
  }

  public float getGyroscopeZ() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeZ_get(swigCPtr, this);
  }

  public void setAccelerationX(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_accelerationX_set(swigCPtr, this, value);
  }

  public float getAccelerationX() {
    return SouthDecodeGNSSlibJNI._FSSPVA_accelerationX_get(swigCPtr, this);
  }

  public void setAccelerationY(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_accelerationY_set(swigCPtr, this, value);
  }

  public float getAccelerationY() {
    return SouthDecodeGNSSlibJNI._FSSPVA_accelerationY_get(swigCPtr, this);
  }

  public void setAccelerationZ(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_accelerationZ_set(swigCPtr, this, value);
  }

  public float getAccelerationZ() {
    return SouthDecodeGNSSlibJNI._FSSPVA_accelerationZ_get(swigCPtr, this);
  }

  public void setPoleheight(short value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Poleheight_set(swigCPtr, this, value);
  }

  public short getPoleheight() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Poleheight_get(swigCPtr, this);
  }

  public void setCalibrationprogress(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Calibrationprogress_set(swigCPtr, this, value);
  }

  public float getCalibrationprogress() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Calibrationprogress_get(swigCPtr, this);
  }

  /**
   * The solution, satellite count and age travel as Java char, an unsigned 16-bit type. Printing
   * getNSatNum shows a character, so cast it to int to read a number, e.g. (int) getNSatNum().
   */
  public void setNSolution(char value) {
    SouthDecodeGNSSlibJNI._FSSPVA_nSolution_set(swigCPtr, this, value);
  }

  public char getNSolution() {
    return SouthDecodeGNSSlibJNI._FSSPVA_nSolution_get(swigCPtr, this);
  }

  public void setNSatNum(char value) {
    SouthDecodeGNSSlibJNI._FSSPVA_nSatNum_set(swigCPtr, this, value);
  }

  public char getNSatNum() {
    return SouthDecodeGNSSlibJNI._FSSPVA_nSatNum_get(swigCPtr, this);
  }

  public void setNAge(char value) {
    SouthDecodeGNSSlibJNI._FSSPVA_nAge_set(swigCPtr, this, value);
  }

  public char getNAge() {
    return SouthDecodeGNSSlibJNI._FSSPVA_nAge_get(swigCPtr, this);
  }

  /**
   * The attitude angles are floats and keep about seven significant digits, while the latitude,
   * longitude and height above are doubles.
   */
  public void setAzimuth(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Azimuth_set(swigCPtr, this, value);
  }

  public float getAzimuth() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Azimuth_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Roll_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Pitch_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Heading_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh record and claims ownership with true. Call delete when done rather than
   * waiting for finalize, which runs only when the collector reaches the wrapper.
   */
  public _FSSPVA() {
    this(SouthDecodeGNSSlibJNI.new__FSSPVA(), true);
  }

}
