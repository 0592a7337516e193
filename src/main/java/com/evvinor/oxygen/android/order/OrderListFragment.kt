/*
 * One tab of the order list. It reads its "position" argument, turns it into a tabType code, and
 * loads that tab's orders page by page into a RecyclerView. initData wires pull-to-refresh, which
 * resets pageNum to 1, and load-more, which increments it. Both then call getListData. getListData
 * posts a signed JSON request and merges the returned records into list. Tapping a row's tvCommit
 * opens OrderDetailUI with that row's id.
 */
package com.evvinor.oxygen.android.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.ViewPager2LazyFragment
import com.evvinor.oxygen.android.databinding.FragmentOrderListBinding
import com.evvinor.oxygen.android.order.adapter.OrderListAdapter
import com.evvinor.oxygen.android.order.bean.DealMarketOrderBean
import com.evvinor.oxygen.android.order.bean.Record
import com.evvinor.oxygen.android.util.ParameterJointUtil
import java.util.HashMap

// 订单列表页
class OrderListFragment : ViewPager2LazyFragment<FragmentOrderListBinding>() {

    lateinit var adapter:OrderListAdapter
    var position = 0
    var list:ArrayList<Record> = ArrayList()
    var pageNum = 1
    var tabType = ""

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOrderListBinding {
        return FragmentOrderListBinding.inflate(inflater, container, false)
    }

    override fun initData() {

        // A missing key gives 0. The `!!` throws if the fragment has no arguments bundle at all.
        position = arguments?.getInt("position",0)!!

        // Positions outside 0–4 leave tabType unchanged.
        when(position){
            0 ->{
                // 待付款
                tabType = "10"
            }
            1 ->{
                // 待确认
                tabType = "20"
            }
            2 ->{
                // 申诉中
                tabType = "88"
            }
            3 ->{
                // 已完成
                tabType = "40"
            }
            4 ->{
                // 已取消
                tabType = "50"
            }

        }

        // 刷新
        binding.smart.setOnRefreshListener {
            // The refresh indicator is closed at once, without waiting for the request to finish.
            it.finishRefresh()
            pageNum = 1
            getListData()
        }

        binding.smart.setOnLoadMoreListener {
            it.finishLoadMore()
            // After the first load, one load-more sets pageNum to 2 and asks for page 2 with
            // pageSize 10.
            pageNum += 1
            getListData()
        }

        adapter = OrderListAdapter(list)
        binding.recyclerView.adapter = adapter

        adapter.addOnItemChildClickListener(R.id.tvCommit){adapter, view, position ->

            val intent = Intent(this.context, OrderDetailUI::class.java)
            // Here position is the lambda's clicked-row index, which shadows the field, and it
            // indexes list directly.
            intent.putExtra("orderId", list[position].id)
            startActivity(intent)

        }

        // The first load runs with pageNum 1, so it takes the replace path in getListData.
        getListData()
    }

    private fun getListData() {

        // 签名时间
        val currentTime = "" + System.currentTimeMillis()
        val parameter = HashMap<String, String>()
        parameter["signTime"] = currentTime
        parameter["tabType"] = tabType
        parameter["pageNum"] = pageNum.toString()
        parameter["pageSize"] = "10"

        scopeNetLife {
            val bean = Post<DealMarketOrderBean>("/api/core/otcOrder/orderList") {

                json(parameter)
                // The sign is computed from the same map that is sent as the body. Any new
                // parameter must be added to parameter before this line, or it is sent unsigned.
                addHeader("sign", ParameterJointUtil.valueSort(parameter))

            }.await()

            val record = bean.record

            // Page 1 replaces the list and sets the empty image. Later pages only append. The page
            // is the one this request asked for, as pageNum may have moved on since.
            if (parameter["pageNum"] == "1"){

                list.clear()

                // Only page 1 controls the no-data image. A later empty page appends nothing and
                // leaves the image as page 1 set it.
                if (record.size == 0){
                    binding.ivNodata.visibility = View.VISIBLE
                }else{
                    binding.ivNodata.visibility = View.GONE
                }
            }

            list.addAll(record)
            // The whole list is redrawn for both a replace and an append.
            adapter.notifyDataSetChanged()
        }

    }


}
