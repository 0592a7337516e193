/*
 * Lists payment methods from SellOrderPayBean items, deriving each row's icon and label from a
 * numeric code and highlighting selected rows. It reuses AdapterPublicOrderPayBinding, the same
 * row layout as PublicOrderPayAdapter. Unlike that adapter, icon and name here come from the code
 * rather than from fields on the item.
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
import com.evvinor.oxygen.android.marketplace.bean.SellOrderPayBean

class SellOrderPayAdapter(list: ArrayList<SellOrderPayBean>) :
    BaseQuickAdapter<SellOrderPayBean, SellOrderPayAdapter.MyViewHolder>(list) {

    //设置布局
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    //绑定数据
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: SellOrderPayBean?) {
        val ivHead = holder.binding.ivHead
        val tvName = holder.binding.tvName
        // Code 10 gives alipay_icon with its label, 20 gives wechat_icon and 30 gives bank_icon.
        // Any other code leaves icon and name as the recycled row last had them, while the
        // selection look below is still applied. item!! throws on a null item.
        when (item!!.number) {
            10 -> {
                ivHead.setImageResource(R.mipmap.alipay_icon)
                tvName.text = "支付宝"
            }
            20 -> {
                ivHead.setImageResource(R.mipmap.wechat_icon)
                tvName.text = "微信"
            }
            30 -> {
                ivHead.setImageResource(R.mipmap.bank_icon)
                tvName.text = "银行卡"
            }
        }
        val ivSelcet = holder.binding.ivSelcet
        val llParent = holder.binding.llParent
        // The check image uses INVISIBLE rather than GONE, so it keeps its space and the row's
        // layout stays the same whether selected or not.
        if (item.select) {
            llParent.setBackgroundResource(R.drawable.pay_select_shape)
            ivSelcet.visibility = View.VISIBLE
        } else {
            llParent.setBackgroundResource(R.drawable.pay_unselect_shape)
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
