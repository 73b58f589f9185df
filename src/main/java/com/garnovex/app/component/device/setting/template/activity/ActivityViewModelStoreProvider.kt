/*
 * Gives the hosting activity's ViewModelStore, so ViewModels outlive this fragment.
 */
package com.garnovex.app.component.device.setting.template.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Call only while attached; requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
