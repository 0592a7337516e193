/*
 * Tracks raw screen coordinates from the last handled event and, once the drag threshold is
 * passed, moves the button by the difference.
 */
package com.evvinor.oxygen.android.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/** A floating button that can be dragged inside its parent; a touch that does not move is a click. */
class DragFloatActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FloatingActionButton(context, attrs) {

    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX; lastY = event.rawY; dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // A drag starts when |dx| + |dy| exceeds 10 px since the down event. From a down
                // at (100, 200), a move to (104, 205) scores 9 and is ignored; a move to (106,
                // 207) scores 13 and moves the button by 6 and 7.
                if (dragged || abs(dx) + abs(dy) > 10) {
                    dragged = true
                    val parent = parent as View
                    // Clamped so the button stays within its parent's bounds.
                    x = (x + dx).coerceIn(0f, (parent.width - width).toFloat())
                    y = (y + dy).coerceIn(0f, (parent.height - height).toFloat())
                    lastX = event.rawX; lastY = event.rawY
                }
            }
        }
        // Once a drag has started, later events, including the up, skip super, so the drag does
        // not end in a click.
        return if (dragged) true else super.onTouchEvent(event)
    }
}
