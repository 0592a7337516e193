/*
 * Shows a web page in a WebView, taking its URL and title from intent extras, with JavaScript
 * enabled. The on-screen back arrow and the hardware back key both step back through the page
 * history first. They close the activity only when there is no page to go back to.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import android.view.KeyEvent
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.MyWebviewUiBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil

class MyWebViewUI:BaseViewBindingActivity<MyWebviewUiBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)
        binding.ivBack.setOnClickListener {
            if(binding.webView.canGoBack()) binding.webView.goBack()
            else finish()
        }

        val url=intent.getStringExtra("url")
        val title=intent.getStringExtra("title")
        binding.webView.settings.javaScriptEnabled=true
        binding.webView.loadUrl(url!!)

        binding.tvTitle.text=title
    }
    /**
     * Returning true consumes the key, so the activity stays open while the WebView still has
     * history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getViewBinding(): MyWebviewUiBinding {
        return MyWebviewUiBinding.inflate(layoutInflater)
    }

}
