/*
 * Shows a list of Record items in a RecyclerView through BaseQuickAdapter, one
 * AdapterAssetsBinding row per item. Each holder inflates its binding when created. Each bind
 * fills title, time, balance, signed amount and an optional subtitle, setting every field either
 * way so reused rows keep no stale text.
 */
package com.evvinor.oxygen.android.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.databinding.AdapterAssetsBinding
import com.evvinor.oxygen.android.mine.bean.Record

class AssetsRecordAdapter(list: ArrayList<Record>) :
    BaseQuickAdapter<Record, AssetsRecordAdapter.MyViewHolder>(list) {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Record?) {
        // Requires a non-null item; the !! throws if the list holds a null entry.
        holder.binding.tvTitle.text = item!!.title
        holder.binding.tvTime.text = item.createTime
        val balance = item.balance
        if (!TextUtils.isEmpty(balance)) {
            holder.binding.tvBalance.text = "余额：$balance"
        } else {
            holder.binding.tvBalance.text = ""
        }

        // An amount containing a minus sign is shown as is; otherwise a plus is prefixed, so "5"
        // shows as "+5" and "-5" stays "-5".
        if (item.num.contains("-")) {
            holder.binding.tvNum.text = item.num
        } else {
            holder.binding.tvNum.text = "+" + item.num
        }

        val subTitle = item.subTitle
        if (TextUtils.isEmpty(subTitle)) {
            holder.binding.tvTitleSecond.visibility = View.GONE
        } else {
            holder.binding.tvTitleSecond.visibility = View.VISIBLE
            // The subtitle is wrapped in full-width parentheses, so "fee" shows as "（fee）".
            holder.binding.tvTitleSecond.text = "（$subTitle）"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val  binding: AdapterAssetsBinding = AdapterAssetsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
