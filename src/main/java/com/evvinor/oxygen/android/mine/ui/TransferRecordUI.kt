/*
 * Shows a paged list of transfer records with pull-to-refresh and posts a signed page request when
 * the page changes. Refresh resets pageNum to 1 and load-more increments it, then both call
 * getListData, which builds the request body from pageNum and the current time.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiTransferRecordBinding
import com.evvinor.oxygen.android.mine.adapter.TransferRecordAdapter
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil

/**
 * 划转记录
 */
class TransferRecordUI : BaseViewBindingActivity<UiTransferRecordBinding>() {

    /**
     * Page sent in the next request; refresh sets it back to 1 and each load-more adds one, so two
     * load-mores from the start request page 3.
     */
    var pageNum: Int = 1
    var list = arrayListOf<String>()
    lateinit var adapter: TransferRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //状态栏占位高度
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)

        binding.layout.tvTitle.text = "划转记录"
        binding.layout.ivBack.setOnClickListener {
            finish()
        }

        binding.smart.setOnRefreshListener {
            // The refresh indicator closes at once, before the request runs, not when it
            // completes.
            it.finishRefresh()

            pageNum = 1
            getListData()
        }
        binding.smart.setOnLoadMoreListener {
            it.finishLoadMore()

            pageNum++
            getListData()
        }


        // The adapter gets 11 empty entries, and getListData never changes this list.
        repeat(11) {
            list.add("")
        }

        adapter = TransferRecordAdapter(list)
        binding.recyclerView.adapter = adapter

        //联网请求
        getListData()
    }


    /**
     * 获得列表数据
     */
    private fun getListData() {
        val signTimeString: String = System.currentTimeMillis().toString()

        val map: HashMap<String, String> = HashMap()
        map["signTime"] = signTimeString
        map["pageNum"] = pageNum.toString()

        scopeNetLife {
            Post<String>("") {
                json(map)
                // The sign header is computed from the same map, so it must come after signTime
                // and pageNum are set.
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

        }
    }


    override fun getViewBinding(): UiTransferRecordBinding {
        return UiTransferRecordBinding.inflate(layoutInflater)
    }
}
