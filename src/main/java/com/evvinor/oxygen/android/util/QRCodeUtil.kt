/*
 * Draws text as a QR bitmap: ZXing encodes it into a size-by-size bit matrix, and each bit becomes
 * one pixel.
 */
package com.evvinor.oxygen.android.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /** A black on white QR code of [content], [size] pixels square; null when there is nothing to encode. */
    fun createQRCodeBitmap(content: String?, size: Int): Bitmap? {
        if (content.isNullOrEmpty() || size <= 0) return null
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        // The array is row-major, as createBitmap reads it: with size 3, index 5 is column 2, row
        // 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
