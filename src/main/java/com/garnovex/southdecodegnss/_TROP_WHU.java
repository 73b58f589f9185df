/*
 * Keeps a handle to a native record and routes every field read and write through
 * SouthDecodeGNSSlibJNI, passing both the handle and this object. The public constructor allocates
 * the record and owns it. The protected constructor wraps an existing handle with whatever
 * ownership the caller states. delete, called directly or from finalize, frees the record only
 * while it is owned, and swigRelease hands that ownership to native code.
 */
package com.garnovex.southdecodegnss;

public class _TROP_WHU {
    /**
     * While true, delete must free the native record. It is cleared before freeing or on release,
     * so the record is freed at most once.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected _TROP_WHU(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * A null object maps to handle 0, so callers can pass an absent wrapper as a zero handle.
     */
    protected static long getCPtr(_TROP_WHU obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Only an owning wrapper can give its memory away. Clearing the flag first makes delete zero
     * the handle without freeing it, so the returned pointer stays valid for its new holder.
     */
    protected static long swigRelease(_TROP_WHU obj) {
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
     * Synchronized so finalize and an explicit call cannot both free the record. Once the handle
     * is 0, later calls do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__TROP_WHU(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setId(int value) {
        SouthDecodeGNSSlibJNI._TROP_WHU_id_set(swigCPtr, this, value);
    }

    public int getId() {
        return SouthDecodeGNSSlibJNI._TROP_WHU_id_get(swigCPtr, this);
    }

    public void setTropsigma(double value) {
        SouthDecodeGNSSlibJNI._TROP_WHU_Tropsigma_set(swigCPtr, this, value);
    }

    public double getTropsigma() {
        return SouthDecodeGNSSlibJNI._TROP_WHU_Tropsigma_get(swigCPtr, this);
    }

    public void setHeight(int value) {
        SouthDecodeGNSSlibJNI._TROP_WHU_Height_set(swigCPtr, this, value);
    }

    public int getHeight() {
        return SouthDecodeGNSSlibJNI._TROP_WHU_Height_get(swigCPtr, this);
    }

    public void setParameterNum(int value) {
        SouthDecodeGNSSlibJNI._TROP_WHU_ParameterNum_set(swigCPtr, this, value);
    }

    public int getParameterNum() {
        return SouthDecodeGNSSlibJNI._TROP_WHU_ParameterNum_get(swigCPtr, this);
    }

    public void setBound(double[] value) {
        SouthDecodeGNSSlibJNI._TROP_WHU_bound_set(swigCPtr, this, value);
    }

    public double[] getBound() {
        return SouthDecodeGNSSlibJNI._TROP_WHU_bound_get(swigCPtr, this);
    }

    public void setParameter(double[] value) {
        SouthDecodeGNSSlibJNI._TROP_WHU_Parameter_set(swigCPtr, this, value);
    }

    public double[] getParameter() {
        return SouthDecodeGNSSlibJNI._TROP_WHU_Parameter_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record that this wrapper owns and frees in delete.
     */
    public _TROP_WHU() {
        this(SouthDecodeGNSSlibJNI.new__TROP_WHU(), true);
    }

}
