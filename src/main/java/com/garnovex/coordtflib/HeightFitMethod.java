/*
 * Fixed set of height-fitting constants exchanged with native code as integers: HFM_AUTO 0,
 * HFM_AVERAGE 1, HFM_PLANE 2, HFM_SURFACE 3 and HFM_VERADJ 4, numbered in declaration order.
 */
package com.garnovex.coordtflib;

public final class HeightFitMethod {
  public final static HeightFitMethod HFM_AUTO = new HeightFitMethod("HFM_AUTO");
  public final static HeightFitMethod HFM_AVERAGE = new HeightFitMethod("HFM_AVERAGE");
  public final static HeightFitMethod HFM_PLANE = new HeightFitMethod("HFM_PLANE");
  public final static HeightFitMethod HFM_SURFACE = new HeightFitMethod("HFM_SURFACE");
  public final static HeightFitMethod HFM_VERADJ = new HeightFitMethod("HFM_VERADJ");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static HeightFitMethod swigToEnum(int swigValue) {
    // Direct lookup by array index when the value matches its position; swigToEnum(1) returns
    // HFM_AVERAGE.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Values outside 0 to 4, such as 5, end here with an IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + HeightFitMethod.class + " with value " + swigValue);
  }

  private HeightFitMethod(String swigName) {
    this.swigName = swigName;
    // Each constant takes the current counter value and advances it, which is why declaration
    // order fixes the integers.
    swigValue = swigNext++;
  }

  private HeightFitMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private HeightFitMethod(String swigName, HeightFitMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static HeightFitMethod[] swigValues = { HFM_AUTO, HFM_AVERAGE, HFM_PLANE, HFM_SURFACE, HFM_VERADJ };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
