/*
 * Binds each Record of an order list into a row inflated from AdapterOrderListBinding.
 * onCreateViewHolder returns a MyViewHolder that inflates its own layout, and onBindViewHolder
 * fills that row's counterpart name, status label, quantity, unit price and total from the item.
 */
package com.evvinor.oxygen.android.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.databinding.AdapterOrderListBinding
import com.evvinor.oxygen.android.order.bean.Record

class OrderListAdapter(list: ArrayList<Record>) :
    BaseQuickAdapter<Record, OrderListAdapter.MyViewHolder>(list) {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Record?) {
        holder.binding.run {
            // A visualAngle of 0 shows the buyer's nickname, and any other value shows the
            // seller's.
            if (item!!.visualAngle == 0){
                tvName.text = "对方昵称："+item.buyNickname
            }else{
                tvName.text = "对方昵称："+item.sellNickname
            }
            // Only codes 10, 20, 40 and 50 have a label; any other status clears the one a
            // recycled row may still show.
            when(item.status){
                10->tvStatus.text = "待付款"
                20->tvStatus.text = "待确认"
                40->tvStatus.text = "已完成"
                50->tvStatus.text = "已取消"
                else->tvStatus.text = ""
            }
            // This check runs after the status switch, so a complaint flag of 10 replaces whatever
            // label the switch set. For example, status 40 with isComplaint 10 shows the complaint
            // label.
            if (item.isComplaint == 10){
                tvStatus.text = "申诉中"
            }
            tvNum.text = "数量　"+ item.pointsNum
            tvPrice.text = item.pointsPrice
            tvPriceTotal.text = "总价　"+item.cnyAmount
        }
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }
    /**
     * By default the binding is inflated against parent with attachToParent false, because
     * RecyclerView attaches the row itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: AdapterOrderListBinding = AdapterOrderListBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
}
