/*
 * initData runs on the first onResume after each view creation. onDestroyView clears the flag, so
 * a recreated view loads its data again.
 */
package com.evvinor.oxygen.android.base_ui

import androidx.viewbinding.ViewBinding

/**
 * A ViewPager2 page that loads its data the first time it is shown.
 */
abstract class ViewPager2LazyFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    private var loaded = false

    abstract fun initData()

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }
}
