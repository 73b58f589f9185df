/*
 * Fixed set of interpolation constants that pass to native code as integers given in declaration
 * order: GCM_BILINEAR 0, GCM_QUADRATIC 1, GCM_SPLINE 2, GCM_WEIGHT 3 and GCM_BCSPLINE 4.
 */
package com.garnovex.coordtflib;

public final class GridCalcMethod {
  public final static GridCalcMethod GCM_BILINEAR = new GridCalcMethod("GCM_BILINEAR");
  public final static GridCalcMethod GCM_QUADRATIC = new GridCalcMethod("GCM_QUADRATIC");
  public final static GridCalcMethod GCM_SPLINE = new GridCalcMethod("GCM_SPLINE");
  public final static GridCalcMethod GCM_WEIGHT = new GridCalcMethod("GCM_WEIGHT");
  public final static GridCalcMethod GCM_BCSPLINE = new GridCalcMethod("GCM_BCSPLINE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GridCalcMethod swigToEnum(int swigValue) {
    // When the value equals its array position, the entry is returned without a search;
    // swigToEnum(4) gives GCM_BCSPLINE.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The linear search covers constants whose value differs from their position; none here does.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GridCalcMethod.class + " with value " + swigValue);
  }

  private GridCalcMethod(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private GridCalcMethod(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GridCalcMethod(String swigName, GridCalcMethod swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GridCalcMethod[] swigValues = { GCM_BILINEAR, GCM_QUADRATIC, GCM_SPLINE, GCM_WEIGHT, GCM_BCSPLINE };
  /**
   * This initializer runs after the constants are built, so it only resets the counter, which
   * already started from its default 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
