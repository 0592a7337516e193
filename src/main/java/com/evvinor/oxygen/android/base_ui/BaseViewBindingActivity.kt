/*
 * onCreate asks the subclass for its binding once and makes the binding's root the content view.
 */
package com.evvinor.oxygen.android.base_ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * A screen whose content is its view binding's root.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseTransparencyActivity() {
    lateinit var binding: VB

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so that status bar styling and AppManager registration happen
        // before the content is set.
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
    }
}
