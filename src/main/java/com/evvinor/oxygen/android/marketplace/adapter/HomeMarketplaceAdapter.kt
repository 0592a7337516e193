/*
 * Shows each marketplace listing as a row with a count, a unit price, a total amount, an optional
 * commit button and a horizontal strip of payment icons. onCreateViewHolder inflates the row and
 * keeps the parent's context. onBindViewHolder later needs that context to build each row's nested
 * LinearLayoutManager. Binding fills the text, shows or hides the button, and hands the row's
 * paymentArray to a new HomePayIconAdapter. A tap on the button goes to the OnItemClick stored in
 * onItemClick, which has to be set through setOnClickListener before rows are bound.
 */
package com.evvinor.oxygen.android.marketplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.marketplace.bean.MarketplaceHomeListBean

class HomeMarketplaceAdapter(
    var list: ArrayList<MarketplaceHomeListBean>
) : RecyclerView.Adapter<HomeMarketplaceAdapter.MyHolder>() {

    /**
     * Set only in onCreateViewHolder, so reading it before any holder exists throws;
     * RecyclerView's create-before-bind order keeps it set before onBindViewHolder reads it.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_home_marketplace, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.tvNum.text = "数量：" + list[position].pointsNum
        holder.tvPrice.text = "单价：" + list[position].pointsPrice
        holder.tvTotalPrice.text = "总价：" + list[position].cnyAmount
        // Only the value 1 shows the button; 0 or any other value hides it with GONE so it takes
        // no space in the row.
        if (list[position].isShowSellBtn == 1) {
            holder.tvCommit.visibility = View.VISIBLE
        } else {
            holder.tvCommit.visibility = View.GONE
        }
        val paymentArray = list[position].paymentArray
        // A new layout manager and inner adapter are built on every bind, so a recycled row always
        // shows the payment list of the item now bound.
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.recyclerView.layoutManager = manager
        val adapter = HomePayIconAdapter(paymentArray)
        holder.recyclerView.adapter = adapter
        // The listener is attached only if one is already set, so rows bound before
        // setOnClickListener get no click handling until they are bound again.
        if(onItemClick!=null){
            holder.tvCommit.setOnClickListener {
                onItemClick!!.onItemClick(position)
            }
        }
    }

    fun setOnClickListener(onItemClick: OnItemClick){
        this.onItemClick = onItemClick
    }

    interface OnItemClick{
        fun onItemClick(position:Int)
    }

    var onItemClick:OnItemClick?=null

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var tvTotalPrice: TextView = itemView.findViewById(R.id.tvTotalPrice)
        var tvNum: TextView = itemView.findViewById(R.id.tvNum)
        var tvCommit: TextView = itemView.findViewById(R.id.tvCommit)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
