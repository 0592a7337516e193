/*
 * Lists payment options from SelectPayBean items, each row showing the item's icon resource and
 * name. Selected rows get a different background and a visible check image. The highlight comes
 * only from each item's select flag at bind time, so a change to the flag shows once the row is
 * bound again.
 */
package com.evvinor.oxygen.android.marketplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.databinding.AdapterPublicOrderPayBinding
import com.evvinor.oxygen.android.marketplace.bean.SelectPayBean

class PublicOrderPayAdapter(list: ArrayList<SelectPayBean>) :
    BaseQuickAdapter<SelectPayBean, PublicOrderPayAdapter.MyViewHolder>(list) {

    //设置布局
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    //绑定数据
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SelectPayBean?) {
        val ivHead = holder.binding.ivHead
        // item!! throws if a null item is passed in; icon is used directly as a drawable resource
        // id.
        ivHead.setImageResource(item!!.icon)
        holder.binding.tvName.text = item.name
        val ivSelcet = holder.binding.ivSelcet
        val llParent = holder.binding.llParent
        // Both branches set the background and the check visibility, so a recycled row never keeps
        // the other state's look.
        if (item.select) {
            llParent.setBackgroundResource(R.drawable.pay_select_shape)
            ivSelcet.visibility = View.VISIBLE
        } else {
            llParent.setBackgroundResource(R.drawable.pay_unselect_shape)
            // INVISIBLE rather than GONE keeps the check image's space, so selected and unselected
            // rows lay out the same.
            ivSelcet.visibility = View.INVISIBLE
        }
    }

    //设置ViewBinding
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterPublicOrderPayBinding = AdapterPublicOrderPayBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
