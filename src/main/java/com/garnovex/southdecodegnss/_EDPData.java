/*
 * Wraps a native record holding a UTC date and time, a validity character and three float deltas.
 * The date and time are exposed as nested _DateData and _TimeData wrappers. Setters pass a
 * wrapper's address together with the wrapper itself to the native side; getters wrap the returned
 * address without taking ownership.
 */
package com.garnovex.southdecodegnss;

public class _EDPData {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected _EDPData(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(_EDPData obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(_EDPData obj) {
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
                SouthDecodeGNSSlibJNI.delete__EDPData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setUTCDate(_DateData value) {
        // A null value becomes address 0 through getCPtr; the value object is also passed, so it
        // stays reachable during the call.
        SouthDecodeGNSSlibJNI._EDPData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
    }

    public _DateData getUTCDate() {
        long cPtr = SouthDecodeGNSSlibJNI._EDPData_UTCDate_get(swigCPtr, this);
        // Returns a borrowing wrapper, so its delete and finalize never free this address and
        // whatever native object owns it governs its lifetime; address 0 maps to null.
        return (cPtr == 0) ? null : new _DateData(cPtr, false);
    }

    public void setUTCTime(_TimeData value) {
        SouthDecodeGNSSlibJNI._EDPData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
    }

    public _TimeData getUTCTime() {
        long cPtr = SouthDecodeGNSSlibJNI._EDPData_UTCTime_get(swigCPtr, this);
        // Same borrowing rule as getUTCDate, applied to the time part.
        return (cPtr == 0) ? null : new _TimeData(cPtr, false);
    }

    public void setCValid(char value) {
        SouthDecodeGNSSlibJNI._EDPData_cValid_set(swigCPtr, this, value);
    }

    public char getCValid() {
        return SouthDecodeGNSSlibJNI._EDPData_cValid_get(swigCPtr, this);
    }

    public void setDeltaX(float value) {
        SouthDecodeGNSSlibJNI._EDPData_DeltaX_set(swigCPtr, this, value);
    }

    public float getDeltaX() {
        return SouthDecodeGNSSlibJNI._EDPData_DeltaX_get(swigCPtr, this);
    }

    public void setDeltaY(float value) {
        SouthDecodeGNSSlibJNI._EDPData_DeltaY_set(swigCPtr, this, value);
    }

    public float getDeltaY() {
        return SouthDecodeGNSSlibJNI._EDPData_DeltaY_get(swigCPtr, this);
    }

    public void setDeltaZ(float value) {
        SouthDecodeGNSSlibJNI._EDPData_DeltaZ_set(swigCPtr, this, value);
    }

    public float getDeltaZ() {
        return SouthDecodeGNSSlibJNI._EDPData_DeltaZ_get(swigCPtr, this);
    }

    /**
     * Allocates and owns the native record; the date and time wrappers obtained from it own
     * nothing.
     */
    public _EDPData() {
        this(SouthDecodeGNSSlibJNI.new__EDPData(), true);
    }
}
