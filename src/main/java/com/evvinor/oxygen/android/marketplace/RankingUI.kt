/*
 * Loads a ranking with one signed POST and fills the screen from it: the current user's own row, a
 * three-slot podium and a list of everyone from fourth place on. The request runs at creation and
 * again on every pull-to-refresh and load-more. Each response redraws the podium slots and, when
 * it has more than three entries, replaces the list adapter.
 */
package com.evvinor.oxygen.android.marketplace

import android.os.Bundle
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.GlideUtil
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiRankingBinding
import com.evvinor.oxygen.android.marketplace.adapter.RankingAdapter
import com.evvinor.oxygen.android.marketplace.bean.ListRanking
import com.evvinor.oxygen.android.marketplace.bean.RankingBean
import com.evvinor.oxygen.android.marketplace.bean.Self
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil

class RankingUI : BaseViewBindingActivity<UiRankingBinding>() {

    /**
     * Assigned only when a response has more than three entries. Until then it is uninitialised,
     * so reading it earlier throws.
     */
    lateinit var adapter: RankingAdapter

    override fun getViewBinding(): UiRankingBinding {
        return UiRankingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this@RankingUI)
        binding.layout.tvTitle.text = "求购排行榜"
        binding.layout.ivBack.setOnClickListener {
            finish()
        }

        // The spinner is closed straight away, before the request starts. The page is then redrawn
        // from the new response.
        binding.smartRefresh.setOnRefreshListener {
            it.finishRefresh()
            getListData()
        }
        // The request carries no page or offset, so load-more fetches the same full ranking again
        // rather than appending a page.
        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            getListData()
        }
        getListData()
    }

    private fun getListData() {
        // The request body holds only this timestamp in epoch milliseconds.
        val signTime = System.currentTimeMillis().toString()
        val param = HashMap<String, String>()
        param["signTime"] = signTime

        scopeNetLife {
            val ranking = Post<RankingBean>("/api/core/otcOrder/rankList"){
                json(param)
                // The sign header is built from the same map that is sent as the JSON body. Any
                // parameter added to the map must therefore be put in before this line, or the
                // body and its signature will differ.
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()
            // 设置自己的UI
            val self: Self = ranking.self
            // The user's own row is filled from every response, whatever the list length.
            GlideUtil.setCircleImageView(self.avatar,binding.ivHeadSelf,this@RankingUI)
            binding.tvNickNameSelf.text = self.nickname
            binding.tvNumSelf.text = self.buyNum
            val list: MutableList<ListRanking> = ranking.list
            // The podium shows ranks one to three. With three or fewer entries the list and the
            // time row are hidden, and only the podium slots that have entries are filled. An
            // empty list fills none.
            if (list.size > 3) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.llTime.visibility = View.VISIBLE
                // The sublist is a view that starts at index 3. For example, 10 entries give the
                // adapter indices 3 to 9, which is 7 rows, while indices 0 to 2 go to the podium.
                val subList = list.subList(3, list.size)
                adapter = RankingAdapter(subList)
                binding.recyclerView.adapter = adapter
                setOneView(list[0])
                setTwoView(list[1])
                setThreeView(list[2])
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.llTime.visibility = View.GONE
                // Slots an earlier, longer ranking filled are hidden unless filled again below.
                listOf(binding.reOne, binding.reTwo, binding.reThree).forEach { it.visibility = View.GONE }
                // At most one of these three size checks matches, and a size of 0 matches none of
                // them.
                if (list.size == 1) {
                    setOneView(list[0])
                }
                if (list.size == 2) {
                    setOneView(list[0])
                    setTwoView(list[1])
                }
                if (list.size == 3) {
                    setOneView(list[0])
                    setTwoView(list[1])
                    setThreeView(list[2])
                }
            }
        }
    }


    /**
     * 第一名
     */
    private fun setOneView(listRanking: ListRanking) {
        // The slot is made visible again here because the short-list branch may have hidden it on
        // an earlier load.
        binding.reOne.visibility = View.VISIBLE
        GlideUtil.setCircleImageView(listRanking.avatar,binding.ivHeadOne,this)
        binding.tvNickNameOne.text = listRanking.nickname
        binding.tvNumOne.text = listRanking.buyNum
    }

    /**
     * 第二名
     */
    private fun setTwoView(listRanking: ListRanking) {
        binding.reTwo.visibility = View.VISIBLE
        GlideUtil.setCircleImageView(listRanking.avatar,binding.ivHeadTwo,this)
        binding.tvNickNameTwo.text = listRanking.nickname
        binding.tvNumTwo.text = listRanking.buyNum
    }

    /**
     * 第三名
     */
    private fun setThreeView(listRanking: ListRanking) {
        binding.reThree.visibility = View.VISIBLE
        GlideUtil.setCircleImageView(listRanking.avatar,binding.ivHeadThree,this)
        binding.tvNickNameThree.text = listRanking.nickname
        binding.tvNumThree.text = listRanking.buyNum
    }


}
