/*
 * Holds only the status fields of HttpErrorBean, plus the enum that names a message category.
 */
package com.garnovex.southcloud.bean;

/** Cloud messages; the type picks which messages a query asks for. */
public class SouthCloudMessageHttpBean extends HttpErrorBean {

    public enum MessageTypeEnum {
        SYSTEM("system"),
        ACTIVITY("activity");

        private final String urlParamName;

        MessageTypeEnum(String urlParamName) {
            this.urlParamName = urlParamName;
        }

        /**
         * Returns the query value; for example, SYSTEM gives "system".
         */
        public String toUrlParamName() {
            return urlParamName;
        }
    }
}
