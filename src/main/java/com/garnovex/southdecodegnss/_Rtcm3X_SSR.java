/*
 * Wraps a native SSR message record holding header fields such as version, message number, epoch
 * time, update interval, provider and solution IDs and satellite count, plus eight map-typed
 * collections of corrections. Each accessor passes swigCPtr to a matching SouthDecodeGNSSlibJNI
 * function, and the class keeps only the address and an ownership flag, so no field value is
 * cached on the Java side. The collection getters hand back non-owning map wrappers, while the
 * record itself is freed by delete only when this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm3X_SSR {
	/**
	 * Native address of the record; delete sets it to 0, after which accessors pass 0 to the
	 * native side.
	 */
	private transient long swigCPtr;
	/**
	 * Ownership flag: true for wrappers from the public constructor, and whatever the caller
	 * passes for the protected constructor.
	 */
	protected transient boolean swigCMemOwn;

	protected _Rtcm3X_SSR(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for null, so callers passing a missing record send a zero address instead of
	 * throwing.
	 */
	protected static long getCPtr(_Rtcm3X_SSR obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Transfers ownership out: the flag is cleared before delete, so delete only zeroes the
	 * address and the native record survives for whoever receives the returned address. Trace: an
	 * owned wrapper at address p returns p and is left at 0 and unowned; an unowned wrapper
	 * throws; null gives 0.
	 */
	protected static long swigRelease(_Rtcm3X_SSR obj) {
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

	/**
	 * Garbage-collection fallback for wrappers nobody deleted; the checks in delete make it do
	 * nothing after an explicit delete.
	 */
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized, and the flag is cleared before the native free, so concurrent or repeated
	 * calls free the record at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthDecodeGNSSlibJNI.delete__Rtcm3X_SSR(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setIGSSSRVersion(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSSSRVersion_set(swigCPtr, this,
				value);
	}

	public int getIGSSSRVersion() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSSSRVersion_get(swigCPtr,
				this);
	}

	public void setIGSMessageNumber(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSMessageNumber_set(swigCPtr, this,
				value);
	}

	public int getIGSMessageNumber() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSMessageNumber_get(swigCPtr,
				this);
	}

	public void setIGSGlobalRegionalCRSIndicator(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSGlobalRegionalCRSIndicator_set(
				swigCPtr, this, value);
	}

	public int getIGSGlobalRegionalCRSIndicator() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSGlobalRegionalCRSIndicator_get(
				swigCPtr, this);
	}

	public void setIGSDispersiveBiasConsistencyIndicator(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSDispersiveBiasConsistencyIndicator_set(
				swigCPtr, this, value);
	}

	public int getIGSDispersiveBiasConsistencyIndicator() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSDispersiveBiasConsistencyIndicator_get(
				swigCPtr, this);
	}

	public void setIGSMWConsistencyIndicator(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSMWConsistencyIndicator_set(
				swigCPtr, this, value);
	}

	public int getIGSMWConsistencyIndicator() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IGSMWConsistencyIndicator_get(
				swigCPtr, this);
	}

	public void setEpochTime(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_EpochTime_set(swigCPtr, this, value);
	}

	public int getEpochTime() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_EpochTime_get(swigCPtr, this);
	}

	public void setSSRUpdateInterval(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SSRUpdateInterval_set(swigCPtr, this,
				value);
	}

	public int getSSRUpdateInterval() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SSRUpdateInterval_get(swigCPtr,
				this);
	}

	public void setMultipleMessageIndicator(char value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_MultipleMessageIndicator_set(
				swigCPtr, this, value);
	}

	public char getMultipleMessageIndicator() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_MultipleMessageIndicator_get(
				swigCPtr, this);
	}

	public void setSatelliteRefDatum(char value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SatelliteRefDatum_set(swigCPtr,
				this, value);
	}

	public char getSatelliteRefDatum() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SatelliteRefDatum_get(
				swigCPtr, this);
	}

	public void setIODSSR(char value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IODSSR_set(swigCPtr, this, value);
	}

	public char getIODSSR() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_IODSSR_get(swigCPtr, this);
	}

	public void setSSRProviderID(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SSRProviderID_set(swigCPtr, this,
				value);
	}

	public int getSSRProviderID() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SSRProviderID_get(swigCPtr,
				this);
	}

	public void setSSRSolutionID(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SSRSolutionID_set(swigCPtr, this,
				value);
	}

	public int getSSRSolutionID() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_SSRSolutionID_get(swigCPtr,
				this);
	}

	public void setNoSats(int value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_NoSats_set(swigCPtr, this, value);
	}

	public int getNoSats() {
		return SouthDecodeGNSSlibJNI._Rtcm3X_SSR_NoSats_get(swigCPtr, this);
	}

	/**
	 * The map's address is obtained with getCPtr, so a null map is sent as address 0; the map
	 * object is passed too.
	 */
	public void setM_OrbitCorrection(MapRtcm3X_OrbitCorrection value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_OrbitCorrection_set(swigCPtr,
				this, MapRtcm3X_OrbitCorrection.getCPtr(value), value);
	}

	/**
	 * Each map getter follows this pattern: a 0 address gives null, otherwise a new wrapper with
	 * ownership false, so the map is never freed through the returned object and every call makes
	 * a fresh wrapper.
	 */
	public MapRtcm3X_OrbitCorrection getM_OrbitCorrection() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_OrbitCorrection_get(
				swigCPtr, this);
		return (cPtr == 0) ? null
				: new MapRtcm3X_OrbitCorrection(cPtr, false);
	}

	public void setM_ClockCorrection(MapClockCorrection value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_ClockCorrection_set(swigCPtr,
				this, MapClockCorrection.getCPtr(value), value);
	}

	public MapClockCorrection getM_ClockCorrection() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_ClockCorrection_get(
				swigCPtr, this);
		return (cPtr == 0) ? null : new MapClockCorrection(cPtr, false);
	}

	public void setM_CodeBias(MapRtcm3X_CodeBias value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_CodeBias_set(swigCPtr, this,
				MapRtcm3X_CodeBias.getCPtr(value), value);
	}

	public MapRtcm3X_CodeBias getM_CodeBias() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_CodeBias_get(swigCPtr,
				this);
		return (cPtr == 0) ? null : new MapRtcm3X_CodeBias(cPtr, false);
	}

	public void setM_PhaseBias(MapRtcm3XPhaseBias value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_PhaseBias_set(swigCPtr, this,
				MapRtcm3XPhaseBias.getCPtr(value), value);
	}

	public MapRtcm3XPhaseBias getM_PhaseBias() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_PhaseBias_get(swigCPtr,
				this);
		return (cPtr == 0) ? null : new MapRtcm3XPhaseBias(cPtr, false);
	}

	public void setM_OrbitClock(MapRtcm3X_OrbitClock value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_OrbitClock_set(swigCPtr, this,
				MapRtcm3X_OrbitClock.getCPtr(value), value);
	}

	public MapRtcm3X_OrbitClock getM_OrbitClock() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_OrbitClock_get(swigCPtr,
				this);
		return (cPtr == 0) ? null : new MapRtcm3X_OrbitClock(cPtr, false);
	}

	public void setM_URA(MapRtcm3X_URA value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_URA_set(swigCPtr, this,
				MapRtcm3X_URA.getCPtr(value), value);
	}

	public MapRtcm3X_URA getM_URA() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_URA_get(swigCPtr, this);
		return (cPtr == 0) ? null : new MapRtcm3X_URA(cPtr, false);
	}

	public void setM_HighRateClockCorrection(MapRtcm3X_HighRateClockCorrection value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_HighRateClockCorrection_set(
				swigCPtr, this, MapRtcm3X_HighRateClockCorrection.getCPtr(value),
				value);
	}

	public MapRtcm3X_HighRateClockCorrection getM_HighRateClockCorrection() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_HighRateClockCorrection_get(
				swigCPtr, this);
		return (cPtr == 0) ? null
				: new MapRtcm3X_HighRateClockCorrection(cPtr, false);
	}

	public void setM_IFPBCorrection(MapIFPBCorrection value) {
		SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_IFPBCorrection_set(swigCPtr, this,
				MapIFPBCorrection.getCPtr(value), value);
	}

	public MapIFPBCorrection getM_IFPBCorrection() {
		long cPtr = SouthDecodeGNSSlibJNI._Rtcm3X_SSR_m_IFPBCorrection_get(
				swigCPtr, this);
		return (cPtr == 0) ? null : new MapIFPBCorrection(cPtr, false);
	}

	/**
	 * Allocates a fresh native record and takes ownership of it, so delete or finalize will free
	 * it.
	 */
	public _Rtcm3X_SSR() {
		this(SouthDecodeGNSSlibJNI.new__Rtcm3X_SSR(), true);
	}

}
