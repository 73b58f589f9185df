/*
 * Shows the device template screens inside a navigation host under one title bar. The
 * activity-scoped view model supplies the title. The bar's back button walks the navigation back
 * before it closes the activity.
 */
package com.garnovex.app.component.device.setting.template.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.garnovex.app.component.device.StyledBaseActivity
import com.garnovex.app.component.device.databinding.SthlibAppActivityRtkDeviceTemplateBinding
import com.garnovex.ui.widget.CustomTitleBar

/**
 * Device templates: hosts the template list and the template edit page in its navigation graph.
 * Both pages share the activity's RTKDeviceTemplateSettingViewModel, whose title the bar shows.
 */
class RtkDeviceTemplateActivity : StyledBaseActivity() {

    private lateinit var binding: SthlibAppActivityRtkDeviceTemplateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SthlibAppActivityRtkDeviceTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to the activity, so pages asking for the activity's view model get this same
        // instance and its title.
        val vm = ViewModelProvider(this)[RTKDeviceTemplateSettingViewModel::class.java]
        // Observed with the activity's lifecycle, so title changes apply only while the screen is
        // active and stop when it is destroyed.
        vm.titleTextMut.observe(this) { binding.titleBar.setTitle(it) }
        binding.titleBar.setOnClickListener(object : CustomTitleBar.OnClickListener {
            override fun onBack() {
                // The edit page goes back to the list; the list closes the screen.
                val navHost = supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as NavHostFragment?
                if (navHost == null || !navHost.navController.navigateUp()) {
                    // navigateUp returns false at the graph's start page, and a missing host is
                    // treated the same way.
                    finish()
                }
            }

            override fun onHelpButton() {
            }
        })
    }
}
