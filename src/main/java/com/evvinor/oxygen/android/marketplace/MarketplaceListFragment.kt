/*
 * Shows one page of a marketplace trade list inside a ViewPager2 and opens a SellDialog for a
 * tapped row. initData registers with EventBus, reads the page arguments, attaches the adapter and
 * fetches the list. The fetch POSTs a signed map and refills the list shared with the adapter.
 * EventBus messages trigger a refetch until onDestroyView unregisters.
 */
package com.evvinor.oxygen.android.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.base_ui.ViewPager2LazyFragment
import com.evvinor.oxygen.android.databinding.FragmentMarketplaceListBinding
import com.evvinor.oxygen.android.dialog.SellDialog
import com.evvinor.oxygen.android.marketplace.adapter.HomeMarketplaceAdapter
import com.evvinor.oxygen.android.marketplace.bean.HomeFragmentPositionBean
import com.evvinor.oxygen.android.marketplace.bean.MarketplaceHomeListBean
import com.evvinor.oxygen.android.util.ParameterJointUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketplaceListFragment : ViewPager2LazyFragment<FragmentMarketplaceListBinding>() {

    /**
     * Page index from the "position" argument, matched against
     * HomeFragmentPositionBean.currentPosition so only the matching page reloads.
     */
    private var currentInt = 0
    /**
     * Sent as "num" and force-unwrapped in getMainListData, so the "number" argument must be
     * present.
     */
    private var number: String? = null
    lateinit var adapter: HomeMarketplaceAdapter
    /**
     * The adapter holds this same list, so it is refilled in place rather than reassigned.
     */
    var list: ArrayList<MarketplaceHomeListBean> = arrayListOf()

    override fun initData() {
        EventBus.getDefault().register(this)
        currentInt = arguments?.getInt("position", 0)!!
        number = arguments?.getString("number")

        adapter = HomeMarketplaceAdapter(list)
        binding.recyclerView.adapter = adapter
        adapter.setOnClickListener(object : HomeMarketplaceAdapter.OnItemClick {
            override fun onItemClick(position: Int) {
                // The position indexes the shared list as it stands at the time of the click.
                var sellDialog = SellDialog(requireActivity(), list[position])
                sellDialog.show()
                sellDialog.setOnCancelListener {
                    sellDialog.setCancel()
                }
            }
        })
        getMainListData()
    }

    private fun getMainListData() {
        var timestamp = System.currentTimeMillis().toString()

        var map: HashMap<String, String> = HashMap()
        // The timestamp is in the map, so it is part of the signed values.
        map["signTime"] = timestamp
        map["num"] = number!!

        scopeNetLife {
            var tradeList = Post<ArrayList<MarketplaceHomeListBean>>("/api/core/otcOrder/tradeList") {
                json(map)
                // The request is signed with the sorted parameter values
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            // An empty result shows ivNodata, and the clear below still removes rows from an
            // earlier fetch.
            if (tradeList.size == 0) {
                binding.ivNodata.visibility = View.VISIBLE
            } else {
                binding.ivNodata.visibility = View.GONE
            }

            list.clear()
            list.addAll(tradeList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketplaceListBinding {
        return FragmentMarketplaceListBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        // Each message type is accepted and filtered here; a page at position 2 refetches only
        // when currentPosition is 2.
        if (msg is HomeFragmentPositionBean) {
            if (msg.currentPosition == currentInt) {
                getMainListData()
            }
        }
        else if (msg == "sellOrder") {
            getMainListData()
        }
        else if (msg == "publishOrder") {
            getMainListData()
        }
    }
}
