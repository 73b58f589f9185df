/*
 * Wraps a native record with three scalar fields and one nested _DATA entry of integer and double
 * fields. Each accessor forwards the stored handle, and this object, to SouthDecodeGNSSlibJNI.
 * Memory follows a single-owner rule. The public constructors allocate and own. The protected
 * constructors wrap a handle with the ownership the caller gives. delete frees only owned memory,
 * and swigRelease passes ownership on, leaving the wrapper empty. getData never transfers
 * ownership.
 */
package com.garnovex.southdecodegnss;

public class _Type18 {
    /**
     * Decides whether delete and finalize free the native record.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Stores the handle and flag unchanged. Passing true makes this wrapper responsible for
     * freeing cPtr.
     */
    protected _Type18(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * A zero handle stands for null when this record is passed to native code.
     */
    protected static long getCPtr(_Type18 obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Order matters: the flag is cleared before delete, so delete only zeroes the handle and the
     * returned pointer is not freed.
     */
    protected static long swigRelease(_Type18 obj) {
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
     * Two guards apply here. Handle 0 skips all work, and the ownership check decides whether the
     * record is freed or only forgotten.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__Type18(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setNum(int value) {
        SouthDecodeGNSSlibJNI._Type18_num_set(swigCPtr, this, value);
    }

    public int getNum() {
        return SouthDecodeGNSSlibJNI._Type18_num_get(swigCPtr, this);
    }

    public void setFeq(int value) {
        SouthDecodeGNSSlibJNI._Type18_Feq_set(swigCPtr, this, value);
    }

    public int getFeq() {
        return SouthDecodeGNSSlibJNI._Type18_Feq_get(swigCPtr, this);
    }

    public void setGT(double value) {
        SouthDecodeGNSSlibJNI._Type18_GT_set(swigCPtr, this, value);
    }

    public double getGT() {
        return SouthDecodeGNSSlibJNI._Type18_GT_get(swigCPtr, this);
    }

    /**
     * Sends the entry's handle, 0 for null, without changing that entry's ownership.
     */
    public void setData(_Type18._DATA value) {
        SouthDecodeGNSSlibJNI._Type18_Data_set(swigCPtr, this, _Type18._DATA.getCPtr(value), value);
    }

    /**
     * Returns null for handle 0. Otherwise it returns a fresh wrapper built with ownership false,
     * so its delete never frees native memory.
     */
    public _Type18._DATA getData() {
        long cPtr = SouthDecodeGNSSlibJNI._Type18_Data_get(swigCPtr, this);
        return cPtr == 0 ? null : new _Type18._DATA(cPtr, false);
    }

    /**
     * Allocates a native record that this wrapper owns.
     */
    public _Type18() {
        this(SouthDecodeGNSSlibJNI.new__Type18(), true);
    }


    /**
     * Entry type for the Data field, with the same handle, ownership and release behaviour as the
     * outer class.
     */
    public static class _DATA {
        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

        protected _DATA(long cPtr, boolean cMemoryOwn) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        /**
         * Null maps to 0. setData uses this to send an entry's handle.
         */
        protected static long getCPtr(_Type18._DATA obj) {
            return obj == null ? 0L : obj.swigCPtr;
        }

        @Override
        protected void finalize() {
            delete();
        }

        /**
         * Fails on entries that do not own their memory, including every one returned by getData.
         */
        protected static long swigRelease(_Type18._DATA obj) {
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
         * Synchronized so finalize and a direct call cannot both free the entry. Later calls see
         * handle 0 and return.
         */
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    SouthDecodeGNSSlibJNI.delete__Type18__DATA(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        public void setM(int value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_M_set(swigCPtr, this, value);
        }

        public int getM() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_M_get(swigCPtr, this);
        }

        public void setPC(int value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_PC_set(swigCPtr, this, value);
        }

        public int getPC() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_PC_get(swigCPtr, this);
        }

        public void setG(int value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_G_set(swigCPtr, this, value);
        }

        public int getG() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_G_get(swigCPtr, this);
        }

        public void setID(int value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_ID_set(swigCPtr, this, value);
        }

        public int getID() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_ID_get(swigCPtr, this);
        }

        public void setFDQ(double value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_fDQ_set(swigCPtr, this, value);
        }

        public double getFDQ() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_fDQ_get(swigCPtr, this);
        }

        public void setCLOC(int value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_CLOC_set(swigCPtr, this, value);
        }

        public int getCLOC() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_CLOC_get(swigCPtr, this);
        }

        public void setFPhase(double value) {
            SouthDecodeGNSSlibJNI._Type18__DATA_fPhase_set(swigCPtr, this, value);
        }

        public double getFPhase() {
            return SouthDecodeGNSSlibJNI._Type18__DATA_fPhase_get(swigCPtr, this);
        }

        /**
         * Creates an entry that owns its native record and frees it in delete or finalize.
         */
        public _DATA() {
            this(SouthDecodeGNSSlibJNI.new__Type18__DATA(), true);
        }

    }

}
