/*
 * setUp takes the slider's range from the two bitmaps. Each progress change moves the piece by the
 * progress scaled from image pixels to view pixels, and releasing the slider reports the progress
 * to onDragListener. fail only changes the tip, leaving the reset to the next setUp.
 */
package com.evvinor.oxygen.android.sms_code_dialog

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.evvinor.oxygen.android.databinding.DragViewBinding

/**
 * The slider puzzle: the background with its gap, the piece above it and the slider that moves the
 * piece. The slider counts in the background image's pixels, so its progress is the piece's x.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Called with the piece's x when the slider is let go. */
    var onDragListener: ((Int) -> Unit)? = null

    /**
     * Starts at 1 so the scale division is defined before setUp sets the real width.
     */
    private var imageWidth = 1

    init {
        binding.dragSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For example, a 310 px wide image shown 620 px wide gives a scale of 2, so
                // progress 50 moves the piece 100 px.
                val scale = binding.dragFlContent.width.toFloat() / imageWidth
                binding.dragIvBlock.translationX = progress * scale
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                binding.dragTvTips.visibility = View.GONE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onDragListener?.invoke(seekBar.progress)
            }
        })
    }

    fun setUp(cover: Bitmap, block: Bitmap) {
        imageWidth = cover.width
        binding.dragIvCover.setImageBitmap(cover)
        binding.dragIvBlock.setImageBitmap(block)
        // The range stops where the piece's right edge meets the background's: a 310 px background
        // and a 47 px piece allow 0 to 263.
        binding.dragSb.max = cover.width - block.width
        binding.dragSb.progress = 0
        // Set directly, because assigning progress 0 when it is already 0 does not trigger
        // onProgressChanged.
        binding.dragIvBlock.translationX = 0f
        binding.dragTvTips2.visibility = View.VISIBLE
    }

    fun fail() {
        binding.dragTvTips.text = "验证失败，请重新拖动滑块"
        binding.dragTvTips.visibility = View.VISIBLE
    }
}
