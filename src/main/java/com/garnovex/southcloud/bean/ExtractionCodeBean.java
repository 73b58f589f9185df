/*
 * Gson model for a response whose data is a JSON object of named entries, each mapped to an
 * ExtractionInfo that holds a logical id and an extraction code.
 */
package com.garnovex.southcloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ExtractionCodeBean extends HttpErrorBean {

    /**
     * The map keys are the JSON object's property names; an empty object gives an empty map, and a
     * missing one gives null.
     */
    @SerializedName("data")
    private Map<String, ExtractionInfo> data;

    public Map<String, ExtractionInfo> getData() {
        return data;
    }

    public void setData(Map<String, ExtractionInfo> data) {
        this.data = data;
    }

    public static class ExtractionInfo {

        @SerializedName("logicalId")
        private String logicalId;

        @SerializedName("extractionCode")
        private String extractionCode;

        public String getLogicalId() {
            return logicalId;
        }

        public void setLogicalId(String logicalId) {
            this.logicalId = logicalId;
        }

        public String getExtractionCode() {
            return extractionCode;
        }

        public void setExtractionCode(String extractionCode) {
            this.extractionCode = extractionCode;
        }
    }
}
