package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * This is the activity's factory, matching the activity-scoped store.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
