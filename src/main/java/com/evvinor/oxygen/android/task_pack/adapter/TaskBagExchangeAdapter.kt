/*
 * Fills a list of exchangeable task bags into rows, one TaskExchangeBean per row.
 * onCreateViewHolder builds a MyViewHolder, whose default argument inflates the row binding from
 * the parent's context without attaching it to the parent. onBindViewHolder then writes the item's
 * icon (loaded by Glide), name, price, held count against limit, release amount, release day and
 * profit rate into that binding.
 */
package com.evvinor.oxygen.android.task_pack.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.databinding.AdapterTaskbagExchangeBinding
import com.evvinor.oxygen.android.task_pack.bean.TaskExchangeBean
import com.evvinor.oxygen.android.util.NumberUtil
import java.math.BigDecimal

class TaskBagExchangeAdapter(list: ArrayList<TaskExchangeBean>) : BaseQuickAdapter<TaskExchangeBean, TaskBagExchangeAdapter.MyViewHolder>(list) {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: TaskExchangeBean?) {
        Glide.with(context).load(item?.icon).into(holder.binding.ivHead)
        holder.binding.tvName.text = item?.name
        holder.binding.tvPrice.text = "兑换价格："+item?.exchangeNtf
        holder.binding.tvNum.text  = "可持有数量："+item?.userHoldNum+"/"+item?.holdLimit
        holder.binding.tvTotal.text = item?.releaseNtf
        holder.binding.tvTime.text = item?.releaseDay
        // profitRate must parse as a decimal string, or the BigDecimal constructor throws
        // NumberFormatException; multiplying by 100 is exact, so "0.125" gives 12.500 before
        // NumberUtil.delete0 is applied.
        val bd = BigDecimal(item!!.profitRate).multiply(BigDecimal.valueOf(100))
        holder.binding.tvIncome.text = NumberUtil.delete0(bd.toString()) + "%"

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    class MyViewHolder(parent: ViewGroup, val binding: AdapterTaskbagExchangeBinding = AdapterTaskbagExchangeBinding.inflate(
        LayoutInflater.from(parent.context),parent,false
    )) : RecyclerView.ViewHolder(binding.root)


}
