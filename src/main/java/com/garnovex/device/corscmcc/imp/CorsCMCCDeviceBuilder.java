/*
 * Collects CMCC correction-service settings from a BaseDeviceContent into fields, which
 * CorsCMCCDeviceImp copies through the getters when build() constructs it. content() has to run
 * before build() for the fields to hold anything but their initial values, and validate() accepts
 * the settings only once an account type other than -1 has been read.
 */
package com.garnovex.device.corscmcc.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceBuilder;
import com.garnovex.device.base.content.BaseDeviceContent;

public class CorsCMCCDeviceBuilder extends DeviceBuilder {

    private BaseDeviceContent mContent;

    private String account_user;
    private String account_password;
    private String account_id;
    /**
     * -1 means no account type has been supplied; validate() and the device's login() both rely on
     * this sentinel.
     */
    private int account_type = -1;
    private String mountPoint;
    private String coordinateSystemType;


    @Override
    public Device build() {
        return new CorsCMCCDeviceImp(this);
    }

    @Override
    public DeviceBuilder content(BaseDeviceContent deviceContent) {
        // Each key is read with "" (or -1 for the account type) passed as its default, and the
        // builder itself is returned so calls can be chained into build().
        this.mContent = deviceContent;
        this.account_user = deviceContent.get("ACCOUNT_USER","");
        this.account_password = deviceContent.get("ACCOUNT_PASSWORD","");
        this.account_id = deviceContent.get("ACCOUNT_ID","");
        this.account_type = deviceContent.get("ACCOUNT_TYPE",-1);
        this.mountPoint = deviceContent.get("MOUNT_POINT","");
        this.coordinateSystemType = deviceContent.get("CMCC_SYSTEM_TYPE","");

        return this;
    }

    @Override
    public boolean validate() {
        return account_type != -1;
    }


    public BaseDeviceContent getContent() {
        return mContent;
    }

    public String getAccount_user() {
        return account_user;
    }

    public String getAccount_password() {
        return account_password;
    }

    public String getAccount_id() {
        return account_id;
    }

    public int getAccount_type() {
        return account_type;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public String getCoordinateSystemType() {
        return coordinateSystemType;
    }
}
