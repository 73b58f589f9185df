/*
 * Wraps a native record reached through SouthDecodeGNSSlibJNI. It keeps the record's address in
 * swigCPtr, and swigCMemOwn says whether this wrapper must free it. The public constructor
 * allocates and owns a new record. TOW and the MapI95 member are read and written by passing that
 * address to native calls.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_3001_4001 {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	    
	  protected _Rtcm3X_3001_4001(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  protected static long getCPtr(_Rtcm3X_3001_4001 obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  /**
	   * Ownership is cleared before delete runs, so delete zeroes the address without freeing it,
	   * and the returned address becomes the caller's. A null wrapper returns 0.
	   */
	  protected static long swigRelease(_Rtcm3X_3001_4001 obj)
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
	    
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_3001_4001(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }
	  public void setTOW(int value) {
		    SouthDecodeGNSSlibJNI._Rtcm3X_3001_4001_TOW_set(swigCPtr, this, value);
		  }

	  public int getTOW() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_3001_4001_TOW_get(swigCPtr, this);
	  }
	  public void setM_mI95(MapI95 value) {
		    SouthDecodeGNSSlibJNI._Rtcm3X_3001_4001_m_mI95_set(swigCPtr, this, MapI95.getCPtr(value), value);
		  }

		  public MapI95 getM_mI95() {
		    long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_3001_4001_m_mI95_get(swigCPtr, this);
		    // The map wrapper is built without ownership, so it never frees that memory.
		    return (cPtr == 0) ? null : new MapI95(cPtr, false);
		  }

		  public _Rtcm3X_3001_4001() {
		    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_3001_4001(), true);
		  }
}
