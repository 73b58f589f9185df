/*
 * Robolectric shadow that makes NetworkUtils.isAvailableAsync report the network as reachable
 * without touching any host.
 */
package com.garnovex.southcloud;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The library's reachability probe pings and resolves public hosts; here the only server is the
 * loopback stand-in, so the probe answers "reachable" without leaving the machine.
 */
@Implements(NetworkUtils.class)
public class ShadowNetworkUtils {
    @Implementation
    public static Utils.Task<Boolean> isAvailableAsync(Utils.Consumer<Boolean> consumer) {
        // The consumer gets true at once on the calling thread, before the method returns; no task
        // is returned.
        consumer.accept(true);
        return null;
    }
}
