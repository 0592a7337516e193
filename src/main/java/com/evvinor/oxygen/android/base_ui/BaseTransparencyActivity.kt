/*
 * Every subclass registers with AppManager in onCreate and leaves it in onDestroy, so
 * finishAllActivity reaches every screen built on this class.
 */
package com.evvinor.oxygen.android.base_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * An activity drawn under a see-through status bar, kept by AppManager while it is open.
 */
open class BaseTransparencyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseViewBindingActivity calls super first, so this runs before its content is set.
        StatusBarUtils.initStatusBarStyle(this, true, 0)
        AppManager.addActivity(this)
    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        super.onDestroy()
    }
}
