/*
 * Fixed set of constants that pass to native code as integers. Each constant takes the next
 * counter value as it is built, so EEM_AVGLAT is 0, EEM_PV 1, EEM_GD 2 and EEM_MS 3.
 */
package com.garnovex.coordtflib;

public final class EllpsExpansionM {
  public final static EllpsExpansionM EEM_AVGLAT = new EllpsExpansionM("EEM_AVGLAT");
  public final static EllpsExpansionM EEM_PV = new EllpsExpansionM("EEM_PV");
  public final static EllpsExpansionM EEM_GD = new EllpsExpansionM("EEM_GD");
  public final static EllpsExpansionM EEM_MS = new EllpsExpansionM("EEM_MS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EllpsExpansionM swigToEnum(int swigValue) {
    // The value doubles as an array index here, so swigToEnum(2) returns EEM_GD directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only for values no constant has, such as -1 or 4.
    throw new IllegalArgumentException("No enum " + EllpsExpansionM.class + " with value " + swigValue);
  }

  private EllpsExpansionM(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private EllpsExpansionM(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EllpsExpansionM(String swigName, EllpsExpansionM swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static EllpsExpansionM[] swigValues = { EEM_AVGLAT, EEM_PV, EEM_GD, EEM_MS };
  /**
   * Static fields initialize in text order, so the constants are built while this counter still
   * holds its default 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
