/*
 * Two mode constants exchanged with native code as integers: SG_SOUTHERN is 0 and SG_ORIGINAL is
 * 1, in declaration order.
 */
package com.garnovex.coordtflib;

public final class SGCoordTfMode {
  /**
   * 南方适配旧版本的一些误差，采用与原始版本相同的方式
   */
  public final static SGCoordTfMode SG_SOUTHERN = new SGCoordTfMode("SG_SOUTHERN");
  /**
   * 不向南方做适配
   */
  public final static SGCoordTfMode SG_ORIGINAL = new SGCoordTfMode("SG_ORIGINAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SGCoordTfMode swigToEnum(int swigValue) {
    // 0 and 1 hit the direct index path; any other integer is searched for and then rejected.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SGCoordTfMode.class + " with value " + swigValue);
  }

  private SGCoordTfMode(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SGCoordTfMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SGCoordTfMode(String swigName, SGCoordTfMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SGCoordTfMode[] swigValues = { SG_SOUTHERN, SG_ORIGINAL };
  /**
   * Built after the constants, so this line resets the counter without changing the values they
   * already hold.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
