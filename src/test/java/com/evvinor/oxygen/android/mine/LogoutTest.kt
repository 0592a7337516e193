/*
 * Checks that logging out from the profile tab asks first. Cancelling keeps the token and starts
 * nothing; confirming removes the token and restarts at the login screen as a new task.
 */
package com.evvinor.oxygen.android.mine

import android.content.Intent
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LogoutTest : AppTest() {
    @Test
    fun logoutAsksFirst() {
        login("13800000001")
        val token = MMKV.defaultMMKV().decodeString("token")
        val main = open(MainActivity::class.java)
        click(main.binding.llMine)
        val mine = main.supportFragmentManager.findFragmentByTag("4") as MineFragment
        // The profile must have loaded before the logout row is tapped.
        waitUntil("profile") { mine.binding.tvNickName.text.isNotEmpty() }

        click(mine.binding.reLoginOut)
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定退出登录？", dialog.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        click(dialog.findViewById(R.id.tvCancel))
        assertFalse(dialog.isShowing)
        assertEquals(token, MMKV.defaultMMKV().decodeString("token"))
        // Cancelling starts no activity and leaves the stored token unchanged.
        assertNull(next(main))

        click(mine.binding.reLoginOut)
        dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tvSure))
        assertNull(MMKV.defaultMMKV().decodeString("token"))
        val intent = next(main)!!
        assertEquals(AccountPwdLoginUI::class.java.name, intent.component!!.className)
        // Both flags must be set, so the old back stack is cleared and back cannot return to the
        // logged-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
