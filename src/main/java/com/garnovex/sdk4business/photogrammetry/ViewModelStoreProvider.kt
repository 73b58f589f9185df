/*
 * Supplies the activity's ViewModelStore through a no-argument function; the property is read anew
 * on every invoke.
 */
package com.garnovex.sdk4business.photogrammetry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns [ViewModelStore] for this [ComponentActivity].
 */
class ViewModelStoreProvider(
    val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
