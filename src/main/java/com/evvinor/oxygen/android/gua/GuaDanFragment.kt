/*
 * Shows a header and a tab pager whose tabs come from a list of numbers fetched by a signed POST
 * request. onViewCreated styles the header and starts the request. When the request returns, each
 * number becomes a label in tabString, and setTablayoutView builds one GuaDanSecondFragment per
 * label, passing the bare number as the "number" argument, then binds the pager and the TabLayout.
 * tabString and fragments are filled in the same order and read by position, so their indices line
 * up with pager positions.
 */
package com.evvinor.oxygen.android.gua

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.base_ui.BaseBindingFragment
import com.evvinor.oxygen.android.base_ui.TabLayoutAdapter
import com.evvinor.oxygen.android.databinding.FragmentMyGuadanBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class GuaDanFragment : BaseBindingFragment<FragmentMyGuadanBinding>() {
    /**
     * Each label is a fetched number with the two-character suffix appended, kept in response
     * order.
     */
    private var tabString: ArrayList<String> = ArrayList()
    private val fragments = ArrayList<Fragment>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, it) }
        binding.layout.ivBack.visibility = View.GONE
        binding.layout.tvTitle.text = "我的挂单"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.llParent.setBackgroundColor(Color.parseColor("#00C385"))
        getTabData()
    }

    private fun getTabData() {
        // The timestamp is the only map entry, so the sign header is computed from it alone.
        val signTime = System.currentTimeMillis().toString()
        val hashMap = HashMap<String, String>()
        hashMap["signTime"] = signTime
        scopeNetLife {
            val data = Post<ArrayList<Int>>("/api/core/otcOrder/getBuyNumList") {
                json(hashMap)
                // request signature built from the sorted parameter values
                addHeader("sign", ParameterJointUtil.valueSort(hashMap))
            }.await()
            // Example: a response of [10, 50] yields two labels, the first being 10 followed by
            // the suffix.
            for (i in data.indices) {
                tabString.add(data[i].toString() + "区间")
            }
            // An empty response adds no labels, so the pager is bound with no pages.
            setTablayoutView()
        }
    }

    private fun setTablayoutView() {
        for (s in tabString.indices) {
            val secondFragment = GuaDanSecondFragment()
            val bundle = Bundle()
            // strip the two-character "区间" suffix to pass the bare number
            bundle.putString(
                "number",
                tabString[s].substring(0, tabString[s].length - 2)
            )
            secondFragment.arguments = bundle
            fragments.add(secondFragment)
        }

        val adapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // The limit equals the tab count (at least 1, the pager's floor), so every page's fragment
        // stays created once built.
        binding.viewPager.offscreenPageLimit = tabString.size.coerceAtLeast(1)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // Labels are read by pager position, which relies on tabString and the adapter's fragment
        // list having the same order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabString[position]
        }.attach()

    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyGuadanBinding {
        return FragmentMyGuadanBinding.inflate(inflater, container, false)
    }

}
