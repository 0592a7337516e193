/*
 * Runs a market hall screen that fetches data from the server and shows it in tabs and summary
 * fields. On create it styles the header, wires the click and refresh listeners, and starts two
 * requests. The first request returns a list of buy numbers, which becomes one list fragment per
 * tab in a ViewPager2 linked to the TabLayout. The second request fills three summary text views.
 * Both requests are POSTs that send a map holding the current time as JSON and put
 * ParameterJointUtil.valueSort of that same map in a "sign" header.
 */
package com.evvinor.oxygen.android.marketplace

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.base_ui.TabLayoutAdapter
import com.evvinor.oxygen.android.databinding.UiMarketplaceHomeBinding
import com.evvinor.oxygen.android.marketplace.bean.HomeFragmentPositionBean
import com.evvinor.oxygen.android.marketplace.bean.MarketCentryDataBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.EventBus

class MarketplaceHomeUI: BaseViewBindingActivity<UiMarketplaceHomeBinding>(),
    View.OnClickListener {

    /**
     * Index of the selected pager page, set by onPageSelected and sent on EventBus at refresh; it
     * stays 0 until a page is selected.
     */
    private var currentPosition:Int = 0
    /**
     * Appended to in tab order, so fragments[i] is the page for the tab labelled tabString[i].
     */
    private var fragments = ArrayList<Fragment>()
    private var tabString = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight,this)
        binding.layout.llParent.setBackgroundColor(Color.parseColor("#00C385"))
        binding.layout.tvTitle.text = "市场大厅"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.ivBack.setImageResource(R.mipmap.white_back)

        setListenerView()
        // The tab request and the summary request run in separate coroutines, so the tabs appear
        // only when the buy-number list arrives, in whatever order the two replies come back.
        getTabData()
        // 获取市场大厅数据接口
        getMartketpalceCentryData()
    }


    private fun setListenerView(){
        binding.layout.ivBack.setOnClickListener(this)
        binding.tvLookCode.setOnClickListener(this)
        binding.actionOnline.setOnClickListener(this)

        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            // The refresh indicator is closed at once instead of waiting for the reload; the event
            // only carries the selected index, and any list reload is left to subscribers of
            // HomeFragmentPositionBean.
            it.finishRefresh()
            EventBus.getDefault().post(HomeFragmentPositionBean(currentPosition))
            getMartketpalceCentryData()
        }

    }

    // 用于显示汇率折线
    private fun setTrendView(){
        // Five fixed points with x from 0 to 4 and y rising by 5, from 10 to 30, rather than
        // server data.
        val arrayList = ArrayList<Entry>()
        arrayList.add(Entry(0f, 10f))
        arrayList.add(Entry(1f, 15f))
        arrayList.add(Entry(2f, 20f))
        arrayList.add(Entry(3f, 25f))
        arrayList.add(Entry(4f, 30f))

        val dataSet = LineDataSet(arrayList, "Label")
        val lineData = LineData(dataSet)
        binding.lineChart.data = lineData
    }

    override fun onClick(v: View?) {
        // The `!!` throws if a null view is passed in, and clicks on any other id are ignored.
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvLookCode -> { // 查看我的码商
                startActivity(Intent(this,RankingUI::class.java))
            }
            R.id.actionOnline -> {// 发布广告
                startActivity(Intent(this,PublicOrderUI::class.java))
            }
        }
    }


    // 获取购买币头部tab
    private fun getTabData(){
        val timeStamp = System.currentTimeMillis()
        val map = HashMap<String,String>()
        // The sign header is computed from this same map, so every field must be put into the map
        // before the request block reads it.
        map["signTime"] = timeStamp.toString()
        // scopeNetLife ties the coroutine to this activity's lifecycle, so the awaited reply is
        // not applied after the screen is gone.
        scopeNetLife {
            val buyNumList:ArrayList<Int> = Post<ArrayList<Int>>("/api/core/otcOrder/getBuyNumList") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            for (i in 0 until buyNumList.size) {
                // Each number gets a two-character suffix; for example, 500 becomes "500区间".
                tabString.add("${buyNumList[i]}"+"区间")
            }
            // Must run after the loop, because it builds one fragment per entry in tabString.
            setTablayoutView()
        }
    }


    // 获取市场大厅数据
    private fun getMartketpalceCentryData(){
        val timeStamp = System.currentTimeMillis()
        val map = HashMap<String,String>()
        map["signTime"] = timeStamp.toString()

        scopeNetLife {
            val data:MarketCentryDataBean = Post<MarketCentryDataBean>("/api/core/otcOrder/getTradeInfo") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // The bean's strings are shown unformatted.
            binding.tvTotal.text = data.totalBuyNum
            binding.tvDayNum.text = data.todayTradeNum
            binding.tvPrice.text = data.pointsCnyPrice
        }

    }

    // 获取tablayout数据
    private fun setTablayoutView(){


        for (i in 0 until tabString.size) {
            val fragment = MarketplaceListFragment()
            val bundle = Bundle()
            bundle.putInt("position", i)
            // Drops the last two characters, which is exactly the suffix added in getTabData, so
            // "500区间" passes "500". The two places must keep the same suffix length.
            bundle.putString("number", tabString[i].substring(0,tabString[i].length-2))
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        // The adapter receives the same fragments list built above.
        val adapter = TabLayoutAdapter(supportFragmentManager, lifecycle,fragments)
        binding.viewPager2.adapter = adapter
        // Keeps every tab's fragment alive, so none is destroyed and rebuilt when switching tabs.
        // The pager takes no limit below 1, which an empty tab list would give.
        binding.viewPager2.offscreenPageLimit = tabString.size.coerceAtLeast(1)
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This callback is the only place that updates currentPosition.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })

        // 将两者关联
        TabLayoutMediator(binding.tabLayout, binding.viewPager2){tab: TabLayout.Tab, pos: Int ->
            // 在这里进行每个TabItem的操作
            tab.text = tabString[pos]
        }.attach()
    }

    override fun getViewBinding(): UiMarketplaceHomeBinding {
        return UiMarketplaceHomeBinding.inflate(layoutInflater)
    }

}
