/*
 * Fills a horizontal strip with one payment icon per integer code, inflating each cell through
 * AdapterPayIconBinding in its view holder.
 */
package com.evvinor.oxygen.android.marketplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.databinding.AdapterPayIconBinding

class HomePayIconAdapter(list: List<Int>) :
    BaseQuickAdapter<Int, HomePayIconAdapter.MyViewHolder>(list) {

    //设置布局
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    //绑定数据
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Int?) {
        val ivHead = holder.binding.ivHead
        // Code 10 picks alipay_icon, 20 picks wechat_icon and 30 picks bank_icon; a null item or
        // any other code sets nothing, so the cell keeps whatever image its ImageView already
        // held.
        when (item) {
            10 -> {
                ivHead.setImageResource(R.mipmap.alipay_icon)
            }
            20 -> {
                ivHead.setImageResource(R.mipmap.wechat_icon)
            }
            30 -> {
                ivHead.setImageResource(R.mipmap.bank_icon)
            }
        }
    }

    //设置ViewBinding
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterPayIconBinding = AdapterPayIconBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
