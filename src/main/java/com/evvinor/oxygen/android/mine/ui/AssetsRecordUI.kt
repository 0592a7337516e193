/*
 * Shows a paged list of asset records for one coin type, loaded through signed POST requests.
 * onCreate reads coinType from the intent, connects pull-to-refresh (reset to page 1) and
 * load-more (next page) to getListData, binds the adapter to the shared list, then loads the first
 * page. Each getListData call builds a request map, signs it and merges the returned records into
 * list.
 */
package com.evvinor.oxygen.android.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiAssetsRecordBinding
import com.evvinor.oxygen.android.mine.adapter.AssetsRecordAdapter
import com.evvinor.oxygen.android.mine.bean.AssetsRecordBean
import com.evvinor.oxygen.android.mine.bean.Record
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil

class AssetsRecordUI : BaseViewBindingActivity<UiAssetsRecordBinding>() {

    lateinit var adapter: AssetsRecordAdapter
    var list = ArrayList<Record>()
    var pageNum = 1
    var coinType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        //初始化状态栏样式
        binding.layout.llParent.setBackgroundColor(Color.WHITE)
        binding.layout.tvTitle.text = "资产记录"
        // A missing extra turns into the text "null" through toString(), so coinType is never
        // Kotlin null.
        coinType = intent.getStringExtra("coinType").toString()

        binding.layout.ivBack.setOnClickListener {
            finish()
        }
        binding.smartRefresh.setOnRefreshListener {
            // The indicator closes at once, before the request has returned.
            it.finishRefresh()
            pageNum = 1
            getListData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            // The page number goes up before the request is sent, so the map below asks for the
            // next page, e.g. 1 becomes 2.
            pageNum++
            getListData()
        }
        // The adapter holds this same list instance, which getListData clears and fills in place.
        adapter = AssetsRecordAdapter(list)
        binding.recyclerView.adapter = adapter
        getListData()
    }

    private fun getListData() {
        val times = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["signTime"] = times
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = "10"
        map["coinType"] = coinType
        scopeNetLife {
            val data = Post<AssetsRecordBean>("/api/core/userAccountRecord/pageList") {
                json(map)
                // The sign header is computed from the same map that goes out as the JSON body,
                // including signTime.
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await().record
            // Page 1 replaces the list and decides the empty view; later pages only append. The
            // page is the one this request asked for.
            if (map["pageNum"] == "1") {
                //暂无数据布局
                if (data.size == 0) {
                    binding.ivNodata.visibility = View.VISIBLE
                } else {
                    binding.ivNodata.visibility = View.GONE
                }
                list.clear()
            }
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getViewBinding(): UiAssetsRecordBinding {
        return UiAssetsRecordBinding.inflate(layoutInflater)
    }
}
