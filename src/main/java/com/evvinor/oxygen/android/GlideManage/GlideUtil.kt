/*
 * Loads images into ImageViews cropped to a circle with Glide's CircleCrop transform.
 * setCircleImageView falls back to default_head, and setCircleImageViewWithoutError has no
 * fallback.
 */
package com.evvinor.oxygen.android.GlideManage

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evvinor.oxygen.android.R

object GlideUtil {
    fun setCircleImageView(url: String?, imageView: ImageView?, context: Context?) {
        val mRequestOptions = RequestOptions.bitmapTransform(CircleCrop())
        // isEmpty is true for both null and "", so url!! below is only reached with a non-null
        // url. Context and imageView must still be non-null there.
        if (TextUtils.isEmpty(url)){
            imageView?.setImageResource(R.mipmap.default_head)
        }else {
            Glide.with(context!!).load(url!!).apply(mRequestOptions).error(
                R.mipmap.default_head).into(imageView!!)
        }
    }
    fun setCircleImageViewWithoutError(url: String?, imageView: ImageView?, context: Context?) {
        val mRequestOptions = RequestOptions.bitmapTransform(CircleCrop())
        // All three arguments must be non-null or !! throws. A null url fails here instead of
        // showing default_head.
        Glide.with(context!!).load(url!!).apply(mRequestOptions).into(imageView!!)
    }
}
