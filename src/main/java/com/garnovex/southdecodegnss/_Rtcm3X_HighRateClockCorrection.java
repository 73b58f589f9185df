/*
 * Wraps a native high-rate clock correction that holds one double, read and written through
 * SouthDecodeGNSSlibJNI at the address swigCPtr. The public constructor allocates and owns the
 * record, and delete frees it once.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_HighRateClockCorrection {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	    
	  protected _Rtcm3X_HighRateClockCorrection(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  protected static long getCPtr(_Rtcm3X_HighRateClockCorrection obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  /**
	   * Throws for a wrapper that does not own its record, since ownership it lacks cannot be
	   * handed on. Otherwise the caller receives the address, and the wrapper is left empty with
	   * address 0.
	   */
	  protected static long swigRelease(_Rtcm3X_HighRateClockCorrection obj)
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
	  
	  /**
	   * Finalization goes through delete, so an owned record that was never deleted explicitly is
	   * freed when the collector finalizes this wrapper.
	   */
	  @SuppressWarnings("deprecation")
	protected void finalize() {
	    delete();
	  }
	    
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_HighRateClockCorrection(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setHighRateClock(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_HighRateClockCorrection_HighRateClock_set(swigCPtr, this, value);
	  }

	  public double getHighRateClock() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_HighRateClockCorrection_HighRateClock_get(swigCPtr, this);
	  }

	  public _Rtcm3X_HighRateClockCorrection() {
	    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_HighRateClockCorrection(), true);
	  }

	}
