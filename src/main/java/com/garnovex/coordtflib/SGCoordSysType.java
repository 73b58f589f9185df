/*
 * Three coordinate-system constants exchanged with native code as integers in declaration order:
 * SG_BLH 0, SG_XYZ 1 and SG_XYH 2.
 */
package com.garnovex.coordtflib;

public final class SGCoordSysType {
  public final static SGCoordSysType SG_BLH = new SGCoordSysType("SG_BLH");
  public final static SGCoordSysType SG_XYZ = new SGCoordSysType("SG_XYZ");
  public final static SGCoordSysType SG_XYH = new SGCoordSysType("SG_XYH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SGCoordSysType swigToEnum(int swigValue) {
    // swigToEnum(2) is found directly at index 2 and gives SG_XYH.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Values without a constant, such as 3, throw an IllegalArgumentException naming the class and
    // the value.
    throw new IllegalArgumentException("No enum " + SGCoordSysType.class + " with value " + swigValue);
  }

  private SGCoordSysType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SGCoordSysType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SGCoordSysType(String swigName, SGCoordSysType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SGCoordSysType[] swigValues = { SG_BLH, SG_XYZ, SG_XYH };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
