/*
 * Covers the main screen's task-pack tab: the header and daily sign-in, the daily-task screen,
 * exchanging a pack with the pay password, and the in-progress and completed lists. taskBag opens
 * MainActivity and takes the fragment tagged "0". page selects a tab, calls settle, then finds the
 * list in the child fragment tagged "f" plus the index. That is the tag ViewPager2's
 * FragmentStateAdapter gives a page whose item id is its position. Each test logs in with its own
 * mobile number, and server records such as balance and holdings are read or seeded directly.
 */
package com.evvinor.oxygen.android.task_pack

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.mine.ui.SafePwdSetUI
import com.evvinor.oxygen.android.mine.ui.SignTaskDayUI
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

class TaskBagTest : AppTest() {
    private fun taskBag(): Pair<MainActivity, FragmentTaskBag> {
        val main = open(MainActivity::class.java)
        return main to main.supportFragmentManager.findFragmentByTag("0") as FragmentTaskBag
    }

    private fun page(bag: FragmentTaskBag, index: Int): RecyclerView {
        bag.binding.tabLayout.getTabAt(index)!!.select()
        settle()
        return bag.childFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun headerAndSignIn() {
        login("13800000001")
        val (_, bag) = taskBag()
        waitUntil("header") { bag.binding.tvName.text.toString() == "绿叶" }
        waitUntil("sign state") { bag.binding.tvSign.text.toString() == "签到领福利" }
        // The first tap signs in; the second only reports that today is already signed.
        click(bag.binding.tvSign)
        waitForToast("已提交签到")
        waitUntil("signed") { bag.binding.tvSign.text.toString() == "已签到" }
        click(bag.binding.tvSign)
        waitForToast("今日已签到")

        val day = open(SignTaskDayUI::class.java)
        waitUntil("days") { day.binding.tvSignDays.text.toString() == "1天" }
        assertEquals("今日已签到，明日再来", day.binding.tvCommit.text.toString())
        // Keys are unpadded year.month.day strings; after one sign-in only today's key is present.
        assertEquals(setOf(LocalDate.now().run { "$year.$monthValue.$dayOfMonth" }), day.mapDate.keys)
    }

    @Test
    fun dailyTaskScreenBeforeSigning() {
        login("13800000002")
        val day = open(SignTaskDayUI::class.java)
        waitUntil("days") { day.binding.tvSignDays.text.toString() == "0天" }
        assertEquals("立即签到（0/0）", day.binding.tvCommit.text.toString())
    }

    @Test
    fun exchangeAPackWithThePayPassword() {
        login("13800000001")
        val (main, bag) = taskBag()
        val list = page(bag, 0)
        waitUntil("packs") { list.childCount == 3 }
        assertEquals(listOf("20%", "25%", "30%"), rows(list, R.id.tvIncome))
        // Hold count before any exchange: none of five held.
        assertEquals("可持有数量：0/5", rows(list, R.id.tvNum)[0])

        click(list.getChildAt(0).findViewById(R.id.tvCommit))
        var dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tvCommit))
        assertEquals("请输入交易密码", toast())
        // The forgot-password link starts SafePwdSetUI, read back as the main screen's next
        // intent.
        click(dialog.findViewById(R.id.tvForgetPwd))
        assertEquals(SafePwdSetUI::class.java.name, next(main)!!.component!!.className)
        dialog.findViewById<EditText>(R.id.etPwd).setText("000000")
        click(dialog.findViewById(R.id.tvCommit))
        waitForToast("交易密码错误")

        // A second dialog is opened and fetched anew from ShadowDialog for the right password.
        click(list.getChildAt(0).findViewById(R.id.tvCommit))
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPwd).setText("123456")
        click(dialog.findViewById(R.id.tvCommit))
        waitForToast("兑换成功")
        waitUntil("hold count") { rows(list, R.id.tvNum)[0] == "可持有数量：1/5" }
        // BigDecimal equals also compares scale, so the balance must be exactly 990.00, not 990.0.
        assertEquals(BigDecimal("990.00"), server.userByMobile("13800000001")!!.balance(2))

        val going = page(bag, 1)
        waitUntil("in progress") { rows(going, R.id.tvName) == listOf("初级任务包") }
    }

    @Test
    fun inProgressAndCompletedByStatus() {
        login("13800000002")
        val user = server.userByMobile("13800000002")!!
        // Seeds a status-2 holding of the third pack straight on the server; the test expects it
        // only under the completed tab.
        server.holdings += StandInServer.Holding("90", user.id, server.packs[2], 0, status = 2)
        val (_, bag) = taskBag()
        val going = page(bag, 1)
        val goingEmpty = bag.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<View>(R.id.ivNodata)
        waitUntil("empty image") { goingEmpty.visibility == View.VISIBLE }
        assertEquals(0, going.childCount)
        val done = page(bag, 2)
        waitUntil("completed") { rows(done, R.id.tvName) == listOf("高级任务包") }
        assertEquals(View.VISIBLE, done.getChildAt(0).findViewById<View>(R.id.ivDone).visibility)
        assertEquals(View.GONE, bag.childFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<View>(R.id.ivNodata).visibility)
    }
}
