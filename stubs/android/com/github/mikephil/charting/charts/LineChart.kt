// Stand-in for the outside chart library com.github.mikephil.charting: a plain line chart that
// draws its data sets as polylines across its bounds.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00C385"); strokeWidth = 4f }

    var data: LineData? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only lines are drawn, without MPAndroidChart's axes, legend, description or no-data text;
     * fewer than two points draw nothing.
     */
    override fun onDraw(canvas: Canvas) {
        val points = data?.dataSets?.flatMap { it.entries } ?: return
        if (points.size < 2) return
        val minX = points.minOf { it.x }; val maxX = points.maxOf { it.x }
        val minY = points.minOf { it.y }; val maxY = points.maxOf { it.y }
        fun px(x: Float) = (x - minX) / maxOf(maxX - minX, 1f) * width
        fun py(y: Float) = height - (y - minY) / maxOf(maxY - minY, 1f) * height
        data!!.dataSets.forEach { set ->
            set.entries.zipWithNext { a, b -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
        }
    }
}
