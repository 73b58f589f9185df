/*
 * Wraps a native record of counts, coordinates and a nested time value, reading and writing each
 * field through SouthDecodeGNSSlibJNI. The time member crosses the boundary as a _TimeData handle.
 * It is taken with _TimeData.getCPtr when set, and returned as a new non-owning _TimeData when
 * read. Ownership follows one rule: a wrapper frees native memory only if it was built with
 * cMemoryOwn true and has not been released.
 */
package com.garnovex.southdecodegnss;

public class _TVMData {
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the record, or 0 after delete or release. Accessors still pass it after
     * that point.
     */
    private transient long swigCPtr;

    protected _TVMData(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns 0 for null. Other wrappers use this to hand this record to native calls without
     * changing its ownership flag.
     */
    protected static long getCPtr(_TVMData obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Throws rather than release memory that another owner holds. Otherwise it returns the old
     * pointer and leaves this wrapper empty and non-owning.
     */
    protected static long swigRelease(_TVMData obj) {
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
     * Zeroes the handle even when nothing is freed, so a non-owning view also becomes empty.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__TVMData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setNUp(int value) {
        SouthDecodeGNSSlibJNI._TVMData_nUp_set(swigCPtr, this, value);
    }

    public int getNUp() {
        return SouthDecodeGNSSlibJNI._TVMData_nUp_get(swigCPtr, this);
    }

    /**
     * A null value is sent as handle 0. The value object keeps its own ownership flag, because
     * only its handle is passed.
     */
    public void setUTCTime(_TimeData value) {
        SouthDecodeGNSSlibJNI._TVMData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
    }

    /**
     * Handle 0 gives null. Otherwise the wrapper is built with ownership false, so its delete and
     * finalize never free the time data it points at.
     */
    public _TimeData getUTCTime() {
        long cPtr = SouthDecodeGNSSlibJNI._TVMData_UTCTime_get(swigCPtr, this);
        return cPtr == 0 ? null : new _TimeData(cPtr, false);
    }

    public void setDLat(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dLat_set(swigCPtr, this, value);
    }

    public double getDLat() {
        return SouthDecodeGNSSlibJNI._TVMData_dLat_get(swigCPtr, this);
    }

    public void setDLon(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dLon_set(swigCPtr, this, value);
    }

    public double getDLon() {
        return SouthDecodeGNSSlibJNI._TVMData_dLon_get(swigCPtr, this);
    }

    public void setDAlt(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dAlt_set(swigCPtr, this, value);
    }

    public double getDAlt() {
        return SouthDecodeGNSSlibJNI._TVMData_dAlt_get(swigCPtr, this);
    }

    public void setDW(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dW_set(swigCPtr, this, value);
    }

    public double getDW() {
        return SouthDecodeGNSSlibJNI._TVMData_dW_get(swigCPtr, this);
    }

    public void setDX(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dX_set(swigCPtr, this, value);
    }

    public double getDX() {
        return SouthDecodeGNSSlibJNI._TVMData_dX_get(swigCPtr, this);
    }

    public void setDY(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dY_set(swigCPtr, this, value);
    }

    public double getDY() {
        return SouthDecodeGNSSlibJNI._TVMData_dY_get(swigCPtr, this);
    }

    public void setDZ(double value) {
        SouthDecodeGNSSlibJNI._TVMData_dZ_set(swigCPtr, this, value);
    }

    public double getDZ() {
        return SouthDecodeGNSSlibJNI._TVMData_dZ_get(swigCPtr, this);
    }

    /**
     * Allocates a native record owned by this wrapper.
     */
    public _TVMData() {
        this(SouthDecodeGNSSlibJNI.new__TVMData(), true);
    }

}
