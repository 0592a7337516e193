/*
 * A WebView whose measured height can be capped at a maximum set through setMaxHeight; without a
 * cap it measures as WebView does.
 */
package com.evvinor.oxygen.android.custom_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class MyWebView : WebView {

    /**
     * Values of -1 or below disable the cap; 0 or more enable it.
     */
    private var mMaxHeight = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        privateBrowsing: Boolean,
    ) : super(context, attrs, defStyle, privateBrowsing)


    fun setMaxHeight(height: Int) {
        mMaxHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: with a cap of 400 and a measured height of 900, the view reports 400 and keeps
        // the width WebView measured.
        if (mMaxHeight > -1 && measuredHeight > mMaxHeight) {
            setMeasuredDimension(measuredWidth, mMaxHeight)
        }
    }
}
