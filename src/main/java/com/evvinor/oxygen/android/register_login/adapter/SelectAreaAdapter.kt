/*
 * Shows a list of area entries as rows in a RecyclerView through BaseQuickAdapter, styling each
 * row as either a section header or a normal area row. onCreateViewHolder inflates a new row
 * binding for each holder. onBindViewHolder then checks the item's code to choose the row's height
 * and colours, and sets the name text.
 */
package com.evvinor.oxygen.android.register_login.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.databinding.AdapterSelectAreaBinding
import com.evvinor.oxygen.android.register_login.bean.MyAddressAreaBean
import com.xuexiang.xui.utils.DensityUtils

class SelectAreaAdapter(
    list: ArrayList<MyAddressAreaBean>
) : BaseQuickAdapter<MyAddressAreaBean, SelectAreaAdapter.MyViewHolder>(list)  {

    class MyViewHolder(parent: ViewGroup, val binding: AdapterSelectAreaBinding =
        AdapterSelectAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * The item is force-unwrapped, so a null item here throws.
     */
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: MyAddressAreaBean?
    ) {
        val tvName = holder.binding.tvName
        /**
         * Rows are recycled, so both branches must set the height, background and text colour.
         * Otherwise a row keeps the last header's styling. The params are changed and then
         * assigned back so the view lays itself out again.
         */
        val lp = tvName.layoutParams
        // A code of "-1" marks a section header row
        if(item!!.code == "-1") {
            lp.height = DensityUtils.dp2px(30f)
            tvName.setBackgroundColor(Color.parseColor("#f6f6f6"))
            tvName.setTextColor(Color.parseColor("#666666"))
        } else {
            lp.height = DensityUtils.dp2px(45f)
            tvName.setBackgroundColor(Color.WHITE)
            tvName.setTextColor(Color.parseColor("#141519"))
        }
        tvName.layoutParams = lp
        tvName.text = item.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }
}
