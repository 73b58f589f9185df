/*
 * Wraps a native position record through a stored address. Its numeric, text and character fields
 * are read or written with static SouthDecodeGNSSlibJNI calls. The public constructor allocates
 * the record and owns it. delete can be reached directly, from finalize or from swigRelease; it
 * frees an owned record at most once and then zeroes the address.
 */
package com.garnovex.southdecodegnss;

public class _CPOSData {
    /**
     * Native record address; it is 0 once the wrapper has been deleted or released.
     */
    private transient long swigCPtr;
    /**
     * True only when delete must free the record; a wrapper built with false borrows the record
     * instead.
     */
    protected transient boolean swigCMemOwn;

    protected _CPOSData(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(_CPOSData obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Transfers ownership out. The flag is cleared before delete, so delete zeroes the address
     * without freeing the record, and the old address is returned. A null argument gives 0, and a
     * borrowing wrapper throws.
     */
    protected static long swigRelease(_CPOSData obj) {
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
     * Synchronized so the finalizer thread and a user call cannot both see a nonzero address and
     * free the record twice.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__CPOSData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setNUp(int value) {
        // Passing this keeps the wrapper reachable, so finalize cannot free the record while the
        // native call runs; every accessor below does the same.
        SouthDecodeGNSSlibJNI._CPOSData_nUp_set(swigCPtr, this, value);
    }

    public int getNUp() {
        return SouthDecodeGNSSlibJNI._CPOSData_nUp_get(swigCPtr, this);
    }

    public void setImageName(String value) {
        SouthDecodeGNSSlibJNI._CPOSData_ImageName_set(swigCPtr, this, value);
    }

    public String getImageName() {
        return SouthDecodeGNSSlibJNI._CPOSData_ImageName_get(swigCPtr, this);
    }

    public void setDLat(double value) {
        SouthDecodeGNSSlibJNI._CPOSData_dLat_set(swigCPtr, this, value);
    }

    public double getDLat() {
        return SouthDecodeGNSSlibJNI._CPOSData_dLat_get(swigCPtr, this);
    }

    public void setDLon(double value) {
        SouthDecodeGNSSlibJNI._CPOSData_dLon_set(swigCPtr, this, value);
    }

    public double getDLon() {
        return SouthDecodeGNSSlibJNI._CPOSData_dLon_get(swigCPtr, this);
    }

    public void setDAlt(double value) {
        SouthDecodeGNSSlibJNI._CPOSData_dAlt_set(swigCPtr, this, value);
    }

    public double getDAlt() {
        return SouthDecodeGNSSlibJNI._CPOSData_dAlt_get(swigCPtr, this);
    }

    public void setDroll(double value) {
        SouthDecodeGNSSlibJNI._CPOSData_droll_set(swigCPtr, this, value);
    }

    public double getDroll() {
        return SouthDecodeGNSSlibJNI._CPOSData_droll_get(swigCPtr, this);
    }

    public void setDPitch(double value) {
        SouthDecodeGNSSlibJNI._CPOSData_dPitch_set(swigCPtr, this, value);
    }

    public double getDPitch() {
        return SouthDecodeGNSSlibJNI._CPOSData_dPitch_get(swigCPtr, this);
    }

    public void setDYaw(double value) {
        SouthDecodeGNSSlibJNI._CPOSData_dYaw_set(swigCPtr, this, value);
    }

    public double getDYaw() {
        return SouthDecodeGNSSlibJNI._CPOSData_dYaw_get(swigCPtr, this);
    }

    /**
     * Java char is unsigned 16-bit, so only indicator values 0 to 65535 can be passed from this
     * side.
     */
    public void setGNSS_Quality_indicator(char value) {
        SouthDecodeGNSSlibJNI._CPOSData_GNSS_Quality_indicator_set(swigCPtr, this, value);
    }

    public char getGNSS_Quality_indicator() {
        return SouthDecodeGNSSlibJNI._CPOSData_GNSS_Quality_indicator_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record with the ownership flag true, so delete frees it.
     */
    public _CPOSData() {
        this(SouthDecodeGNSSlibJNI.new__CPOSData(), true);
    }
}
