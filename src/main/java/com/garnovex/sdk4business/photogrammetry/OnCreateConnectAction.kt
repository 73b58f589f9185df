/*
 * Callback object that starts the SDK service's connected activity when invoked.
 */
package com.garnovex.sdk4business.photogrammetry

import com.garnovex.sdk4business.SdkServiceApi

object OnCreateConnectAction : () -> Unit{
    override fun invoke() {
        SdkServiceApi.startConnectedActivity()
    }
}
