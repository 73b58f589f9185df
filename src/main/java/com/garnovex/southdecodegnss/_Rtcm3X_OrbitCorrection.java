/*
 * Wraps a native orbit correction record reached through the address in swigCPtr: one int and six
 * doubles are read and written by passing that address to SouthDecodeGNSSlibJNI. The public
 * constructor allocates and owns a record; delete frees it only when owned and then sets the
 * address to 0.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_OrbitCorrection {
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native record; the protected constructor can wrap a
	 * record owned elsewhere by passing false.
	 */
	protected transient boolean swigCMemOwn;

	protected _Rtcm3X_OrbitCorrection(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(_Rtcm3X_OrbitCorrection obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Moves ownership out: for an owned wrapper at address p the flag is cleared first, so delete
	 * frees nothing, the address becomes 0 and p is returned. Null gives 0; an unowned wrapper
	 * throws.
	 */
	protected static long swigRelease(_Rtcm3X_OrbitCorrection obj) {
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

	/**
	 * Synchronized and guarded by the flag and a nonzero address, so the record is freed at most
	 * once even when finalize calls this again.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthDecodeGNSSlibJNI.delete__Rtcm3X_OrbitCorrection(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setIODE(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_IODE_set(swigCPtr, this,
				value);
	}

	public int getIODE() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_IODE_get(
				swigCPtr, this);
	}

	public void setDeltaRadial(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DeltaRadial_set(
				swigCPtr, this, value);
	}

	public double getDeltaRadial() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DeltaRadial_get(
				swigCPtr, this);
	}

	public void setDeltaAlongTRack(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DeltaAlongTRack_set(
				swigCPtr, this, value);
	}

	public double getDeltaAlongTRack() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DeltaAlongTRack_get(
				swigCPtr, this);
	}

	public void setDeltaCrossTrack(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DeltaCrossTrack_set(
				swigCPtr, this, value);
	}

	public double getDeltaCrossTrack() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DeltaCrossTrack_get(
				swigCPtr, this);
	}

	public void setDotRadial(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DotRadial_set(swigCPtr,
				this, value);
	}

	public double getDotRadial() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DotRadial_get(
				swigCPtr, this);
	}

	public void setDotAlongTRack(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DotAlongTRack_set(
				swigCPtr, this, value);
	}

	public double getDotAlongTRack() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DotAlongTRack_get(
				swigCPtr, this);
	}

	public void setDotCrossTrack(double value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DotCrossTrack_set(
				swigCPtr, this, value);
	}

	public double getDotCrossTrack() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_OrbitCorrection_DotCrossTrack_get(
				swigCPtr, this);
	}

	public _Rtcm3X_OrbitCorrection() {
		this(SouthDecodeGNSSlibJNI.new__Rtcm3X_OrbitCorrection(), true);
	}

}
