/*
 * Shows ranking entries, each row with its position number, a circular avatar from the item's
 * avatar passed to GlideUtil, a nickname and a buy count, inflated through AdapterRankingBinding.
 */
package com.evvinor.oxygen.android.marketplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.GlideManage.GlideUtil
import com.evvinor.oxygen.android.databinding.AdapterRankingBinding
import com.evvinor.oxygen.android.marketplace.bean.ListRanking

class RankingAdapter(list: List<ListRanking>) :
    BaseQuickAdapter<ListRanking, RankingAdapter.MyViewHolder>(list) {
    //设置布局
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    //绑定数据
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ListRanking?) {
        // no is converted to a string because text takes a CharSequence; item!! throws on a null
        // item.
        holder.binding.tvLevel.text = item!!.no.toString()
        // context here is BaseQuickAdapter's own context property, not the parameter given to
        // onCreateViewHolder.
        GlideUtil.setCircleImageView(item.avatar, holder.binding.ivHead, context)
        holder.binding.tvNickName.text = item.nickname
        holder.binding.tvNum.text = item.buyNum
    }

    //设置ViewBinding
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterRankingBinding = AdapterRankingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
