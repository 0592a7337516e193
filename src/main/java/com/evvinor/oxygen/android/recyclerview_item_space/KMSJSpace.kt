/*
 * Adds a fixed top gap of space pixels to each RecyclerView item, including the first; the other
 * sides stay zero.
 */
package com.evvinor.oxygen.android.recyclerview_item_space

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of [space] pixels above every row. */
class KMSJSpace(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space
    }
}
