/*
 * Drives sign-up end to end: an SMS-code login hands over the intent that opens the register
 * screen. Submit is pressed again after each fix, so every validation message shows in the order
 * the screen checks them. The area list is walked from province to district, and a bad and then a
 * real invite code are tried. Finally the user the server stored is read back.
 */
package com.evvinor.oxygen.android.register_login

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RegisterUITest : AppTest() {
    /**
     * Fills phone and code, clicks ivSelcet and submit, then polls until the SMS screen starts its
     * next screen. That intent is returned, so the register screen opens with whatever it carries.
     */
    private fun registerIntent(mobile: String): Intent {
        val sms = open(PhoneSmscodeLoginUI::class.java)
        type(sms.binding.etPhone, mobile)
        type(sms.binding.etCode, smsCode(sms.binding.tvGetCode, mobile, "login"))
        click(sms.binding.ivSelcet)
        click(sms.binding.tvCommit)
        var intent: Intent? = null
        waitUntil("register screen") { next(sms)?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Reads only the attached children, so rows scrolled out of view are missed; a child that
     * isn't a TextView throws ClassCastException.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun pick(list: RecyclerView, name: String) {
        // Each pick may load the next level, so the test waits for the name to appear before
        // taking its index.
        waitUntil("$name listed") { name in rows(list) }
        click(list.getChildAt(rows(list).indexOf(name)))
    }

    @Test
    fun registersWithAddressAndPasswordChecks() {
        val ui = open(RegisterUI::class.java, registerIntent("13922223333"))
        val b = ui.binding
        click(b.tvCommit)
        assertEquals("请输入8位及以上字母或数字密码", toast())
        type(b.etPwd, "abc123")
        click(b.tvCommit)
        assertEquals("请再次输入确认密码", toast())
        type(b.etPwdAgain, "abc123")
        click(b.tvCommit)
        // "abc123" matches in both fields but has only six characters, so the length rule still
        // fails once the confirmation is filled.
        assertEquals("请输入8位及以上字母或数字密码", toast())
        type(b.etPwd, "abcd1234"); type(b.etPwdAgain, "abcd1235")
        click(b.tvCommit)
        assertEquals("两次输入的密码不一致", toast())
        type(b.etPwdAgain, "abcd1234")
        click(b.tvCommit)
        assertEquals("请选择所在地", toast())

        waitUntil("areas loaded") { ui.dialog != null }
        click(b.reAddressSelect)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("provinces") { rows(list).isNotEmpty() }
        // Letter headers sit as rows of their own, so two provinces make four rows.
        assertEquals(listOf("B", "北京市", "G", "广东省"), rows(list))
        pick(list, "广东省")
        pick(list, "深圳市")
        pick(list, "南山区")
        assertEquals("广东省 深圳市 南山区", b.tvAddress.text.toString())

        type(b.etInvitedCode, "WRONG1"); click(b.tvCommit); waitForToast("邀请码不存在")
        type(b.etInvitedCode, server.userByMobile("13800000000")!!.inviteCode)
        click(b.tvCommit)
        waitUntil("main screen") { next(ui)?.component?.className == MainActivity::class.java.name }
        val user = server.userByMobile("13922223333")!!
        assertEquals(listOf("440000", "440300", "440305", "abcd1234"), listOf(user.province, user.city, user.area, user.password))
        assertEquals(server.userByMobile("13800000000")!!.id, user.parentId)
    }
}
