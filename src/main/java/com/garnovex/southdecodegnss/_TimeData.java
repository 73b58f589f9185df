/*
 * Wraps a native time record of hour, minute and fractional second. Every get and set goes through
 * SouthDecodeGNSSlibJNI using the stored handle. Instances come from the public constructor, which
 * allocates and owns the record, or from _TVMData.getUTCTime, which wraps a handle without owning
 * it.
 */
package com.garnovex.southdecodegnss;

public class _TimeData {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * _TVMData.getUTCTime calls this with cMemoryOwn false, so such instances never free their
     * handle.
     */
    protected _TimeData(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(_TimeData obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * A non-owning instance, such as one from getUTCTime, makes this throw.
     */
    protected static long swigRelease(_TimeData obj) {
        if (obj != null) {
            if (!obj.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
            long ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
            return ptr;
        } else {
            return 0;
        }
    }

    /**
     * Frees only owned memory, but always clears the handle, so a second call is a no-op.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__TimeData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setNHour(int value) {
        SouthDecodeGNSSlibJNI._TimeData_nHour_set(swigCPtr, this, value);
    }

    public int getNHour() {
        return SouthDecodeGNSSlibJNI._TimeData_nHour_get(swigCPtr, this);
    }

    public void setNMinute(int value) {
        SouthDecodeGNSSlibJNI._TimeData_nMinute_set(swigCPtr, this, value);
    }

    public int getNMinute() {
        return SouthDecodeGNSSlibJNI._TimeData_nMinute_get(swigCPtr, this);
    }

    public void setDSecond(double value) {
        SouthDecodeGNSSlibJNI._TimeData_dSecond_set(swigCPtr, this, value);
    }

    public double getDSecond() {
        return SouthDecodeGNSSlibJNI._TimeData_dSecond_get(swigCPtr, this);
    }

    /**
     * Creates and owns a new native time record.
     */
    public _TimeData() {
        this(SouthDecodeGNSSlibJNI.new__TimeData(), true);
    }

}
