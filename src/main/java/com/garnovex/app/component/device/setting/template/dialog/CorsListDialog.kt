/*
 * A dialog fragment that shows mount points and lets the user refresh the list, open an editor or
 * pick a point. The host supplies three callbacks. onRefresh asks the host for data, and the host
 * answers by calling setData, which fills the adapter, clears the loading flag and stops the
 * spinning icon. A pick is forwarded after 100 ms and closes the dialog. The edit icon closes the
 * dialog first and then calls onEditClick.
 */
package com.garnovex.app.component.device.setting.template.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.app.component.device.databinding.SthlibAppDialogCorsListBinding
import com.garnovex.device.imp.ntrip.data.MountPointsData
import com.garnovex.ui.dialog.BaseDialogFragment

class CorsListDialog(
    private val onRefresh: () -> Unit = {},
    private val onEditClick: () -> Unit = {},
    private val onItemClick:(MountPointsData.Point) -> Unit = {}
) : BaseDialogFragment<SthlibAppDialogCorsListBinding>(), View.OnClickListener {

    private var loading = false
    // Created in initAnim during onCreateView, so it exists only after that point; refresh and
    // setData both use it.
    private lateinit var loadingAnim: ObjectAnimator
    private val adapter = CorsListAdapter()

    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): SthlibAppDialogCorsListBinding = SthlibAppDialogCorsListBinding.inflate(layoutInflater, container, attachToParent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding here, and initView and initAnim both depend on it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        initView()
        initAnim()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    private fun initView() {
        binding.apply {
            vRefresh.setOnClickListener(this@CorsListDialog)
            ivEdit.setOnClickListener(this@CorsListDialog)
            adapter.onItemClick = {
                rv.postDelayed({
                    onItemClick(it)
                    dismissAllowingStateLoss()
                }, 100)
            }
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = adapter
        }
    }

    private fun initAnim() {
        // One full turn per second, restarting endlessly until setData cancels it.
        loadingAnim = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
        }
    }

    fun setData(current:String,d:List<MountPointsData.Point>){
        // Ignored once the fragment is detached, so a response that arrives after dismissal
        // changes nothing.
        if (!isAdded) return
        adapter.currPoint = current
        adapter.setData(d)
        loading = false
        loadingAnim.cancel()
    }

    override fun getWindowWidth(): Int {
        // Screen width minus 25 dp on each side; for example, 1080 px at density 3 gives 1080 − 2
        // × 75 = 930 px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(25f).times(2)
    }

    override fun getWindowHeight(): Int {
        return SizeUtils.dp2px(510f)
    }

    private fun refresh() {
        // Returns early while loading is set; otherwise the spinner starts at once and onRefresh
        // runs 500 ms later.
        if (loading) return
        binding.vRefresh.postDelayed({
            onRefresh()
        },500)
        loadingAnim.start()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.vRefresh -> refresh()
            binding.ivEdit -> {
                // The dialog is dismissed before the host's edit callback runs.
                dismissAllowingStateLoss()
                onEditClick()
            }
        }
    }
}
