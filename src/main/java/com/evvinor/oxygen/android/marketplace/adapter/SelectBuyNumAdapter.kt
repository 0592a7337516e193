/*
 * Shows a choice of quantities as number cells, one per SelectNumBean, with the chosen ones
 * outlined and colored differently. The look comes only from each item's select flag at bind time,
 * so a changed flag shows once the cell is bound again.
 */
package com.evvinor.oxygen.android.marketplace.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.databinding.AdapterSelectNumBinding
import com.evvinor.oxygen.android.marketplace.bean.SelectNumBean

class SelectBuyNumAdapter(list: ArrayList<SelectNumBean>) :
    BaseQuickAdapter<SelectNumBean, SelectBuyNumAdapter.MyViewHolder>(list) {

    //设置布局
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    //绑定数据
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SelectNumBean?) {
        val tvNum = holder.binding.tvNum
        // num is turned into a string because text takes a CharSequence; item!! throws on a null
        // item.
        tvNum.text = item!!.num.toString()
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // other state's look.
        if (item.select) {
            tvNum.setBackgroundResource(R.drawable.green_line_shape)
            tvNum.setTextColor(Color.parseColor("#00C385"))
        } else {
            tvNum.setBackgroundResource(R.drawable.pay_unselect_shape)
            tvNum.setTextColor(Color.BLACK)
        }
    }

    //设置ViewBinding
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterSelectNumBinding = AdapterSelectNumBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
