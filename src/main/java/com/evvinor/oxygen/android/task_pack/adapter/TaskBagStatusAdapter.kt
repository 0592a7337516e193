/*
 * Fills a list of held task bags into rows, one TaskStatusBean per row, with the same view holder
 * pattern as the exchange adapter. The default binding argument inflates the status row layout.
 * Binding writes icon, code, name, daily output, held count against limit, release totals and
 * remaining days. One adapter-wide status string decides whether every row shows its done marker.
 */
package com.evvinor.oxygen.android.task_pack.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.databinding.AdapterTaskStatusBinding
import com.evvinor.oxygen.android.task_pack.bean.TaskStatusBean

class TaskBagStatusAdapter(list: ArrayList<TaskStatusBean>, var status: String) : BaseQuickAdapter<TaskStatusBean, TaskBagStatusAdapter.MyViewHolder>(
    list
) {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: TaskStatusBean?) {
        Glide.with(context).load(item?.icon).into(holder.binding.ivHead)
        holder.binding.tvTitle.text = "任务包编号："+item?.cwCode
        holder.binding.tvName.text = item?.name
        holder.binding.tvDays.text = "每日产出："+item?.dayReleaseNum
        holder.binding.tvNum.text  = "可持有数量："+item?.userHoldNum+"/"+item?.holdLimit
        holder.binding.tvTotal.text = item?.releaseNtf

        holder.binding.tvSurplusTime.text = "${item?.surplusDay}天"
        holder.binding.tvAlready.text = item?.alreadyReleaseNum

        // status is read at bind time, so changing it only affects rows bound afterwards; exactly
        // "1" hides the marker, and any other value shows it.
        if (status == "1") {
            holder.binding.ivDone.visibility = View.GONE
        } else {
            holder.binding.ivDone.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    class MyViewHolder(parent: ViewGroup, val binding: AdapterTaskStatusBinding = AdapterTaskStatusBinding.inflate(
        LayoutInflater.from(parent.context),parent,false
    )) : RecyclerView.ViewHolder(binding.root)


}
