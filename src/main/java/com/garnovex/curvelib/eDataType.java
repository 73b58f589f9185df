/*
 * Maps the stakeout data types to the numbers the native side uses. The first constant takes its
 * value from a southCurveLibJNI getter and each later one adds one, so if the getter returns 0,
 * SCD_STAKEOUT_DATA_TYPE_POINT is 4.
 */
package com.garnovex.curvelib;

public enum eDataType {
  SCD_STAKEOUT_DATA_TYPE_NULL(southCurveLibJNI.SCD_STAKEOUT_DATA_TYPE_NULL_get()),
  SCD_STAKEOUT_DATA_TYPE_ROAD,
  SCD_STAKEOUT_DATA_TYPE_CURVE,
  SCD_STAKEOUT_DATA_TYPE_LINE,
  SCD_STAKEOUT_DATA_TYPE_POINT,
  SCD_STAKEOUT_DATA_TYPE_EP_LINE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an index first, then scans every constant, and throws
   * IllegalArgumentException when none matches.
   */
  public static eDataType swigToEnum(int swigValue) {
    eDataType[] swigValues = eDataType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private eDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private eDataType(eDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
