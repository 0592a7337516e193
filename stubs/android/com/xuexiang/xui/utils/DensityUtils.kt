// Stand-in for the outside UI library com.xuexiang.xui: dp to pixel conversion.
package com.xuexiang.xui.utils

import android.content.Context
import android.content.res.Resources

object DensityUtils {
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Int =
        (dpValue * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}
