/*
 * Shows the photogrammetry settings screen. Each control is filled from the shared survey config
 * when the screen is created, and each change is written back to that config and saved straight
 * away.
 */
package com.garnovex.sdk4business.photogrammetry

import android.os.Bundle
import com.garnovex.sdk4business.databinding.ActivityPhotoGrammetrySettingBinding
import com.garnovex.sdk4business.manage.SurveyConfigManager
import com.garnovex.test.R
import com.garnovex.ui.activity.BaseViewBindingActivity
import com.garnovex.ui.dialog.CommonSingleChooseDialog

class PhotogrammetrySettingActivity  : BaseViewBindingActivity<ActivityPhotoGrammetrySettingBinding>(){
    override fun initViewBinding(): ActivityPhotoGrammetrySettingBinding {
        return ActivityPhotoGrammetrySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleListener()

        // Controls are seeded before any listener is attached, so setting the initial values
        // cannot fire a callback that writes them back and saves.
        val config = SurveyConfigManager.getInstance().config
        binding.barAutoUpload.isChecked = config.isAutoUpload
        binding.barAutoSelectType.setSelectedIndex(config.autoSelectType)
        binding.barSolveType.setSelectedIndex(config.solveType)
        // Each toggle writes directly into the shared config and saves at once. There is no
        // batching and no way to cancel.
        binding.barAutoUpload.setOnCheckedListener { _, b ->
            SurveyConfigManager.getInstance().config.isAutoUpload = b
            SurveyConfigManager.getInstance().saveConfig()
        }
        binding.barAutoSelectType.setOnSelectListener{_, index ->
            SurveyConfigManager.getInstance().config.autoSelectType = index
            SurveyConfigManager.getInstance().saveConfig()
        }
        // The solve type is chosen through a dialog rather than in place. The dialog opens on the
        // stored index, and a choice updates the bar, stores the index and saves it.
        binding.barSolveType.setOnSelfListener{
            val title = getString(R.string.photogrammetry_setting_solve_type)
            val typeList = resources.getStringArray(R.array.photogrammetry_solve_type).toMutableList()
            val type = config.solveType
            val dialog = CommonSingleChooseDialog(title, typeList, type, false, object :CommonSingleChooseDialog.ISingleChooseListener{
                override fun onChooseItem(index: Int, content: String) {
                    binding.barSolveType.setIndex(index)
                    SurveyConfigManager.getInstance().config.solveType = index
                    SurveyConfigManager.getInstance().saveConfig()
                }
            })
            dialog.show(supportFragmentManager,"CommonSingleChooseDialog")
        }
        // Every change has already been saved, so the confirm button only closes the screen.
        binding.btnSureSetting.setOnClickListener {
            finish()
        }
    }
}
