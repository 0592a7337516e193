/*
 * Lists the payment-receiving methods and opens the edit screen for the one tapped. The activity
 * itself is the click listener for all four views, and onClick dispatches by view id.
 */
package com.evvinor.oxygen.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiPaymethondBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil

class PayMethondUI:BaseViewBindingActivity<UiPaymethondBinding>() ,View.OnClickListener{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight,this)
        binding.layout.tvTitle.text="收款方式"
        binding.reAlipay.setOnClickListener(this)
        binding.reWechat.setOnClickListener(this)
        binding.reBank.setOnClickListener(this)
        binding.layout.ivBack.setOnClickListener(this)

    }


    override fun getViewBinding(): UiPaymethondBinding {
        return UiPaymethondBinding.inflate(layoutInflater)
    }

    /**
     * Alipay and WeChat share AlipayUI and differ only by the type extra, the strings "10" and
     * "20". The bank row opens BankUI with no extra, and any other id does nothing.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack -> finish()
            R.id.reAlipay -> startActivity(Intent(this,AlipayUI::class.java).putExtra("type","10"))
            R.id.reBank -> startActivity(Intent(this,BankUI::class.java))
            R.id.reWechat -> startActivity(Intent(this,AlipayUI::class.java).putExtra("type","20"))
        }
    }
}
