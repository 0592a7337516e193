/*
 * Sizes a view to the system status bar height, read from the platform dimen resource.
 */
package com.evvinor.oxygen.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

object NavigationBarUtil {
    /** Gives [view] the status bar's height, so a title bar drawn under the status bar clears it. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun setViewStatusHeight(view: View, context: Context) {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The view needs existing layoutParams; reassigning them below makes the new height take
        // effect.
        val params = view.layoutParams
        // getIdentifier gives 0 when the dimen is absent, which leaves the view zero high.
        params.height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        view.layoutParams = params
    }
}
