/*
 * Points a bundle, and each nested bundle stored under the saved-state registry key, at the
 * context's class loader so custom Parcelables inside can be read.
 */
package com.garnovex.ui.utils

import android.content.Context
import android.os.Bundle

object BundleClassLoaderFixer {

    // 解决自定义Parcelable反序列化异常
    @JvmStatic
    fun fix(context: Context, bundle: Bundle?) {
        val savedState = bundle?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        savedState?.keySet()
            ?.mapNotNull { savedState.get(it) as? Bundle }
            ?.forEach { it.classLoader = context.classLoader }
        bundle?.classLoader = context.classLoader
    }
}
