/*
 * Wraps a native code bias record: a No_CodeBias character and a MapCodeBias of bias entries. The
 * record is reached through the address swigCPtr and accessed only by SouthDecodeGNSSlibJNI calls.
 * The public constructor allocates and owns the record; a wrapper made from an existing address
 * owns it only when told to.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_CodeBias {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;
	    
	  protected _Rtcm3X_CodeBias(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  protected static long getCPtr(_Rtcm3X_CodeBias obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  protected static long swigRelease(_Rtcm3X_CodeBias obj)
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
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_CodeBias(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setNo_CodeBias(char value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_CodeBias_No_CodeBias_set(swigCPtr, this, value);
	  }

	  public char getNo_CodeBias() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_CodeBias_No_CodeBias_get(swigCPtr, this);
	  }

	  public void setCodeBias(MapCodeBias value) {
	    // Both the map's address and the map object are passed; a null map gives address 0.
	    SouthDecodeGNSSlibJNI._Rtcm3X_CodeBias_CodeBias_set(swigCPtr, this, MapCodeBias.getCPtr(value), value);
	  }

	  public MapCodeBias getCodeBias() {
	    long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_CodeBias_CodeBias_get(swigCPtr, this);
	    // The returned map does not own its memory, so dropping it frees nothing.
	    return (cPtr == 0) ? null : new MapCodeBias(cPtr, false);
	  }

	  public _Rtcm3X_CodeBias() {
	    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_CodeBias(), true);
	  }

	}
