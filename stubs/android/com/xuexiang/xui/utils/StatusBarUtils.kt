// Stand-in for the outside UI library com.xuexiang.xui: a see-through status bar with dark or
// light icons, the content drawn under it.
package com.xuexiang.xui.utils

import android.app.Activity
import android.view.View

object StatusBarUtils {
    @JvmStatic
    fun initStatusBarStyle(activity: Activity, isDark: Boolean, colorOn5x: Int) {
        val window = activity.window
        window.statusBarColor = colorOn5x
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or (if (isDark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
    }
}
