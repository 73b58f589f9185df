/*
 * Single row of a detail screen: a name plus either a text value or a boolean value, chosen by the
 * constructor used, while the other value keeps its default of null text or false.
 */
package com.garnovex.app.component.coordinatesystem.views.common;

public class DataDTO {
    private String mDataName;

    private String mDataValue;

    public boolean getDataBoolean() {
        return mDataBoolean;
    }

    private boolean mDataBoolean;

    public DataDTO() {
    }

    public DataDTO(String dataName, String dataValue) {
        this.mDataName = dataName;
        this.mDataValue = dataValue;
    }

    public DataDTO(String dataName, boolean dataValue) {
        this.mDataName = dataName;
        this.mDataBoolean = dataValue;
    }

    public String getDataName() {
        return mDataName;
    }

    public void setDataName(String dataName) {
        this.mDataName = dataName;
    }

    public String getDataValue() {
        return mDataValue;
    }

    public void setDataValue(String dataValue) {
        this.mDataValue = dataValue;
    }

    public void setDataBoolean(boolean boolValue) {
        mDataBoolean = boolValue;
    }
}
