/*
 * Walks password login through each refusal in the order the screen checks them, then tries a
 * wrong and a right password. Only the successful login may store the user id and a token in MMKV.
 */
package com.evvinor.oxygen.android.register_login

import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccountPwdLoginUITest : AppTest() {
    @Test
    fun passwordLogin() {
        val ui = open(AccountPwdLoginUI::class.java)
        val b = ui.binding
        click(b.tvCommit)
        assertEquals("请输入手机号", toast())
        type(b.etPhone, "23800000001")
        click(b.tvCommit)
        // A number not starting with 1 is refused before the password is looked at.
        assertEquals("请输入以1开头的手机号", toast())
        type(b.etPhone, "13800000001")
        click(b.tvCommit)
        assertEquals("请输入登录密码", toast())
        type(b.etPwd, "wrong-pass")
        click(b.tvCommit)
        // The agreement box is checked last, after every field is valid.
        assertEquals("请阅读并勾选相关协议", toast())

        click(b.ivSelcet)
        click(b.tvCommit)
        waitForToast("密码错误")
        assertNull(MMKV.defaultMMKV().decodeString("token"))

        type(b.etPwd, "12345678")
        click(b.tvCommit)
        waitUntil("main screen") { next(ui)?.component?.className == MainActivity::class.java.name }
        assertEquals(server.userByMobile("13800000001")!!.id, MMKV.defaultMMKV().decodeString("USER_ID"))
        assertEquals(false, MMKV.defaultMMKV().decodeString("token").isNullOrEmpty())
    }
}
