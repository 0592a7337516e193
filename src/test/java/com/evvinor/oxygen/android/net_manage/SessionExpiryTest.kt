/*
 * Plants a token the server does not recognise and checks the first authenticated call that
 * follows. That call, made by SetUI, must clear the stored token, announce the expiry and restart
 * at the password login screen in a fresh task.
 */
package com.evvinor.oxygen.android.net_manage

import android.content.Intent
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.mine.ui.SetUI
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SessionExpiryTest : AppTest() {
    @Test
    fun unknownTokenSendsTheNextCallToLogin() {
        MMKV.defaultMMKV().encode("token", "a-token-the-server-forgot")
        open(SetUI::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured inside the wait
        // instead of being read again afterwards.
        waitUntil("login screen") { app.nextStartedActivity?.also { intent = it } != null }
        assertEquals(AccountPwdLoginUI::class.java.name, intent!!.component!!.className)
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the screens from the expired
        // session are dropped.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent!!.flags)
        assertNull(MMKV.defaultMMKV().decodeString("token"))
        waitForToast("登录已过期，请重新登录")
    }
}
