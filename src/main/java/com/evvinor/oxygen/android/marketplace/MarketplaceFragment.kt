/*
 * Styles the same marketplace binding's header as LiveFragment does and differs only in its title
 * text. The binding from onCreateViewBinding is read in onViewCreated, where each header property
 * is set independently, so their order does not matter.
 */
package com.evvinor.oxygen.android.marketplace

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.oxygen.android.base_ui.BaseBindingFragment
import com.evvinor.oxygen.android.databinding.FragmentMarketplaceBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil

class MarketplaceFragment : BaseBindingFragment<FragmentMarketplaceBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketplaceBinding {
        // Inflated without attaching; the fragment machinery places the root into container.
        return FragmentMarketplaceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No sizing happens if the fragment is detached and context is null.
        context?.let { NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, it) }
        // GONE removes the back icon from layout entirely.
        binding.layout.ivBack.visibility = View.GONE
        binding.layout.tvTitle.text = "商城"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.llParent.setBackgroundColor(Color.parseColor("#00C385"))
    }
}
