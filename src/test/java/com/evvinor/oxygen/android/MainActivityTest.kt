/*
 * Drives MainActivity as a logged-in user: switching its five bottom tabs, the dialogs it opens on
 * launch (upgrade, notice and new-user gift), and the double back press that finishes every
 * activity. The dialogs are LDialog fragments in the activity's fragment manager. dialogs keeps
 * the ones that are showing, and dialogWith tells them apart by a view id only their layout has.
 */
package com.evvinor.oxygen.android

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.evvinor.oxygen.android.gua.GuaDanFragment
import com.evvinor.oxygen.android.marketplace.LiveFragment
import com.evvinor.oxygen.android.marketplace.MarketplaceFragment
import com.evvinor.oxygen.android.mine.MineFragment
import com.evvinor.oxygen.android.mine.ui.SetUI
import com.evvinor.oxygen.android.task_pack.FragmentTaskBag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import top.limuyang2.ldialog.LDialog

class MainActivityTest : AppTest() {
    /**
     * LDialog instances are fragments as well, so they are filtered from the fragment list and
     * kept only while their dialog is showing.
     */
    private fun dialogs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<LDialog>().filter { it.dialog?.isShowing == true }

    /**
     * tvVersion marks the upgrade dialog, tvTime the notice dialog and llCommit the gift dialog.
     */
    private fun dialogWith(main: MainActivity, id: Int) = dialogs(main).firstOrNull { it.view?.findViewById<View>(id) != null }

    private fun text(dialog: LDialog, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun fiveTabsOneSelectedFragmentsKept() {
        login("13800000001")
        val main = open(MainActivity::class.java)
        val b = main.binding
        val tabs = listOf(b.llPopularity to FragmentTaskBag::class.java, b.llShopping to MarketplaceFragment::class.java,
            b.llPlaylet to LiveFragment::class.java, b.llGuaDan to GuaDanFragment::class.java, b.llMine to MineFragment::class.java)
        val icons = listOf(b.ivPopularity, b.ivShopping, b.ivPlaylet, b.ivGua, b.ivMine)
        // Tab fragments are tagged with their index, "0" to "4", in the order of the tabs list.
        val first = main.supportFragmentManager.findFragmentByTag("0")
        assertTrue(first is FragmentTaskBag && first.isVisible)
        tabs.forEachIndexed { i, (tab, type) ->
            click(tab)
            // Dialogs are excluded because they are visible fragments too; exactly one tab
            // fragment must be visible.
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible && it !is LDialog }
            assertEquals(listOf(type), shown.map { it.javaClass })
            // Only the icon at index i is selected, for example [false, true, false, false, false]
            // after the second tab.
            assertEquals(icons.indices.map { it == i }, icons.map { it.isSelected })
        }
        click(b.llPopularity)
        // Going back to the first tab must reuse the same fragment instance, not create a new one.
        assertSame(first, main.supportFragmentManager.findFragmentByTag("0"))
        assertTrue(first!!.isVisible)

        click(b.llShopping)
        val shop = main.supportFragmentManager.findFragmentByTag("1") as MarketplaceFragment
        assertEquals("商城", shop.binding.layout.tvTitle.text.toString())
        assertEquals(View.GONE, shop.binding.layout.ivBack.visibility)
        click(b.llPlaylet)
        val live = main.supportFragmentManager.findFragmentByTag("2") as LiveFragment
        assertEquals("直播", live.binding.layout.tvTitle.text.toString())
        assertEquals(View.GONE, live.binding.layout.ivBack.visibility)
    }

    @Test
    fun upgradeNoticeAndGiftDialogs() {
        login("13800000001")
        // The app reports version 1.0.7, so a newer version with the forced flag set triggers a
        // forced upgrade.
        server.latestVersion = "1.0.8"
        server.forcedUpdate = 1
        val main = open(MainActivity::class.java)
        // All three launch dialogs appear together: upgrade, notice and gift.
        waitUntil("three dialogs") { dialogs(main).size == 3 }
        val upgrade = dialogWith(main, R.id.tvVersion)!!
        assertEquals("V1.0.8", text(upgrade, R.id.tvVersion))
        assertEquals("新版本 1.0.8：修复已知问题", text(upgrade, R.id.tvContent))
        // A forced upgrade cannot be dismissed.
        assertFalse(upgrade.isCancelable)
        assertEquals("欢迎来到森林氧吧", text(dialogWith(main, R.id.tvTime)!!, R.id.tvContent))

        click(upgrade.requireView().findViewById(R.id.tvSure))
        // The percentage reaches 100% once the server's 64 KiB package is fully written to
        // forest.apk.
        waitUntil("download") { text(upgrade, R.id.tv_percent) == "100%" }
        assertEquals(View.VISIBLE, upgrade.requireView().findViewById<View>(R.id.llProgress).visibility)
        assertTrue(main.externalCacheDir!!.resolve("forest.apk").length() == 64 * 1024L)

        val gift = dialogWith(main, R.id.llCommit)!!
        click(gift.requireView().findViewById(R.id.ivDelete))
        // Closing the gift with its delete icon must not claim it: recvNoviceCw stays 0.
        assertFalse(gift.dialog?.isShowing ?: false)
        assertEquals(0, server.userByMobile("13800000001")!!.recvNoviceCw)
    }

    @Test
    fun giftClaimedOnceAndNothingWithoutNews() {
        login("13800000002")
        // With no notice on the server and the default version, only the gift dialog appears.
        server.notice = null
        val main = open(MainActivity::class.java)
        waitUntil("gift") { dialogWith(main, R.id.llCommit) != null }
        assertNull(dialogWith(main, R.id.tvVersion))
        assertNull(dialogWith(main, R.id.tvTime))
        click(dialogWith(main, R.id.llCommit)!!.requireView().findViewById(R.id.llCommit))
        // Claiming sets recvNoviceCw to 1, and a later launch then shows no gift.
        waitForToast("已领取")
        assertEquals(1, server.userByMobile("13800000002")!!.recvNoviceCw)

        val again = open(MainActivity::class.java)
        settle()
        assertTrue(dialogs(again).isEmpty())
        // A newer version without the forced flag gives an upgrade dialog that can be cancelled.
        val upgradeNotForced = run { server.latestVersion = "1.1.0"; open(MainActivity::class.java) }
        waitUntil("upgrade") { dialogWith(upgradeNotForced, R.id.tvVersion) != null }
        assertTrue(dialogWith(upgradeNotForced, R.id.tvVersion)!!.isCancelable)
    }

    @Test
    fun backTwiceFinishesEveryActivity() {
        login("13800000001")
        val main = open(MainActivity::class.java)
        val set = open(SetUI::class.java)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press is consumed and only shows the toast; nothing finishes yet.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", toast())
        assertFalse(main.isFinishing || set.isFinishing)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        // The second press finishes every open activity, including SetUI, which MainActivity did
        // not start itself.
        assertTrue(main.isFinishing && set.isFinishing)
    }
}
