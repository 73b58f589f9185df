/*
 * Wraps a native phase bias record: a char, two doubles and a MapPhaseBias are read and written
 * through SouthDecodeGNSSlibJNI using the address in swigCPtr, and delete frees the record only if
 * this wrapper owns it, as one made by the public constructor does.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_PhaseBias {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected _Rtcm3X_PhaseBias(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(_Rtcm3X_PhaseBias obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected static long swigRelease(_Rtcm3X_PhaseBias obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException(
						"Cannot release ownership as memory is not owned");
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
				SouthDecodeGNSSlibJNI.delete__Rtcm3X_PhaseBias(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setNo_PhaseBias(char value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_No_PhaseBias_set(swigCPtr,
				this, value);
	}

	public char getNo_PhaseBias() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_No_PhaseBias_get(
				swigCPtr, this);
	}

	public void setYawAngle(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_YawAngle_set(swigCPtr, this,
				value);
	}

	public double getYawAngle() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_YawAngle_get(swigCPtr,
				this);
	}

	public void setYawRate(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_YawRate_set(swigCPtr, this,
				value);
	}

	public double getYawRate() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_YawRate_get(swigCPtr,
				this);
	}

	/**
	 * getCPtr turns a null map into address 0; the map object itself is passed along with its
	 * address.
	 */
	public void setPhaseBias(MapPhaseBias value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_PhaseBias_set(swigCPtr, this,
				MapPhaseBias.getCPtr(value), value);
	}

	/**
	 * The returned wrapper is built with ownership false, so deleting or finalizing it never frees
	 * the native map; a 0 address from the native call yields null.
	 */
	public MapPhaseBias getPhaseBias() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_PhaseBias_PhaseBias_get(
				swigCPtr, this);
		return (cPtr == 0) ? null : new MapPhaseBias(cPtr, false);
	}

	public _Rtcm3X_PhaseBias() {
		this(SouthDecodeGNSSlibJNI.new__Rtcm3X_PhaseBias(), true);
	}

}
