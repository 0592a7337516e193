/*
 * Checks the agreement text on the login screen. It holds two clickable spans, and each opens
 * MyWebViewUI with its own title and an https URL. In the web screen, the back icon and back key
 * walk the page history while there is one, and the back icon closes the screen once there is
 * none.
 */
package com.evvinor.oxygen.android.register_login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.mine.ui.MyWebViewUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AgreementLinksTest : AppTest() {
    @Test
    fun linksOpenThePagesAndBackWalksTheirHistory() {
        val ui = open(AccountPwdLoginUI::class.java)
        val text = ui.binding.tvContent.text as Spanned
        // Sorting by start position makes the span order match the order in the text.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《森林氧吧用户协议》", "《隐私政策》"), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Each click starts one activity, so the intent is taken right after its click.
        val pages = spans.map { span -> span.onClick(ui.binding.tvContent); next(ui)!! }
        assertEquals(listOf("用户协议", "隐私政策"), pages.map { it.getStringExtra("title") })
        assertTrue(pages.all { it.component!!.className == MyWebViewUI::class.java.name && it.getStringExtra("url")!!.startsWith("https://") })

        val web = open(MyWebViewUI::class.java, Intent(pages[1]))
        assertEquals("隐私政策", web.binding.tvTitle.text.toString())
        assertEquals(pages[1].getStringExtra("url"), shadowOf(web.binding.webView).lastLoadedUrl)
        shadowOf(web.binding.webView).setCanGoBack(true)
        click(web.binding.ivBack)
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(2, shadowOf(web.binding.webView).goBackInvocations)
        // With history, the back icon and the back key each call goBack once, giving 2 calls, and
        // the screen stays open.
        assertFalse(web.isFinishing)
        shadowOf(web.binding.webView).setCanGoBack(false)
        click(web.binding.ivBack)
        assertTrue(web.isFinishing)
    }
}
