/*
 * Wraps a native record and its nested _OBS record behind Java objects that hold only a native
 * address and an ownership flag. Every getter and setter forwards that address, together with this
 * object, to a matching static method on SouthDecodeGNSSlibJNI, so no field value is cached in
 * Java. Objects made with a public constructor own their native memory and free it at most once,
 * through delete called directly or from finalize. getOBS returns an _OBS that never frees what it
 * points to.
 */
package com.garnovex.southdecodegnss;

public class _CMRTYPE0 {
  /**
   * Native address of the record; 0 means none or already released, and both delete and
   * swigRelease leave it at 0.
   */
  private transient long swigCPtr;
  /**
   * True only while this object is responsible for freeing the record; it is cleared before the
   * free call, so a second delete cannot free the record again.
   */
  protected transient boolean swigCMemOwn;

  protected _CMRTYPE0(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which lets setters that take a wrapper pass a missing value as address 0.
   */
  protected static long getCPtr(_CMRTYPE0 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller and gives up ownership. The flag is cleared first, so
   * the following delete only zeroes the pointer and does not free the record. For example, an
   * owned object at address A returns A and is left holding 0. Null returns 0, and a non-owning
   * object throws.
   */
  protected static long swigRelease(_CMRTYPE0 obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two overlapping calls, including the one from finalize, cannot both see the
   * flag set and free the record twice; a later call finds the address at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__CMRTYPE0(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSVs(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE0_SVs_set(swigCPtr, this, value);
  }

  public char getSVs() {
    return SouthDecodeGNSSlibJNI._CMRTYPE0_SVs_get(swigCPtr, this);
  }

  public void setEpochTime(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE0_EpochTime_set(swigCPtr, this, value);
  }

  public double getEpochTime() {
    return SouthDecodeGNSSlibJNI._CMRTYPE0_EpochTime_get(swigCPtr, this);
  }

  public void setClockBias(char value) {
    SouthDecodeGNSSlibJNI._CMRTYPE0_ClockBias_set(swigCPtr, this, value);
  }

  public char getClockBias() {
    return SouthDecodeGNSSlibJNI._CMRTYPE0_ClockBias_get(swigCPtr, this);
  }

  public void setClockOffset(double value) {
    SouthDecodeGNSSlibJNI._CMRTYPE0_ClockOffset_set(swigCPtr, this, value);
  }

  public double getClockOffset() {
    return SouthDecodeGNSSlibJNI._CMRTYPE0_ClockOffset_get(swigCPtr, this);
  }

  /**
   * Passes the _OBS wrapper's address (0 when value is null) along with the wrapper itself.
   */
  public void setOBS(_CMRTYPE0._OBS value) {
    SouthDecodeGNSSlibJNI._CMRTYPE0_OBS_set(swigCPtr, this, _CMRTYPE0._OBS.getCPtr(value), value);
  }

  public _CMRTYPE0._OBS getOBS() {
    long cPtr = SouthDecodeGNSSlibJNI._CMRTYPE0_OBS_get(swigCPtr, this);
    // A 0 address maps to null; otherwise the new wrapper is non-owning, so deleting or collecting
    // it never frees the memory it points to.
    return (cPtr == 0) ? null : new _CMRTYPE0._OBS(cPtr, false);
  }

  /**
   * Allocates a new record through SouthDecodeGNSSlibJNI and takes ownership of it.
   */
  public _CMRTYPE0() {
    this(SouthDecodeGNSSlibJNI.new__CMRTYPE0(), true);
  }

  /**
   * Uses the same ownership scheme as the outer class for the nested record: an _OBS from getOBS
   * has swigCMemOwn false, and one from its public constructor has it true.
   */
  public static class _OBS {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected _OBS(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(_CMRTYPE0._OBS obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(_CMRTYPE0._OBS obj) {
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

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SouthDecodeGNSSlibJNI.delete__CMRTYPE0__OBS(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setSV(char value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_SV_set(swigCPtr, this, value);
    }

    public char getSV() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_SV_get(swigCPtr, this);
    }

    public void setP_flag(char value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_P_flag_set(swigCPtr, this, value);
    }

    public char getP_flag() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_P_flag_get(swigCPtr, this);
    }

    public void setL1_flag(char value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L1_flag_set(swigCPtr, this, value);
    }

    public char getL1_flag() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L1_flag_get(swigCPtr, this);
    }

    public void setL2_flag(char value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L2_flag_set(swigCPtr, this, value);
    }

    public char getL2_flag() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L2_flag_get(swigCPtr, this);
    }

    public void setC1(double value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_C1_set(swigCPtr, this, value);
    }

    public double getC1() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_C1_get(swigCPtr, this);
    }

    public void setL1(double value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L1_set(swigCPtr, this, value);
    }

    public double getL1() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L1_get(swigCPtr, this);
    }

    public void setSNR(String value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_SNR_set(swigCPtr, this, value);
    }

    public String getSNR() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_SNR_get(swigCPtr, this);
    }

    public void setCount(short[] value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_Count_set(swigCPtr, this, value);
    }

    public short[] getCount() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_Count_get(swigCPtr, this);
    }

    public void setBZ(String value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_BZ_set(swigCPtr, this, value);
    }

    public String getBZ() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_BZ_get(swigCPtr, this);
    }

    public void setP2(double value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_P2_set(swigCPtr, this, value);
    }

    public double getP2() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_P2_get(swigCPtr, this);
    }

    public void setL2(double value) {
      SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L2_set(swigCPtr, this, value);
    }

    public double getL2() {
      return SouthDecodeGNSSlibJNI._CMRTYPE0__OBS_L2_get(swigCPtr, this);
    }

    public _OBS() {
      this(SouthDecodeGNSSlibJNI.new__CMRTYPE0__OBS(), true);
    }

  }

}
