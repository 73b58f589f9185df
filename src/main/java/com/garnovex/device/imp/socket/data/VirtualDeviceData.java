/*
 * Plain data record that extends Data with a cloud collaboration flag and credential fields.
 */
package com.garnovex.device.imp.socket.data;

import com.garnovex.device.base.data.Data;

public class VirtualDeviceData extends Data {
    public boolean useCloudCollaboration;
    public String account;
    public String password;
    public String token;
}
