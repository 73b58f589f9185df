/*
 * A drop-down menu popup that builds one 45dp text row per Item; each row calls its callback with
 * its text and index and then closes the popup. Showing anchors the popup at the end side of a
 * view, first adds a full-window colored mask window if a color was set, and dims the activity
 * window to 0.9 alpha. Each dismissal runs the caller's listener, removes the mask and restores
 * alpha to 1.0 through the single listener registered on the superclass in init. Any
 * showAtLocation call takes the drop-down path with no offsets, ignoring its gravity and
 * coordinates.
 */
package com.garnovex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.test.R
import com.garnovex.ui.databinding.SthlibUiMoreMenuPopWindowBinding

/**
 * 更多按钮的POP
 */
class MoreMenuPopWindow(
    val context: Activity, windowWidth: Float? = null
) : PopupWindow() {
    /**
     * Null means no mask is added on show; set it through setMaskColor before showing.
     */
    private var maskColor: Int? = null
    /**
     * Mask currently attached to the window manager, or null when none is shown, so a second
     * removal does nothing.
     */
    private var maskView: View? = null
    private lateinit var windowManager: WindowManager
    private var dismissListener: OnDismissListener? = null
    /**
     * Items added so far; addItem reads its size to choose each row's background, so it must
     * already hold the new items when rows are built.
     */
    private val data: MutableList<Item> = mutableListOf()

    private val binding by lazy {
        SthlibUiMoreMenuPopWindowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        contentView = binding.root
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Width defaults to 110dp, converted to pixels; height follows the content.
        width = SizeUtils.dp2px(windowWidth ?: 110f)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        isTouchable = true
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
        update()
        contentView.isFocusableInTouchMode = true
        contentView.isFocusable = true
        // The transparent background replaces the empty bitmap drawable set above; the visible
        // shape comes from each row's drawable.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Registered on super once. The public setOnDismissListener only stores the listener that
        // this callback runs, so removing the mask and undoing setParentView's dimming are never lost.
        super.setOnDismissListener {
            dismissListener?.onDismiss()
            removeMask()
            val attributes = context.window.attributes
            attributes.alpha = 1.0f
            context.window.attributes = attributes
        }
    }

    /**
     * Items are appended to data before any row is built, so each row's background choice sees the
     * full count.
     */
    fun setData(data: List<Item>): MoreMenuPopWindow {
        this.data.addAll(data)
        data.forEachIndexed { index, item -> addItem(item, index) }
        return this
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        show(parent)
    }

    /**
     * Content is measured unconstrained before showing; the mask, if any, is added inside
     * showAsDropDown before the popup appears, and the window is dimmed afterwards.
     */
    fun show(mainView: View?, xOff: Int, yOff: Int) {
        // 先测量内容宽高
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        showAsDropDown(mainView, xOff, yOff, Gravity.END)
        setParentView()
    }

    fun show(mainView: View?) {
        show(mainView, 0, 0)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // The mask window is added under the anchor's window token before super shows the popup,
        // so it lies beneath the popup; a null anchor gives a null token.
        addMask(anchor?.windowToken)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    private fun setParentView() {
        val attributes = context.window.attributes
        // Dims the whole activity window to 90% opacity until the dismiss callback sets it back to
        // 1.0.
        attributes.alpha = 0.9f
        context.window.attributes = attributes
    }

    fun setMaskColor(maskColor: Int) {
        this.maskColor = maskColor
    }

    private fun createItemView(): TextView {
        val textView = TextView(context)
        textView.setTextColor(context.resources.getColor(R.color.sthlib_ui_btn_txt))
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        return textView
    }

    /**
     * With 3 items, index 0 gets the top shape, index 2 the bottom and index 1 the middle; a
     * single item gets the standalone shape.
     */
    private fun addItem(item: Item, index: Int) {
        val itemView = createItemView().also { tv ->
            tv.setOnClickListener {
                // The callback runs before dismiss, so the caller's dismiss listener fires after
                // it.
                item.onClick(item.text, index)
                dismiss()
            }
            tv.background = context.resources.getDrawable(
                when {
                    data.size == 1 && index == 0 -> R.drawable.sthlib_ui_bg_more_menu
                    data.size > 1 && index == 0 -> R.drawable.sthlib_ui_bg_more_menu_top
                    data.size > 1 && index == data.size - 1 -> R.drawable.sthlib_ui_bg_more_menu_bottom
                    data.size > 1 && index in 1 until data.size -> R.drawable.sthlib_ui_bg_more_menu_mid
                    else -> R.drawable.sthlib_ui_bg_more_menu
                }
            )
            tv.text = item.text
        }
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            height = SizeUtils.dp2px(45f)
        }
        binding.container.addView(itemView, lp)
    }

    /**
     * Does nothing without a mask color; otherwise adds a separate full-screen translucent panel
     * window.
     */
    private fun addMask(token: IBinder?) {
        maskColor ?: return
        val layoutParams = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            this.token = token
        }
        maskView = View(context).apply {
            setBackgroundColor(maskColor!!)
            fitsSystemWindows = false
            // If the mask receives Back, only the mask is removed, not the popup.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask()
                    true
                } else {
                    false
                }
            }
        }
        windowManager.addView(maskView, layoutParams)
    }

    private fun removeMask() {
        maskView?.also {
            // removeViewImmediate detaches synchronously, so the mask is gone before the dismiss
            // callback returns.
            windowManager.removeViewImmediate(it)
            maskView = null
        }
    }

    override fun setOnDismissListener(onDismissListener: OnDismissListener?) {
        this.dismissListener = onDismissListener
    }

    /**
     * A menu entry; onClick receives the entry's text and its index within the list passed to
     * setData.
     */
    data class Item(val text: String, val onClick: (text: String, index: Int) -> Unit)
}
