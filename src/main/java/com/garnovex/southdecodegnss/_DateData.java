/*
 * Wraps a native date record holding year, month and day ints, accessed through
 * SouthDecodeGNSSlibJNI. A wrapper owns its record when made by the public constructor, and
 * borrows one when it comes from _EDPData.getUTCDate.
 */
package com.garnovex.southdecodegnss;

public class _DateData {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected _DateData(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(_DateData obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Fails on a borrowed date, such as one from _EDPData.getUTCDate, because that wrapper has no
     * ownership to transfer.
     */
    protected static long swigRelease(_DateData obj) {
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
                SouthDecodeGNSSlibJNI.delete__DateData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Stores the int as given; no range check is made in Java, so month and day values are not
     * checked here either.
     */
    public void setNYear(int value) {
        SouthDecodeGNSSlibJNI._DateData_nYear_set(swigCPtr, this, value);
    }

    public int getNYear() {
        return SouthDecodeGNSSlibJNI._DateData_nYear_get(swigCPtr, this);
    }

    public void setNMonth(int value) {
        SouthDecodeGNSSlibJNI._DateData_nMonth_set(swigCPtr, this, value);
    }

    public int getNMonth() {
        return SouthDecodeGNSSlibJNI._DateData_nMonth_get(swigCPtr, this);
    }

    public void setNDay(int value) {
        SouthDecodeGNSSlibJNI._DateData_nDay_set(swigCPtr, this, value);
    }

    public int getNDay() {
        return SouthDecodeGNSSlibJNI._DateData_nDay_get(swigCPtr, this);
    }

    /**
     * Owning wrapper over a newly allocated native date.
     */
    public _DateData() {
        this(SouthDecodeGNSSlibJNI.new__DateData(), true);
    }
}
