/*
 * Wraps a native record holding a count and one nested _DATA entry with two char and two double
 * fields. Both classes keep a native handle plus an ownership flag, and every field access goes
 * through SouthDecodeGNSSlibJNI. Reading the nested entry creates a non-owning _DATA around the
 * handle returned by native code. A _DATA built with its public constructor owns its own record,
 * and setData passes only that record's handle.
 */
package com.garnovex.southdecodegnss;

public class _Type15 {
    /**
     * True only for wrappers that must free their native record. A release or delete clears it.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected _Type15(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(_Type15 obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Ownership can be released only once. After this call the wrapper holds handle 0 and no
     * ownership, and a second release throws.
     */
    protected static long swigRelease(_Type15 obj) {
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
     * Synchronized and idempotent. It frees the native record only if owned, then zeroes the
     * handle in either case.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__Type15(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setNum(int value) {
        SouthDecodeGNSSlibJNI._Type15_num_set(swigCPtr, this, value);
    }

    public int getNum() {
        return SouthDecodeGNSSlibJNI._Type15_num_get(swigCPtr, this);
    }

    /**
     * The handle of value is sent, or 0 if value is null, and value's ownership flag is not
     * touched. The caller still decides whether value frees its own record.
     */
    public void setData(_Type15._DATA value) {
        SouthDecodeGNSSlibJNI._Type15_Data_set(swigCPtr, this, _Type15._DATA.getCPtr(value), value);
    }

    /**
     * Each call builds a new wrapper with ownership false, so discarding or deleting it never
     * frees native memory. Handle 0 gives null.
     */
    public _Type15._DATA getData() {
        long cPtr = SouthDecodeGNSSlibJNI._Type15_Data_get(swigCPtr, this);
        return cPtr == 0 ? null : new _Type15._DATA(cPtr, false);
    }

    public _Type15() {
        this(SouthDecodeGNSSlibJNI.new__Type15(), true);
    }


    /**
     * Entry type for the Data field. It follows the same handle and ownership rules as the outer
     * class.
     */
    public static class _DATA {
        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

        protected _DATA(long cPtr, boolean cMemoryOwn) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        /**
         * Used by setData to turn an entry into a handle. Null becomes 0.
         */
        protected static long getCPtr(_Type15._DATA obj) {
            return obj == null ? 0L : obj.swigCPtr;
        }

        @Override
        protected void finalize() {
            delete();
        }

        /**
         * Throws for entries obtained from getData, since those were built without ownership.
         */
        protected static long swigRelease(_Type15._DATA obj) {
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
         * For an entry from getData, this only clears the handle and never frees anything.
         */
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    SouthDecodeGNSSlibJNI.delete__Type15__DATA(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        /**
         * Java char is a 16-bit unsigned value; SouthDecodeGNSSlibJNI converts it to the native
         * field.
         */
        public void setID(char value) {
            SouthDecodeGNSSlibJNI._Type15__DATA_ID_set(swigCPtr, this, value);
        }

        public char getID() {
            return SouthDecodeGNSSlibJNI._Type15__DATA_ID_get(swigCPtr, this);
        }

        public void setSat_type(char value) {
            SouthDecodeGNSSlibJNI._Type15__DATA_Sat_type_set(swigCPtr, this, value);
        }

        public char getSat_type() {
            return SouthDecodeGNSSlibJNI._Type15__DATA_Sat_type_get(swigCPtr, this);
        }

        public void setIonospheric(double value) {
            SouthDecodeGNSSlibJNI._Type15__DATA_Ionospheric_set(swigCPtr, this, value);
        }

        public double getIonospheric() {
            return SouthDecodeGNSSlibJNI._Type15__DATA_Ionospheric_get(swigCPtr, this);
        }

        public void setIonosphericRate(double value) {
            SouthDecodeGNSSlibJNI._Type15__DATA_IonosphericRate_set(swigCPtr, this, value);
        }

        public double getIonosphericRate() {
            return SouthDecodeGNSSlibJNI._Type15__DATA_IonosphericRate_get(swigCPtr, this);
        }

        /**
         * Creates an entry that owns its native record. It stays owned even after it is passed to
         * setData.
         */
        public _DATA() {
            this(SouthDecodeGNSSlibJNI.new__Type15__DATA(), true);
        }

    }

}
