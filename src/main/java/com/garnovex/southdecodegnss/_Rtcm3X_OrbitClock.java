/*
 * Wraps a native orbit and clock correction record: an IODE integer, radial, along-track and
 * cross-track deltas with their rates, and clock coefficients C0, C1 and C2. The values stay on
 * the native side at the address swigCPtr, and every accessor forwards that address to a
 * SouthDecodeGNSSlibJNI call. After delete or swigRelease the address is 0 and no longer names the
 * record. The public constructor owns what it allocates, the protected one wraps an address with
 * the ownership flag it is given, and only an owning wrapper frees the record.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_OrbitClock {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	    
	  /**
	   * With cMemoryOwn false the wrapper never frees the address; with true, its delete does.
	   */
	  protected _Rtcm3X_OrbitClock(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  /**
	   * Returns 0 for null rather than throwing.
	   */
	  protected static long getCPtr(_Rtcm3X_OrbitClock obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  /**
	   * Example: an owned wrapper at p returns p and is left with swigCPtr 0 and the flag false. A
	   * second call on the same wrapper then throws, because the flag is already false.
	   */
	  protected static long swigRelease(_Rtcm3X_OrbitClock obj)
	  {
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
	   * Checks the address before the flag, so a released or deleted wrapper, whose address is 0,
	   * skips the native call entirely.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_OrbitClock(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setIODE(int value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_IODE_set(swigCPtr, this, value);
	  }

	  public int getIODE() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_IODE_get(swigCPtr, this);
	  }

	  public void setDeltaRadial(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaRadial_set(swigCPtr, this, value);
	  }

	  public double getDeltaRadial() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaRadial_get(swigCPtr, this);
	  }

	  public void setDeltaAlongTRack(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaAlongTRack_set(swigCPtr, this, value);
	  }

	  public double getDeltaAlongTRack() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaAlongTRack_get(swigCPtr, this);
	  }

	  public void setDeltaCrossTrack(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaCrossTrack_set(swigCPtr, this, value);
	  }

	  public double getDeltaCrossTrack() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaCrossTrack_get(swigCPtr, this);
	  }

	  public void setDotRadial(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DotRadial_set(swigCPtr, this, value);
	  }

	  public double getDotRadial() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DotRadial_get(swigCPtr, this);
	  }

	  public void setDotAlongTRack(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DotAlongTRack_set(swigCPtr, this, value);
	  }

	  public double getDotAlongTRack() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DotAlongTRack_get(swigCPtr, this);
	  }

	  public void setDotCrossTrack(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DotCrossTrack_set(swigCPtr, this, value);
	  }

	  public double getDotCrossTrack() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DotCrossTrack_get(swigCPtr, this);
	  }

	  public void setDeltaClockC0(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaClockC0_set(swigCPtr, this, value);
	  }

	  public double getDeltaClockC0() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaClockC0_get(swigCPtr, this);
	  }

	  public void setDeltaClockC1(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaClockC1_set(swigCPtr, this, value);
	  }

	  public double getDeltaClockC1() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaClockC1_get(swigCPtr, this);
	  }

	  public void setDeltaClockC2(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaClockC2_set(swigCPtr, this, value);
	  }

	  public double getDeltaClockC2() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitClock_DeltaClockC2_get(swigCPtr, this);
	  }

	  /**
	   * Passes true so this wrapper frees the record it allocates here.
	   */
	  public _Rtcm3X_OrbitClock() {
	    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_OrbitClock(), true);
	  }

	}
