/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels resolved through it belong
 * to that activity.
 */
package com.garnovex.sdk4business.photogrammetry

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(val activity: ComponentActivity) : () -> ViewModelStore{

    override fun invoke() = activity.viewModelStore

}
