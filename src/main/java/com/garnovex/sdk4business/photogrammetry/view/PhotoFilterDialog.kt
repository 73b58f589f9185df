/*
 * Shows a dialog of checkboxes that edits a bitmask of photo solve states supplied by the caller,
 * and returns the edited mask through PhotoFilterListener. onViewCreated decodes the mask into the
 * checkboxes, and Confirm encodes them back before dismissing. Cancel dismisses without calling
 * the listener. The solving checkbox covers two bits, so one checkbox stands for both states.
 */
package com.garnovex.sdk4business.photogrammetry.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.sdk4business.databinding.DialogPhotogrammetryFilterBinding
import com.garnovex.ui.dialog.BaseDialogFragment

class PhotoFilterDialog(
    private val filterState: Int,
    private val listener: PhotoFilterListener
) : BaseDialogFragment<DialogPhotogrammetryFilterBinding>() {

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogPhotogrammetryFilterBinding =
        DialogPhotogrammetryFilterBinding.inflate(layoutInflater)

    /**
     * Width is the screen width minus 90 dp. For example, a 1080 px screen at density 3 gives 1080
     * - 270 = 810 px.
     */
    override fun getWindowWidth(): Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filter bits: 1 unsolved, 2 solving, 0x10 submitted in background, 8 solve success, 4 solve failed
        binding.cbFilterUnsolved.isChecked = (1 and filterState) > 0
        // Checked if either bit 2 or bit 0x10 is set, so a mask of only 16 still checks the
        // solving box.
        binding.cbFilterSolving.isChecked =
            (2 and filterState) > 0 || (0x10 and filterState) > 0
        binding.cbFilterSolveSuccess.isChecked = (8 and filterState) > 0
        binding.cbFilterSolveFailed.isChecked = (4 and filterState) > 0

        binding.txtConfirm.setOnClickListener {
            // Shadows the constructor value and starts from 0, so only boxes checked now count.
            // Each bit is added at most once, so the sum equals a bitwise OR. All boxes checked
            // gives 1 + 2 + 16 + 8 + 4 = 31.
            var filterState = 0
            filterState += if (binding.cbFilterUnsolved.isChecked) 1 else 0
            filterState += if (binding.cbFilterSolving.isChecked) 2 else 0
            // Unchecking solving clears both 2 and 0x10, and checking it sets both.
            filterState += if (binding.cbFilterSolving.isChecked) 0x10 else 0
            filterState += if (binding.cbFilterSolveSuccess.isChecked) 8 else 0
            filterState += if (binding.cbFilterSolveFailed.isChecked) 4 else 0
            // The listener runs before dismiss, while the binding is still available.
            listener.onFilterConfirm(filterState)
            dismiss()
        }
        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    interface PhotoFilterListener {
        fun onFilterConfirm(filterState: Int)
    }
}
