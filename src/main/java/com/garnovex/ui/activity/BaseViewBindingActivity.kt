/*
 * Inflates a subclass-supplied view binding right after the base onCreate and sets its root as the
 * content view, so binding is usable in subclass code after super.onCreate returns.
 */
package com.garnovex.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Kotlin的base Activity
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseCustomActivity() {

    lateinit var binding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = initViewBinding()
        setContentView(binding.root)
    }

    /**
     * 初始化ViewBinding
     */
    protected abstract fun initViewBinding(): VB

}
