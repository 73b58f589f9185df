/*
 * Supplies ViewModel creation extras, from the given producer when it is non-null and returns a
 * value, otherwise from the activity's defaults.
 */
package com.garnovex.sdk4business.photogrammetry

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
