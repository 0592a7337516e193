/*
 * Shows the user's available TNF balance from the account-info endpoint and links to the
 * conversion record and transfer screens. onCreate sets up the title bar and buttons, then calls
 * getUserAssetData once. The same fetch runs again on pull-to-refresh and whenever the
 * "user_assets_refresh" event arrives. The activity registers with the default EventBus in
 * onCreate and unregisters in onDestroy, so it gets events only while it exists.
 */
package com.evvinor.oxygen.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiAvailableTnfBinding
import com.evvinor.oxygen.android.mine.bean.UserAssetBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AvailableTNFUI:BaseViewBindingActivity<UiAvailableTnfBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        binding.layout.tvTitle.text="可用TNF"
        binding.layout.tvRightTitle.visibility=View.VISIBLE
        binding.layout.tvRightTitle.text="转换记录"
        binding.layout.tvRightTitle.setOnClickListener {
            // The coinType extra is a String, not an Int, so the receiving screen must read it as
            // a string.
            startActivity(Intent(this,AssetsRecordUI::class.java).putExtra("coinType","3"))
        }
        binding.layout.ivBack.setOnClickListener { finish() }
        binding.tvCommit.setOnClickListener {
            startActivity(Intent(this,TNFAndYKATransferUI::class.java))
        }
        binding.smartRefresh.setOnRefreshListener {
            // The refresh indicator closes at once, before the request finishes, so it shows
            // nothing about whether the fetch succeeded.
            it.finishRefresh()
            getUserAssetData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
        }
        getUserAssetData()
    }

    private fun getUserAssetData(){
        // The current time in milliseconds is the only request field. It goes into the JSON body
        // and is also the input for the sign header, so both carry the same value.
        val signTime=System.currentTimeMillis().toString()
        val map=HashMap<String,String>()
        map["signTime"]=signTime
        // scopeNetLife ties the coroutine to this activity's lifecycle, so the request is
        // cancelled when the activity is destroyed and the text view is not touched afterward.
        scopeNetLife {
            val bean= Post<UserAssetBean>("/api/core/userAccount/getAccountInfo"){
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // The balance is shown exactly as the response returns it, with no formatting.
            binding.tvNum.text=bean.availableTnfBalance
        }
    }



    override fun getViewBinding(): UiAvailableTnfBinding {
        return UiAvailableTnfBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg:Any){
       if(msg == "user_assets_refresh"){
           getUserAssetData()
       }
    }
}
