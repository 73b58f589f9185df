/*
 * Keeps process-wide connection defaults in static fields that any code can read or change while
 * running.
 */
package com.garnovex.device.base.content;

/**
 * Settings shared by every device: the connect timeout that Device starts with, and the socket
 * links' connect timeout and SOCKS proxy (none by default).
 */
public class GlobalDeviceContent {
    /**
     * 30 * 1000L is 30,000 milliseconds, or 30 seconds; the L makes the product a long.
     */
    private static long sMaxConnectionWaitingTime = 30 * 1000L;
    private static long sSocketMaxConnectionWaitingTime = 30 * 1000L;
    private static String sSocketProxyHost = "";
    private static int sSocketProxyPort = 0;

    public static long getMaxConnectionWaitingTime() {
        return sMaxConnectionWaitingTime;
    }

    /**
     * Accepts any value without checks, including zero or negative ones, and affects only reads
     * made after the call.
     */
    public static void setMaxConnectionWaitingTime(long milli) {
        sMaxConnectionWaitingTime = milli;
    }

    public static long getSocketMaxConnectionWaitingTime() {
        return sSocketMaxConnectionWaitingTime;
    }

    public static void setSocketMaxConnectionWaitingTime(long milli) {
        sSocketMaxConnectionWaitingTime = milli;
    }

    public static String getSocketProxyHost() {
        return sSocketProxyHost;
    }

    public static int getSocketProxyPort() {
        return sSocketProxyPort;
    }
}
