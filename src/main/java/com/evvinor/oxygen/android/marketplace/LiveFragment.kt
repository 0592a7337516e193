/*
 * Shows the marketplace layout as a screen whose header has a fixed title, white title text, a
 * fixed-colour bar and no back button. onCreateViewBinding supplies the binding that onViewCreated
 * then styles through binding.layout.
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

class LiveFragment : BaseBindingFragment<FragmentMarketplaceBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketplaceBinding {
        // attachToParent is false so the fragment machinery, not the inflater, adds the root view
        // to container.
        return FragmentMarketplaceBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the fragment has no context; otherwise NavigationBarUtil sizes the header's
        // spacer view.
        context?.let { NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, it) }
        // GONE, not INVISIBLE, so the hidden icon takes no header space.
        binding.layout.ivBack.visibility = View.GONE
        binding.layout.llParent.setBackgroundColor(Color.parseColor("#00C385"))
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.tvTitle.text = "直播"

    }
}
