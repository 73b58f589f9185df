/*
 * Gives the hosting activity's default ViewModel factory whenever invoked as a function.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is unattached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
