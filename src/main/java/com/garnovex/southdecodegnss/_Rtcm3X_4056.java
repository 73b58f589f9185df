/*
 * Wraps a native record that holds an epoch time, a MultipleSystem character and a
 * VectorCOSONG_4056 list, reached by its address in swigCPtr. Each accessor forwards that address
 * to a SouthDecodeGNSSlibJNI call. The no-argument constructor allocates the record and owns it,
 * so delete or finalization frees it once.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_4056 {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	    
	  protected _Rtcm3X_4056(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  protected static long getCPtr(_Rtcm3X_4056 obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  protected static long swigRelease(_Rtcm3X_4056 obj)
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
	   * Frees the record natively only while owned, then zeroes the address either way, so a
	   * second call or a later finalize does nothing.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_4056(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setGNSS_EpochTime(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4056_GNSS_EpochTime_set(swigCPtr, this, value);
	  }

	  public double getGNSS_EpochTime() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4056_GNSS_EpochTime_get(swigCPtr, this);
	  }

	  public void setMultipleSystem(char value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4056_MultipleSystem_set(swigCPtr, this, value);
	  }

	  public char getMultipleSystem() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4056_MultipleSystem_get(swigCPtr, this);
	  }
	  public void setData(VectorCOSONG_4056 value) {
		    // A null list sends address 0 through getCPtr.
		    SouthDecodeGNSSlibJNI._Rtcm3X_4056_Data_set(swigCPtr, this, VectorCOSONG_4056.getCPtr(value), value);
		  }

		  public VectorCOSONG_4056 getData() {
		    long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_4056_Data_get(swigCPtr, this);
		    // Address 0 maps to null; any other address is wrapped without ownership, so this list
		    // wrapper never frees it.
		    return (cPtr == 0) ? null : new VectorCOSONG_4056(cPtr, false);
		  }
	  public _Rtcm3X_4056() {
	    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_4056(), true);
	  }

	}
