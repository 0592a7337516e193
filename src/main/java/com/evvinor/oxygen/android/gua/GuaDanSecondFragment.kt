/*
 * Shows a paged list of the user's own orders for the number passed in the arguments, with
 * pull-to-refresh, load-more and per-row cancel. initData wires the refresh layout so that each
 * gesture sets pageNum and calls getListData. getListData posts signed parameters and fills the
 * shared list that MyAdapter was constructed with. The cancel button opens a confirm dialog, then
 * deleteOrder posts a cancel and reloads page one, as does a "publishOrder" EventBus message.
 */
package com.evvinor.oxygen.android.gua

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.DialogDelete
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.ViewPager2LazyFragment
import com.evvinor.oxygen.android.databinding.AdapterGuadanBinding
import com.evvinor.oxygen.android.databinding.FragmentOrderListBinding
import com.evvinor.oxygen.android.recyclerview_item_space.KMSJSpace
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import com.xuexiang.xui.utils.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuaDanSecondFragment: ViewPager2LazyFragment<FragmentOrderListBinding>() {

    /**
     * Read from the "number" argument and sent as "num" in every list request; getListData throws
     * if it is still null.
     */
    private var number: String? = null
    /**
     * One-based page index: reset to 1 on refresh, cancel and publishOrder, and raised by one on
     * each load-more.
     */
    private var pageNum = 1

    /**
     * Rows for the adapter, which is constructed with this list; getListData clears and extends
     * it, and the cancel click reads ids from it by position.
     */
    var list = arrayListOf<Record>()
    private lateinit var adapter: MyAdapter

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        number = arguments?.getString("number")
        binding.smart.setBackgroundColor(Color.parseColor("#f8f8f8"))
        binding.smart.setOnRefreshListener {
            // The spinner is stopped at once, before the request for page 1 returns.
            it.finishRefresh()
            pageNum = 1
            getListData()
        }
        binding.smart.setOnLoadMoreListener {
            it.finishLoadMore()
            // For example, two load-mores after a refresh make pageNum 3, so the next request asks
            // for page 3 with size 10.
            pageNum += 1
            getListData()
        }
        getListData()
        binding.recyclerView.addItemDecoration(KMSJSpace(DensityUtils.dp2px(context, 10f)))
        adapter = MyAdapter(list)
        binding.recyclerView.adapter = adapter
        // Each row's tvCommit button asks for confirmation before cancelling that row's order.
        adapter.addOnItemChildClickListener(R.id.tvCommit, object : BaseQuickAdapter.OnItemChildClickListener<Record> {
            override fun onItemClick(adapter: BaseQuickAdapter<Record, *>, view: View, position: Int) {
                DialogDelete.showDialog(childFragmentManager, "确定取消该订单？") {
                    deleteOrder(list[position].id)
                }
            }
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        if (msg == "publishOrder") {
            pageNum = 1
            getListData()
        }
    }

    /**
     * Cancels one order with a signed request; a null id throws before anything is sent.
     */
    fun deleteOrder(id: String?) {
        val timestamp = System.currentTimeMillis().toString()
        val param: HashMap<String, String> = HashMap()
        // signTime is part of the parameters, so it also goes into the sign header.
        param["signTime"] = timestamp
        param["id"] = id!!
        scopeNetLife {
            // The request is signed with the sorted parameter values
            Post<String>("/api/core/otcOrder/cancelBuyOrder") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()
            Toaster.showShort("已取消")
            // After the cancel succeeds, the list is rebuilt from page 1 so it matches the server.
            pageNum = 1
            getListData()
        }
    }

    private fun getListData() {
        val timestamp = System.currentTimeMillis().toString()
        val param: HashMap<String, String> = HashMap()
        param["signTime"] = timestamp
        param["pageNum"] = pageNum.toString()
        // Fixed page size of 10 rows.
        param["pageSize"] = "10"
        param["num"] = number!!
        scopeNetLife {
            val res = Post<GuaDanListBean>("/api/core/otcOrder/selfList") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()
            val record = res.record
            // Only the first page replaces the list, later pages are appended. The list is cleared
            // first, so a refresh never keeps stale rows. The page is the one this request asked
            // for.
            if (param["pageNum"] == "1") {
                list.clear()
                // Only a first page decides the empty-state image; an empty later page leaves it
                // as it was.
                if (record.size == 0){
                    binding.ivNodata.visibility = View.VISIBLE
                }else {
                    binding.ivNodata.visibility = View.GONE
                }
            }
            list.addAll(record)
            // Redraws every row, because an append and a replacement go through the same path.
            adapter.notifyDataSetChanged()

        }
    }

    class MyAdapter(list: ArrayList<Record>): BaseQuickAdapter<Record, MyAdapter.MyViewHolder>(list) {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(parent)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Record?) {
            // The item is taken as non-null; a null here throws.
            holder.binding.tvTime.text = "下单时间：${item!!.createTime}"
            holder.binding.tvNum.text = "数量　${item.pointsNum}"
            holder.binding.tvPrice.text = item.pointsPrice
            holder.binding.tvPriceTotal.text = "总价　${item.cnyAmount}"
        }

        /**
         * The binding defaults to a row inflated from the parent's context without being attached
         * to it.
         */
        class MyViewHolder(
            parent: ViewGroup,
            val binding: AdapterGuadanBinding = AdapterGuadanBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

}
