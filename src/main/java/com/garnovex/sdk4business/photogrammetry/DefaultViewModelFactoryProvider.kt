/*
 * Supplies the activity's default ViewModel factory through a no-argument function type.
 */
package com.garnovex.sdk4business.photogrammetry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns default [ViewModelProvider.Factory] for this [ComponentActivity].
 */
class DefaultViewModelFactoryProvider(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the property anew on each call rather than caching it.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
