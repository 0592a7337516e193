/*
 * Builds the same five-tab order screen as MarketDealOrderUI, but as a fragment placed inside
 * another screen. The header has no back button. onViewCreated clears and rebuilds the page
 * fragments each time the view is created. The pages are added through childFragmentManager, so
 * they belong to this fragment and not to the activity. Titles and the "position" arguments follow
 * the same index order that OrderListFragment maps to its query filter.
 */
package com.evvinor.oxygen.android.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evvinor.oxygen.android.base_ui.BaseBindingFragment
import com.evvinor.oxygen.android.base_ui.TabLayoutAdapter
import com.evvinor.oxygen.android.databinding.FragmentOrderBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil

// 订单列表
class OrderFragment : BaseBindingFragment<FragmentOrderBinding>() {

    private var fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private val titles = arrayOf("待付款", "待确认", "申诉中", "已完成", "已取消")


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 沉浸式
        context?.let {
            // Only sets the status bar spacer when a context is present. If context is null, the
            // header keeps its default height.
            NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, it)
        }

        // 返回按钮
        binding.layout.ivBack.visibility = View.GONE
        binding.layout.tvTitle.text = "我的订单"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.llParent.setBackgroundColor(Color.parseColor("#00C385"))

        // viewpager2显示的数据内容对象
        // A recreated view builds its pages again, so the kept instance drops the earlier ones.
        fragments.clear()
        for (i in titles.indices) {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("position", i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        // childFragmentManager nests the pages under this fragment, so they are managed together
        // with it.
        val adapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = titles.size

        // The tab at position n takes titles[n], matching the page that was built with "position"
        // n.
        com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()

    }

}
