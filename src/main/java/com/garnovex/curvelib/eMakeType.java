/*
 * Maps the two make types to native numbers: SCD_MAKE_TYPE_INTEGRAL_MARK takes its value from
 * southCurveLibJNI, and SCD_MAKE_TYPE_INTEGRAL_SPACE is one more.
 */
package com.garnovex.curvelib;

public enum eMakeType {
  SCD_MAKE_TYPE_INTEGRAL_MARK(southCurveLibJNI.SCD_MAKE_TYPE_INTEGRAL_MARK_get()),
  SCD_MAKE_TYPE_INTEGRAL_SPACE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Unknown numbers throw IllegalArgumentException rather than returning null.
   */
  public static eMakeType swigToEnum(int swigValue) {
    eMakeType[] swigValues = eMakeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eMakeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eMakeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eMakeType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Records the given value and sets the counter past it, so a constant declared without a value
   * continues from here.
   */
  @SuppressWarnings("unused")
  private eMakeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private eMakeType(eMakeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
