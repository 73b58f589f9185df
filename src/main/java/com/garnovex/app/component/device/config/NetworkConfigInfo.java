/*
 * Holds network connection settings that NetworkManager maps to XML with XStream: top-level fields
 * for one connection plus a list of NetworkItem entries written under the NetworkItemList element.
 * Every string starts empty, the port at 0, auto connect on and connect type 0. Callers read and
 * change values through the accessors. The item list has no setter and is changed in place.
 */
package com.garnovex.app.component.device.config;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;

@XStreamAlias("NetworkConfigInfo")
public class NetworkConfigInfo {
    /**
     * The top-level fields carry no alias, so XStream names their elements after the fields.
     * Renaming one changes the XML, and an element the class no longer has makes reading fail.
     * NetworkManager's loadConfig() then replaces the file with defaults.
     */
    private String name = "";
    private String ip = "";
    private int    port = 0;
    private String userName = "";
    private String userPasswd = "";
    private String acceptPoint = "";
    private boolean  autoConnect = true;
    /**
     * Separate from ConnectConfigInfo's connect type, which starts at 1 rather than 0.
     */
    private int      connectType = 0;

    @XStreamAlias("NetworkItemList")
    public ArrayList<NetworkItem> networkItems = new ArrayList<NetworkItem>();

    public NetworkConfigInfo() {
    }

    public ArrayList<NetworkItem> getNetworkItems() {
        return networkItems;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserPasswd() {
        return userPasswd;
    }

    public void setUserPasswd(String userPasswd) {
        this.userPasswd = userPasswd;
    }

    public String getAcceptPoint() {
        return acceptPoint;
    }

    public void setAcceptPoint(String acceptPoint) {
        this.acceptPoint = acceptPoint;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    /**
     * Static nested, so it can be built without an outer instance. Each alias matches its field
     * name, which keeps the element names fixed even if a field is renamed. Unlike the top-level
     * port, port here is a String and is stored as given with no parsing.
     */
    public static class NetworkItem {
        @XStreamAlias("name")
        private String name = "";
        @XStreamAlias("ip")
        private String ip = "";
        @XStreamAlias("port")
        private String port = "";
        @XStreamAlias("userName")
        private String userName = "";
        @XStreamAlias("userPasswd")
        private String userPasswd = "";
        @XStreamAlias("acceptPoint")
        private String acceptPoint = "";
        @XStreamAlias("mode")
        private String mode = "";
        @XStreamAlias("appServer")
        private String appServer = "";
        @XStreamAlias("appUserName")
        private String appUserName = "";
        @XStreamAlias("appUserPasswd")
        private String appUserPasswd = "";


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getUserPasswd() {
            return userPasswd;
        }

        public void setUserPasswd(String userPasswd) {
            this.userPasswd = userPasswd;
        }

        public String getAcceptPoint() {
            return acceptPoint;
        }

        public void setAcceptPoint(String acceptPoint) {
            this.acceptPoint = acceptPoint;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String value) {
            this.mode = value;
        }

        public String getAppServer() {
            return appServer;
        }

        public void setAppServer(String appServer) {
            this.appServer = appServer;
        }

        public String getAppUserName() {
            return appUserName;
        }

        public void setAppUserName(String appUserName) {
            this.appUserName = appUserName;
        }

        public String getAppUserPasswd() {
            return appUserPasswd;
        }

        public void setAppUserPasswd(String appUserPasswd) {
            this.appUserPasswd = appUserPasswd;
        }
    }
}
