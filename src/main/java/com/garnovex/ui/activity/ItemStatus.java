/*
 * Mutable per-row state, read and written directly through its public fields.
 */
package com.garnovex.ui.activity;

/** The state of one row of a record page: its record index and its check box. */
public class ItemStatus {
    /**
     * Starts at -1; nothing here checks the range.
     */
    public int mTheItemRecordIndex = -1;
    public boolean mIsCheckBoxSelected = false;
    public boolean mIsCheckBoxVisible = false;

    public ItemStatus() {
    }
}
