/*
 * Socket settings kept in the shared content provider under fixed keys; each getter reads the
 * store on every call, so a setter's change is seen at once by anything holding the same provider.
 */
package com.garnovex.device.imp.socket.content;

import com.garnovex.device.base.content.BaseDeviceContent;
import com.garnovex.utils.content.BaseContentProvider;

public class SocketDefaultDeviceContent extends BaseDeviceContent implements SocketDeviceContent {
    public SocketDefaultDeviceContent(BaseContentProvider contentProvider) {
        super(contentProvider);
    }

    @Override
    public String getProxyHost() {
        return mContentProvider.getString("PROXY_HOST", "");
    }

    @Override
    public void setProxyHost(String host) {
        mContentProvider.putString("PROXY_HOST", host);
    }

    @Override
    public int getProxyPort() {
        return mContentProvider.getInt("PROXY_PORT", 0);
    }

    @Override
    public void setProxyPort(int port) {
        mContentProvider.putInt("PROXY_PORT", port);
    }

    @Override
    public boolean getKeepAlive() {
        // Keep-alive defaults to on when the key is absent.
        return mContentProvider.getBoolean("KEEP_ALIVE", true);
    }

    @Override
    public void setKeepAlive(boolean flag) {
        mContentProvider.putBoolean("KEEP_ALIVE", flag);
    }

    @Override
    public long getHeartBeatMilli() {
        // Default 3000 ms, so BaseSocketClient.isOpen probes the server at most every three
        // seconds; zero or less turns probing off.
        return mContentProvider.getLong("HEART_BEAT_MILLI", 3 * 1000);
    }

    @Override
    public void setHeartBeatMilli(long milli) {
        mContentProvider.putLong("HEART_BEAT_MILLI", milli);
    }
}
