/*
 * Shows an invite code and a QR code built from the invite link, both read from intent extras set
 * by the screen that starts this one.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiInvitedBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.QRCodeUtil
import com.xuexiang.xui.utils.DensityUtils

class InvitedFriendUI:BaseViewBindingActivity<UiInvitedBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight,this)
        binding.layout.tvTitle.text="邀请好友"
        binding.layout.ivBack.setOnClickListener { finish() }

        val inviteLink=intent.getStringExtra("inviteLink")
        val inviteCode=intent.getStringExtra("inviteCode")
        binding.tvCode.text="邀请码："+inviteCode

        // The QR bitmap's side is 200 dp converted to pixels for this device's density, for
        // example 600 px at density 3.
        val bitmap=QRCodeUtil.createQRCodeBitmap(inviteLink,DensityUtils.dp2px(this, 200.0F))!!

        binding.ivHead.setImageBitmap(bitmap)
    }

    override fun getViewBinding(): UiInvitedBinding {
        return UiInvitedBinding.inflate(layoutInflater)
    }

}
