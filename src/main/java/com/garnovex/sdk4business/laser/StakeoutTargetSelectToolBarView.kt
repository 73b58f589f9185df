/*
 * A horizontal toolbar that inflates its own layout and forwards taps on previous, next and a
 * toggleable nearest label to one StakeoutTBListener. Previous and next start disabled and are
 * turned on by the caller through setLastEnable and setNextEnable, which also swap their icons.
 * Pressing previous or next clears the nearest selection without reporting it, while stopNearest
 * clears it and reports false.
 */
package com.garnovex.sdk4business.laser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garnovex.test.R

class StakeoutTargetSelectToolBarView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Optional receiver for all three buttons; every call on it is null-safe, so taps made before
    // setStakeoutTBListener are dropped.
    private var stakeoutTBListener: StakeoutTBListener? = null
    private var ivLast: ImageView? = null
    private var ivNext: ImageView? = null

    init {
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.stakeout_target_select_tool_bar_view, this, true)
        ivLast = findViewById(R.id.ivLast)
        ivNext = findViewById(R.id.ivNext)

        ivLast?.setOnClickListener {
            stakeoutTBListener?.onLast()
            // Moving to another target clears the nearest highlight, but onNearest is not called
            // for it.
            resetNearest()
        }

        ivNext?.setOnClickListener {
            stakeoutTBListener?.onNext()
            resetNearest()
        }

        findViewById<TextView>(R.id.tvNearest)?.setOnClickListener {
            // Toggles selection and reports the new value: a deselected label becomes selected and
            // onNearest(true) follows, and a second tap sends onNearest(false).
            findViewById<TextView>(R.id.tvNearest).isSelected = !findViewById<TextView>(R.id.tvNearest).isSelected
            stakeoutTBListener?.onNearest(findViewById<TextView>(R.id.tvNearest).isSelected)
        }

        //初始化为不可用
        ivNext?.isEnabled = false
        // Only isEnabled is set here; the icons stay as the layout defines them until
        // setLastEnable or setNextEnable is called.
        ivLast?.isEnabled = false
    }

    fun getStakeoutTBListener(): StakeoutTBListener? {
        return stakeoutTBListener
    }

    fun setStakeoutTBListener(stakeoutTBListener: StakeoutTBListener?) {
        this.stakeoutTBListener = stakeoutTBListener
    }

    fun setNextEnable(enable: Boolean) {
        // The drawable is chosen from the flag in the same call that sets isEnabled, so icon and
        // clickability change together.
        ivNext?.setImageResource(if (enable) R.drawable.ic_stake_next else R.drawable.ic_stake_next_enable)
        ivNext?.isEnabled = enable
    }

    fun setLastEnable(enable: Boolean) {
        ivLast?.setImageResource(if (enable) R.drawable.ic_stake_pre else R.drawable.ic_stake_pre_enable)
        ivLast?.isEnabled = enable
    }

    fun setNearestEnable(enable: Boolean) {
        findViewById<TextView>(R.id.tvNearest).isEnabled = enable
    }

    fun stopNearest() {
        resetNearest()
        // Unlike resetNearest, this also tells the listener, with false, that nearest mode has
        // ended.
        stakeoutTBListener?.onNearest(false)
    }

    /**
     * 仅重置状态，不回调
     */
    fun resetNearest() {
        findViewById<TextView>(R.id.tvNearest).isSelected = false
    }

    /**
     * 指显示状态
     */
    fun setNearestSelect(select: Boolean) {
        findViewById<TextView>(R.id.tvNearest).isSelected = select
    }

    /**
     * 设置上一个、下一个以及NearestButton的背景
     */
    fun setBackground(resId: Int) {
        ivLast?.setBackgroundResource(resId)
        ivNext?.setBackgroundResource(resId)
        findViewById<TextView>(R.id.tvNearest).setBackgroundResource(resId)
    }

    fun setLabelText(text: String){
        findViewById<TextView>(R.id.tvNearest).text = text
    }

    fun setNearestVisibility(show: Boolean){
        if(show){
            findViewById<TextView>(R.id.tvNearest).visibility = View.VISIBLE
        }
        else{
            findViewById<TextView>(R.id.tvNearest).visibility = View.GONE
        }
    }

    fun getNearestTv(): TextView{
        return findViewById<TextView>(R.id.tvNearest)
    }

    interface StakeoutTBListener {
        fun onLast()
        fun onNext()
        fun onNearest(enable: Boolean)
    }
}
