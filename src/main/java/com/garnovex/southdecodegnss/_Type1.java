/*
 * Wraps a native record whose single field is a VectorPseudorangDiffDATA. That field is set by
 * passing its handle and read back as a non-owning wrapper. Like the other wrappers, it frees its
 * record in delete or finalize only while it holds ownership.
 */
package com.garnovex.southdecodegnss;

public class _Type1 {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected _Type1(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Maps null to 0 so an absent record becomes a zero handle.
     */
    protected static long getCPtr(_Type1 obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    protected static long swigRelease(_Type1 obj) {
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

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__Type1(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Passes VectorPseudorangDiffDATA.getCPtr(value), which is 0 for null, together with value
     * itself. Ownership of value is left as it is.
     */
    public void setData(VectorPseudorangDiffDATA value) {
        SouthDecodeGNSSlibJNI._Type1_Data_set(swigCPtr, this, VectorPseudorangDiffDATA.getCPtr(value), value);
    }

    /**
     * Non-owning result: deleting it never frees the vector's native memory. Handle 0 yields null.
     */
    public VectorPseudorangDiffDATA getData() {
        long cPtr = SouthDecodeGNSSlibJNI._Type1_Data_get(swigCPtr, this);
        return cPtr == 0 ? null : new VectorPseudorangDiffDATA(cPtr, false);
    }

    /**
     * Allocates and owns a fresh native record.
     */
    public _Type1() {
        this(SouthDecodeGNSSlibJNI.new__Type1(), true);
    }

}
