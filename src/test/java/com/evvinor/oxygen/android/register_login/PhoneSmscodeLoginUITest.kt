/*
 * Covers SMS-code login: validation, the slide puzzle that guards sending a code, the 60-second
 * resend countdown, and where a verified code leads. A known number reaches MainActivity, and an
 * unknown one goes to RegisterUI. The puzzle test checks refusal, automatic and manual refresh,
 * closing, and a passing slide that sends the SMS.
 */
package com.evvinor.oxygen.android.register_login

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PhoneSmscodeLoginUITest : AppTest() {
    /**
     * Types the number first, because requesting a code reads it from the field. Uses the "login"
     * purpose.
     */
    private fun requestCode(ui: PhoneSmscodeLoginUI, mobile: String): String {
        type(ui.binding.etPhone, mobile)
        return smsCode(ui.binding.tvGetCode, mobile, "login")
    }

    @Test
    fun knownNumberLogsInAndNewNumberGoesToRegister() {
        val ui = open(PhoneSmscodeLoginUI::class.java)
        click(ui.binding.tvGetCode)
        assertEquals("请输入手机号", toast())
        // An empty number is refused before any puzzle dialog is created.
        assertNull(ShadowDialog.getLatestDialog())

        val code = requestCode(ui, "13800000002")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59s重新获取", ui.binding.tvGetCode.text.toString())
        // One second after sending, the button reads 59s and cannot be tapped again.
        assertFalse(ui.binding.tvGetCode.isClickable)
        type(ui.binding.etCode, code)
        click(ui.binding.tvCommit)
        assertEquals("请阅读并勾选相关协议", toast())
        click(ui.binding.ivSelcet)
        click(ui.binding.tvCommit)
        waitUntil("main") { next(ui)?.component?.className == MainActivity::class.java.name }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // After the full 60 seconds the countdown ends and the button label returns.
        assertEquals("获取验证码", ui.binding.tvGetCode.text.toString())

        val again = open(PhoneSmscodeLoginUI::class.java)
        type(again.binding.etCode, requestCode(again, "13911112222"))
        click(again.binding.ivSelcet)
        click(again.binding.tvCommit)
        // The wait returns false until an intent appears, then asserts it targets RegisterUI with
        // a registerKey and registerType "1".
        waitUntil("register") { next(again)?.also { assertEquals(RegisterUI::class.java.name, it.component!!.className) }
            ?.let { assertNotNull(it.getStringExtra("registerKey")); assertEquals("1", it.getStringExtra("registerType")); true } ?: false }
    }

    @Test
    fun puzzleRefusesWrongSlideAndRefreshesAndCloses() {
        val ui = open(PhoneSmscodeLoginUI::class.java)
        type(ui.binding.etPhone, "13800000001")
        click(ui.binding.tvGetCode)
        // An offset of 40 must fail, and no SMS may be recorded for the number.
        val dialog = slidePuzzle(offset = 40)
        val tips = dialog.findViewById<TextView>(R.id.drag_tv_tips)
        waitUntil("refusal") { tips.visibility == View.VISIBLE }
        assertEquals("验证失败，请重新拖动滑块", tips.text.toString())
        assertNull(server.lastSms("13800000001", "login"))

        val progress = dialog.findViewById<View>(R.id.rl_pb)
        // A refusal fetches a second puzzle by itself, and the refresh button fetches a third.
        waitUntil("new puzzle") { server.captchasMade == 2 && progress.visibility == View.GONE }
        click(dialog.findViewById(R.id.tv_refresh))
        waitUntil("refreshed puzzle") { server.captchasMade == 3 && progress.visibility == View.GONE }
        assertTrue(dialog.isShowing)
        click(dialog.findViewById(R.id.tv_delete))
        assertFalse(dialog.isShowing)

        click(ui.binding.tvGetCode)
        // Tapping the code button again shows the same dialog instance that was closed.
        assertTrue(dialog.isShowing)
        slidePuzzle()
        waitForToast("短信验证码已发送，请注意查收")
        assertFalse(dialog.isShowing)
        // A default slide passes, closes the dialog and sends the SMS.
        assertNotNull(server.lastSms("13800000001", "login"))
    }
}
