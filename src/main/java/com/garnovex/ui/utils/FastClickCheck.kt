/*
 * Debounces clicks with one timestamp shared by both overloads. A call less than the window (1000
 * ms by default) after the last accepted call returns true and leaves the timestamp alone;
 * otherwise it stores the current time and returns false.
 */
package com.garnovex.ui.utils

object FastClickCheck {
    private var lastClickTime: Long = 0
    private const val MIN_DELAY_TIME = 1000L

    /**
     * 检测快速点击
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val currentTimeMillis: Long = System.currentTimeMillis()
        return if (currentTimeMillis - lastClickTime < MIN_DELAY_TIME) {
            true
        } else {
            lastClickTime = currentTimeMillis
            false
        }
    }

    @JvmStatic
    fun isFastClick(time: Long): Boolean {
        val currentTimeMillis: Long = System.currentTimeMillis()
        return if (currentTimeMillis - lastClickTime < time) {
            true
        } else {
            lastClickTime = currentTimeMillis
            false
        }
    }
}
