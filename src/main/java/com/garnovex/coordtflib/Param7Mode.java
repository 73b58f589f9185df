/*
 * Two constants that pass to native code as integers, BURSA as 0 and STRICTBURSA as 1, and that
 * map back from those integers through swigToEnum.
 */
package com.garnovex.coordtflib;

public final class Param7Mode {
  /**
   * 标准格式：DX 、 DY 、 DZ
              rX 、 rY 、 rZ
              Scale
              单位：米 、 秒 、 ppm 
   */
  public final static Param7Mode BURSA = new Param7Mode("BURSA");
  /**
   * 非标准格式：DX 、 DY 、 DZ 
              rX 、 rY 、 rZ 
              Scale 
              单位：米 、 毫角秒 、 ppm 
   */
  public final static Param7Mode STRICTBURSA = new Param7Mode("STRICTBURSA");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Param7Mode swigToEnum(int swigValue) {
    // For 0 or 1 the array entry at that index is returned at once; any other value falls to the
    // search and then the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Param7Mode.class + " with value " + swigValue);
  }

  private Param7Mode(String swigName) {
    this.swigName = swigName;
    // The counter starts at 0, so the first declared constant gets 0 and the next gets 1.
    swigValue = swigNext++;
  }

  private Param7Mode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Param7Mode(String swigName, Param7Mode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Param7Mode[] swigValues = { BURSA, STRICTBURSA };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
