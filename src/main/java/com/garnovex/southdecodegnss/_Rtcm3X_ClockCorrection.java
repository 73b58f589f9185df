/*
 * Wraps a native clock correction record with three coefficients, C0, C1 and C2, held as doubles
 * at the address swigCPtr. Each getter and setter forwards that address to SouthDecodeGNSSlibJNI.
 * The public constructor allocates the record and owns it, and delete, finalize or swigRelease end
 * that ownership.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_ClockCorrection {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	    
	  protected _Rtcm3X_ClockCorrection(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  /**
	   * Lets other wrappers pass this record to native calls; a null wrapper yields address 0.
	   */
	  protected static long getCPtr(_Rtcm3X_ClockCorrection obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  protected static long swigRelease(_Rtcm3X_ClockCorrection obj)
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
	   * The flag is cleared before the native free and the address is zeroed after it, so repeated
	   * delete calls, including the one from finalize, free the record at most once.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_ClockCorrection(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }
	    
	  public void setDeltaClockC0(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_ClockCorrection_DeltaClockC0_set(swigCPtr, this, value);
	  }

	  public double getDeltaClockC0() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_ClockCorrection_DeltaClockC0_get(swigCPtr, this);
	  }

	  public void setDeltaClockC1(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_ClockCorrection_DeltaClockC1_set(swigCPtr, this, value);
	  }

	  public double getDeltaClockC1() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_ClockCorrection_DeltaClockC1_get(swigCPtr, this);
	  }

	  public void setDeltaClockC2(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_ClockCorrection_DeltaClockC2_set(swigCPtr, this, value);
	  }

	  public double getDeltaClockC2() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_ClockCorrection_DeltaClockC2_get(swigCPtr, this);
	  }

	  /**
	   * Passes true so this wrapper frees the record it has just allocated.
	   */
	  public _Rtcm3X_ClockCorrection() {
	    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_ClockCorrection(), true);
	  }

	}
