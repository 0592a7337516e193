/*
 * Shows a swipeable pager over the string list passed in the intent under "list", opening at index
 * "select". A "current/total" counter in the title follows the pager. Both the back button and the
 * adapter's callback close the screen.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.ActivityPhotoBrowseBinding
import com.evvinor.oxygen.android.mine.adapter.ViewPager2PhotoAdapter
import com.evvinor.oxygen.android.util.NavigationBarUtil

/**
 * 图片浏览/放大Activity*/
class PhotoBrowseActivity : BaseViewBindingActivity<ActivityPhotoBrowseBinding>() {

    override fun getViewBinding() = ActivityPhotoBrowseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        val list = intent.getStringArrayListExtra("list")
        val select = intent.getIntExtra("select",0)
        // The counter is one-based: with select 2 and a 5-item list it reads "3/5". A missing
        // "list" extra throws here.
        binding.tvTitleSecond.text = "${select + 1}/${list!!.size}"

        // The lambda gives the adapter a way to close this activity from inside a page.
        val adapter = ViewPager2PhotoAdapter("fitCenter",list,{
            this.finish()
        })

        binding.viewPager.adapter = adapter
        // Passing false skips the smooth scroll, so the pager jumps straight to the chosen page.
        binding.viewPager.setCurrentItem(select,false)

        // The title was set by hand above, and this callback updates it with the same one-based
        // format on each page change.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvTitleSecond.text = "${position + 1}/${list.size}"
            }
        })
    }
}
