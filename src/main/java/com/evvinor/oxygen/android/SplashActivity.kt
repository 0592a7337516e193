/*
 * Splash screen that waits 500 ms on the main thread, then opens AccountPwdLoginUI if no token is
 * stored in MMKV, or MainActivity otherwise. It finishes itself in both cases. It also resets its
 * resource configuration to defaults.
 */
package com.evvinor.oxygen.android

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.evvinor.oxygen.android.base_ui.BaseTransparencyActivity
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.tencent.mmkv.MMKV

class SplashActivity : BaseTransparencyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jumpStatus()
    }
    private fun jumpStatus() {
        val handler = Handler(Looper.getMainLooper())
        // The posted runnable is never removed, so it still runs after the activity closes, and
        // doJump has to check for that.
        handler.postDelayed({
            doJump()
        }, 500)
    }
    private fun doJump() {
        // Left with back, or gone, within the delay: the app is not opened again.
        if (isFinishing || isDestroyed) return
        // A missing token and an empty one both count as logged out.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("token"))){
            intent = Intent(this@SplashActivity, AccountPwdLoginUI::class.java)
            startActivity(intent)
            finish()
        }else{
            intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Runs on every resources lookup and resets the configuration to defaults, e.g. a system font
     * scale of 1.3 becomes 1, so text here ignores that setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()//设置默认
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }
}
