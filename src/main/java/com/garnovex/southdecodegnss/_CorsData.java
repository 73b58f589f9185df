/*
 * Wraps a native record of account credentials, validity times, a returned status with its text,
 * and a server address, port and mount. Each accessor passes the stored address and this wrapper
 * to SouthDecodeGNSSlibJNI, which reads or writes the matching native field. Ownership follows the
 * same pattern as the other wrappers: the public constructor allocates and owns the record,
 * swigRelease gives ownership away, and delete frees an owned record once.
 */
package com.garnovex.southdecodegnss;

public class _CorsData {
    /**
     * Native address used by every accessor; delete resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Decides whether delete frees the record or only drops the address.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Wraps a record that already exists; pass false when another owner will free it.
     */
    protected _CorsData(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(_CorsData obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * For a caller taking over the record. A borrowed wrapper is rejected with RuntimeException.
     * Otherwise the flag is cleared so delete zeroes the address without freeing, and the old
     * address is returned; null gives 0.
     */
    protected static long swigRelease(_CorsData obj) {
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
     * Runs at collection time; after an explicit delete, the zero address turns it into a no-op.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized because finalize may run on another thread; checking and zeroing the address
     * under the lock keeps the record from being freed twice.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthDecodeGNSSlibJNI.delete__CorsData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Passing this beside the address keeps the wrapper reachable, so finalize cannot free the
     * record mid-call. Every setter and getter below follows this pattern.
     */
    public void setAccount_type(int value) {
        SouthDecodeGNSSlibJNI._CorsData_account_type_set(swigCPtr, this, value);
    }

    public int getAccount_type() {
        return SouthDecodeGNSSlibJNI._CorsData_account_type_get(swigCPtr, this);
    }

    public void setAccount_user_len(int value) {
        SouthDecodeGNSSlibJNI._CorsData_account_user_len_set(swigCPtr, this, value);
    }

    public int getAccount_user_len() {
        return SouthDecodeGNSSlibJNI._CorsData_account_user_len_get(swigCPtr, this);
    }

    public void setAccount_user(String value) {
        SouthDecodeGNSSlibJNI._CorsData_account_user_set(swigCPtr, this, value);
    }

    public String getAccount_user() {
        return SouthDecodeGNSSlibJNI._CorsData_account_user_get(swigCPtr, this);
    }

    public void setAccount_id_len(int value) {
        SouthDecodeGNSSlibJNI._CorsData_account_id_len_set(swigCPtr, this, value);
    }

    public int getAccount_id_len() {
        return SouthDecodeGNSSlibJNI._CorsData_account_id_len_get(swigCPtr, this);
    }

    public void setAccount_id(String value) {
        SouthDecodeGNSSlibJNI._CorsData_account_id_set(swigCPtr, this, value);
    }

    public String getAccount_id() {
        return SouthDecodeGNSSlibJNI._CorsData_account_id_get(swigCPtr, this);
    }

    public void setAccount_password_len(int value) {
        SouthDecodeGNSSlibJNI._CorsData_account_password_len_set(swigCPtr, this, value);
    }

    public int getAccount_password_len() {
        return SouthDecodeGNSSlibJNI._CorsData_account_password_len_get(swigCPtr, this);
    }

    public void setAccount_password(String value) {
        SouthDecodeGNSSlibJNI._CorsData_account_password_set(swigCPtr, this, value);
    }

    public String getAccount_password() {
        return SouthDecodeGNSSlibJNI._CorsData_account_password_get(swigCPtr, this);
    }

    public void setAccount_permit_time(int value) {
        SouthDecodeGNSSlibJNI._CorsData_account_permit_time_set(swigCPtr, this, value);
    }

    public int getAccount_permit_time() {
        return SouthDecodeGNSSlibJNI._CorsData_account_permit_time_get(swigCPtr, this);
    }

    public void setAccount_overdue_time(int value) {
        SouthDecodeGNSSlibJNI._CorsData_account_overdue_time_set(swigCPtr, this, value);
    }

    public int getAccount_overdue_time() {
        return SouthDecodeGNSSlibJNI._CorsData_account_overdue_time_get(swigCPtr, this);
    }

    public void setRet_type(int value) {
        SouthDecodeGNSSlibJNI._CorsData_ret_type_set(swigCPtr, this, value);
    }

    public int getRet_type() {
        return SouthDecodeGNSSlibJNI._CorsData_ret_type_get(swigCPtr, this);
    }

    public void setRet_len(int value) {
        SouthDecodeGNSSlibJNI._CorsData_ret_len_set(swigCPtr, this, value);
    }

    public int getRet_len() {
        return SouthDecodeGNSSlibJNI._CorsData_ret_len_get(swigCPtr, this);
    }

    public void setRet_text(String value) {
        SouthDecodeGNSSlibJNI._CorsData_ret_text_set(swigCPtr, this, value);
    }

    public String getRet_text() {
        return SouthDecodeGNSSlibJNI._CorsData_ret_text_get(swigCPtr, this);
    }

    public void setIP(String value) {
        SouthDecodeGNSSlibJNI._CorsData_IP_set(swigCPtr, this, value);
    }

    public String getIP() {
        return SouthDecodeGNSSlibJNI._CorsData_IP_get(swigCPtr, this);
    }

    /**
     * Java char is unsigned 16-bit, so only lengths 0 to 65535 can be passed through this setter.
     */
    public void setIP_len(char value) {
        SouthDecodeGNSSlibJNI._CorsData_IP_len_set(swigCPtr, this, value);
    }

    public char getIP_len() {
        return SouthDecodeGNSSlibJNI._CorsData_IP_len_get(swigCPtr, this);
    }

    public void setPORT(int value) {
        SouthDecodeGNSSlibJNI._CorsData_PORT_set(swigCPtr, this, value);
    }

    public int getPORT() {
        return SouthDecodeGNSSlibJNI._CorsData_PORT_get(swigCPtr, this);
    }

    public void setMount(String value) {
        SouthDecodeGNSSlibJNI._CorsData_Mount_set(swigCPtr, this, value);
    }

    public String getMount() {
        return SouthDecodeGNSSlibJNI._CorsData_Mount_get(swigCPtr, this);
    }

    /**
     * Same 0 to 65535 range as setIP_len.
     */
    public void setMount_len(char value) {
        SouthDecodeGNSSlibJNI._CorsData_Mount_len_set(swigCPtr, this, value);
    }

    public char getMount_len() {
        return SouthDecodeGNSSlibJNI._CorsData_Mount_len_get(swigCPtr, this);
    }

    /**
     * Allocates a new native record and owns it.
     */
    public _CorsData() {
        this(SouthDecodeGNSSlibJNI.new__CorsData(), true);
    }
}
