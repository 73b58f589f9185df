/*
 * Wraps a native record that holds a message number, an epoch time, a data type identifier, a STEC
 * IOD, an update interval, a satellite count, a multiple message indicator, a solution id, a
 * reference latitude, longitude and height, and a MapSTEC of STEC entries. Every getter and setter
 * passes the stored address swigCPtr to a matching SouthDecodeGNSSlibJNI call, so the values live
 * on the native side and this object holds no copies of them. Ownership decides which wrapper
 * frees the record: the public constructor owns what it allocates, and the protected one takes the
 * flag it is given.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_4065 {
	  /**
	   * Native address of the record; it is 0 once the record is deleted or released.
	   */
	  private transient long swigCPtr;
	  /**
	   * True only while this wrapper is responsible for freeing the record; delete and swigRelease
	   * clear it.
	   */
	  protected transient boolean swigCMemOwn;
	    
	  protected _Rtcm3X_4065(long cPtr, boolean cMemoryOwn)
	  {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	    
	  protected static long getCPtr(_Rtcm3X_4065 obj)
	  {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }
	    
	  /**
	   * Example: for an owned wrapper at address p, the flag becomes false, delete then skips the
	   * native free and sets swigCPtr to 0, and p is returned for the caller to own. A wrapper
	   * that does not own its record throws instead.
	   */
	  protected static long swigRelease(_Rtcm3X_4065 obj)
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
	   * Synchronized so that two threads, such as a caller and the finalizer, cannot both pass the
	   * ownership check and free the record twice.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthDecodeGNSSlibJNI.delete__Rtcm3X_4065(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  public void setKPLMessageNumber(short value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_KPLMessageNumber_set(swigCPtr, this, value);
	  }

	  public short getKPLMessageNumber() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_KPLMessageNumber_get(swigCPtr, this);
	  }

	  public void setEpochTime(int value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_EpochTime_set(swigCPtr, this, value);
	  }

	  public int getEpochTime() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_EpochTime_get(swigCPtr, this);
	  }

	  /**
	   * Java char is an unsigned 16-bit value, so the character fields here take values from 0 to
	   * 65535 on the Java side.
	   */
	  public void setDataTypeIdentification(char value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_DataTypeIdentification_set(swigCPtr, this, value);
	  }

	  public char getDataTypeIdentification() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_DataTypeIdentification_get(swigCPtr, this);
	  }

	  public void setSTECSSRIOD(int value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_STECSSRIOD_set(swigCPtr, this, value);
	  }

	  public int getSTECSSRIOD() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_STECSSRIOD_get(swigCPtr, this);
	  }

	  public void setUpdateInterval(int value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_UpdateInterval_set(swigCPtr, this, value);
	  }

	  public int getUpdateInterval() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_UpdateInterval_get(swigCPtr, this);
	  }

	  public void setNumberofSatellites(int value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_NumberofSatellites_set(swigCPtr, this, value);
	  }

	  public int getNumberofSatellites() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_NumberofSatellites_get(swigCPtr, this);
	  }

	  public void setMultipleMessageIndicator(char value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_MultipleMessageIndicator_set(swigCPtr, this, value);
	  }

	  public char getMultipleMessageIndicator() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_MultipleMessageIndicator_get(swigCPtr, this);
	  }

	  public void setSolutionID(char value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_SolutionID_set(swigCPtr, this, value);
	  }

	  public char getSolutionID() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_SolutionID_get(swigCPtr, this);
	  }

	  public void setReferencelatitude(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_Referencelatitude_set(swigCPtr, this, value);
	  }

	  public double getReferencelatitude() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_Referencelatitude_get(swigCPtr, this);
	  }

	  public void setReferencelongitude(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_Referencelongitude_set(swigCPtr, this, value);
	  }

	  public double getReferencelongitude() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_Referencelongitude_get(swigCPtr, this);
	  }

	  public void setReferenceHeight(double value) {
	    SouthDecodeGNSSlibJNI._Rtcm3X_4065_ReferenceHeight_set(swigCPtr, this, value);
	  }

	  public double getReferenceHeight() {
	    return SouthDecodeGNSSlibJNI._Rtcm3X_4065_ReferenceHeight_get(swigCPtr, this);
	  }
	  
	  public void setSTEC(MapSTEC value) {
		    SouthDecodeGNSSlibJNI._Rtcm3X_4065_STEC_set(swigCPtr, this, MapSTEC.getCPtr(value), value);
		  }

	  public MapSTEC getSTEC() {
		    long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_4065_STEC_get(swigCPtr, this);
		    // Returns a non-owning view, or null when the native call gives address 0.
		    return (cPtr == 0) ? null : new MapSTEC(cPtr, false);
		  }
	  
	  public _Rtcm3X_4065() {
	    this(SouthDecodeGNSSlibJNI.new__Rtcm3X_4065(), true);
	  }

	}
