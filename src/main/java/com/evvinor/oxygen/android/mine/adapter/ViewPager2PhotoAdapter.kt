/*
 * Pages through a list of image sources, loading each into an ImageView with Glide. The type
 * string picks the scale mode for every page, and a tap on a page reports its index through
 * itemClick.
 */
package com.evvinor.oxygen.android.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvinor.oxygen.android.R

class ViewPager2PhotoAdapter(
    var type:String,
    var split: List<String>,
    var itemClick: (Int) -> Unit
) : RecyclerView.Adapter<ViewPager2PhotoAdapter.PhotoViewHolder>() {
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder for Glide, so a bind relies on a
     * holder having been created first.
     */
    var context: Context? = null
    override fun getItemCount(): Int {
        return split.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        context = parent.context
        return PhotoViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Only the exact string "centerCrop" crops the image; any other value fits the whole image
        // inside the view.
        if (type == "centerCrop"){
            holder.iv.scaleType = ImageView.ScaleType.CENTER_CROP
        }else{
            holder.iv.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        Glide.with(context!!).load(split[position]).into(holder.iv)
        holder.itemView.setOnClickListener {
            // Reports the position captured at bind time, e.g. 2 for the third image.
            itemClick(position)
        }
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
    }
}
