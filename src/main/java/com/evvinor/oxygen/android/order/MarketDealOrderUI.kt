/*
 * Shows the user's orders as a five-tab ViewPager2 screen in its own activity. onCreate styles the
 * shared header, builds one OrderListFragment per entry in titles, and gives them to a
 * TabLayoutAdapter on the pager. TabLayoutMediator then labels each tab from titles by the same
 * index. The order of titles must match the position numbers OrderListFragment turns into its
 * query filter.
 */
package com.evvinor.oxygen.android.order

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.base_ui.TabLayoutAdapter
import com.evvinor.oxygen.android.databinding.FragmentOrderBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil

// 我的订单页面
class MarketDealOrderUI : BaseViewBindingActivity<FragmentOrderBinding>() {

    private var fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private val titles = arrayOf("待付款", "待确认", "申诉中", "已完成", "已取消")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 沉浸式
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)

        // 返回按钮
        binding.layout.ivBack.setOnClickListener { finish() }
        binding.layout.ivBack.setImageResource(R.mipmap.white_back)
        binding.layout.tvTitle.text = "我的订单"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.llParent.setBackgroundColor(Color.parseColor("#00C385"))

        // viewpager2显示的数据内容对象
        for (i in titles.indices) {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            // OrderListFragment reads "position" in initData, so index i picks both this tab's
            // label and the list's filter.
            bundle.putInt("position", i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        val adapter = TabLayoutAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps every page alive once it is created, so switching
        // tabs does not rebuild a list.
        binding.viewPager.offscreenPageLimit = titles.size

        // attach() comes after the adapter is set, because TabLayoutMediator needs the pager's
        // adapter to exist when it attaches.
        com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()

    }

    override fun getViewBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

}
