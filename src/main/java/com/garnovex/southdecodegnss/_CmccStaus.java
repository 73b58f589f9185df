/*
 * Holds an address to a native status record and exposes one int field and five string fields
 * through SouthDecodeGNSSlibJNI calls. Ownership works as in the other wrappers: the no-argument
 * constructor allocates and owns the record, delete frees it once, and swigRelease transfers
 * ownership out.
 */
package com.garnovex.southdecodegnss;

public class _CmccStaus {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected _CmccStaus(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Returns 0 for null, the same value a deleted wrapper holds.
     */
    protected static long getCPtr(_CmccStaus obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Throws when this wrapper only borrows the record, since it has no ownership to give away.
     * Otherwise it returns the address after delete has zeroed it here without freeing.
     */
    protected static long swigRelease(_CmccStaus obj) {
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

    /**
     * Frees an owned record when the wrapper is collected without an explicit delete; after one,
     * the zero address makes this a no-op.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__CmccStaus(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setStaus(int value) {
        SouthDecodeGNSSlibJNI._CmccStaus_Staus_set(swigCPtr, this, value);
    }

    public int getStaus() {
        return SouthDecodeGNSSlibJNI._CmccStaus_Staus_get(swigCPtr, this);
    }

    public void setCmccIDUSER(String value) {
        SouthDecodeGNSSlibJNI._CmccStaus_CmccIDUSER_set(swigCPtr, this, value);
    }

    public String getCmccIDUSER() {
        return SouthDecodeGNSSlibJNI._CmccStaus_CmccIDUSER_get(swigCPtr, this);
    }

    public void setCmccSDKVer(String value) {
        SouthDecodeGNSSlibJNI._CmccStaus_CmccSDKVer_set(swigCPtr, this, value);
    }

    public String getCmccSDKVer() {
        return SouthDecodeGNSSlibJNI._CmccStaus_CmccSDKVer_get(swigCPtr, this);
    }

    public void setCmccOverDate(String value) {
        SouthDecodeGNSSlibJNI._CmccStaus_CmccOverDate_set(swigCPtr, this, value);
    }

    public String getCmccOverDate() {
        return SouthDecodeGNSSlibJNI._CmccStaus_CmccOverDate_get(swigCPtr, this);
    }

    public void setRtkJSH(String value) {
        SouthDecodeGNSSlibJNI._CmccStaus_RtkJSH_set(swigCPtr, this, value);
    }

    public String getRtkJSH() {
        return SouthDecodeGNSSlibJNI._CmccStaus_RtkJSH_get(swigCPtr, this);
    }

    public void setClound(String value) {
        SouthDecodeGNSSlibJNI._CmccStaus_Clound_set(swigCPtr, this, value);
    }

    public String getClound() {
        return SouthDecodeGNSSlibJNI._CmccStaus_Clound_get(swigCPtr, this);
    }

    /**
     * The ownership flag is true, so delete or finalization frees the new record.
     */
    public _CmccStaus() {
        this(SouthDecodeGNSSlibJNI.new__CmccStaus(), true);
    }
}
