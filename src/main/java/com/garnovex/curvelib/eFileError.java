/*
 * Maps the native status codes to named results; the first constant takes its number from
 * southCurveLibJNI, and each later constant gets one more through SwigNext.
 */
package com.garnovex.curvelib;

public enum eFileError {
  SCD_SUCCEED(southCurveLibJNI.SCD_SUCCEED_get()),
  SCD_ERROR_OPEN_FILE_FAILED,
  SCD_ERROR_FILE_ID_WRONG,
  SCD_ERROR_MEMORY_FAILED,
  SCD_ERROR_LACK_ELEMENT,
  SCD_ERROR_FIRST_LACK_POINT,
  SCD_ERROR_LENGTH_INVALID,
  SCD_ERROR_Z_Z,
  SCD_ERROR_RADIUS_INVALID,
  SCD_ERROR_INVALID_TYPE,
  SCD_ERROR_MAKE_TYPE,
  SCD_ERROR_OVERSTEP,
  SCD_ERROR_RADIUS_ZERO,
  SCD_ERROR_MODE_INVALID,
  SCD_ERROR_ANGLE_INVALID,
  SCD_ERROR_2PT_EQUAL,
  SCD_ERROR_3PT_ONLINE,
  SCD_ERROR_DIST_NOT_EQUAL;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * If SCD_SUCCEED is 0, value 3 is found at index 3 as SCD_ERROR_MEMORY_FAILED without a scan; if
   * SCD_SUCCEED were 1, index 1 would hold 2, so the loop finds the match instead.
   */
  public static eFileError swigToEnum(int swigValue) {
    eFileError[] swigValues = eFileError.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eFileError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eFileError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eFileError() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private eFileError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private eFileError(eFileError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A nested holder, because an enum constructor may not read the enum's own non-constant static
   * fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
