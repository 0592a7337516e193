/*
 * Covers the market screens against the server's orders, tiers and payment accounts: hall figures
 * and tier tabs, selling to a buy order, the ranking, publishing and cancelling an own buy order,
 * and paging of pending orders. Tier pages live in ViewPager2 fragments, which tierList reaches by
 * their "f" plus position tags. Tests add orders or accounts on the server before the screen loads
 * or refreshes, then compare the screen with the server's records.
 */
package com.evvinor.oxygen.android.marketplace

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.dialog.SellDialog
import com.evvinor.oxygen.android.gua.GuaDanFragment
import com.evvinor.oxygen.android.mine.MineFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

class MarketTest : AppTest() {
    /**
     * Selecting a tab is what creates its page fragment, so the list is read only after settle.
     */
    private fun tierList(hall: MarketplaceHomeUI, index: Int): RecyclerView {
        hall.binding.tabLayout.getTabAt(index)!!.select()
        settle()
        return hall.supportFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Stores an account under its payment type, so the sell dialog treats that type as one the
     * user can receive with.
     */
    private fun payWith(user: StandInServer.User, type: Int) {
        user.payments[type] = mapOf("id" to "p$type", "type" to type, "userId" to user.id, "realName" to "张三",
            "accountNo" to "acc$type", "qrCode" to "", "openBankName" to "")
    }

    @Test
    fun hallFiguresTiersAndRefresh() {
        login("13800000001")
        val main = open(MainActivity::class.java)
        click(main.binding.llMine)
        click((main.supportFragmentManager.findFragmentByTag("4") as MineFragment).binding.reShichang)
        // Robolectric only records the intent, so the test checks its target and then opens the
        // hall itself.
        assertEquals(MarketplaceHomeUI::class.java.name, next(main)!!.component!!.className)

        val hall = open(MarketplaceHomeUI::class.java)
        // Default figures: price 0.50, total 500, and nothing traded today.
        waitUntil("figures") { hall.binding.tvPrice.text.toString() == "0.50" }
        assertEquals("500", hall.binding.tvTotal.text.toString())
        assertEquals("0", hall.binding.tvDayNum.text.toString())
        waitUntil("tabs") { hall.binding.tabLayout.tabCount == 3 }
        assertEquals(listOf("100区间", "500区间", "1000区间"), (0..2).map { hall.binding.tabLayout.getTabAt(it)!!.text.toString() })
        val hundred = tierList(hall, 0)
        assertEquals(0, hundred.childCount)
        val five = tierList(hall, 1)
        waitUntil("500 orders") { rows(five, R.id.tvNum) == listOf("数量：500") }
        // Total price is quantity times price: 500 × 0.50 = 250.00.
        assertEquals("总价：250.00", rows(five, R.id.tvTotalPrice)[0])

        val other = server.userByMobile("13800000002")!!
        // One more order in the 500 tier and one in the 100 tier, both from another user.
        server.orders += StandInServer.BuyOrder("77", other.id, 500, BigDecimal("0.50"), listOf(20))
        server.orders += StandInServer.BuyOrder("78", other.id, 100, BigDecimal("0.50"), listOf(20))
        pull(hall.binding.smartRefresh)
        waitUntil("refreshed tab") { rows(five, R.id.tvNum).size == 2 }
        // The total covers all open orders: 500 + 500 + 100 = 1100.
        waitUntil("refreshed figures") { hall.binding.tvTotal.text.toString() == "1100" }
        // The pull reloads only the tab in view: the 100 tier page stays empty although the server
        // now has an order for it.
        assertEquals(0, hundred.childCount)
    }

    @Test
    fun noTiersLeaveTheTierPagersEmpty() {
        login("13800000001")
        // With no tiers, both the hall and the pending-orders pager must still build their
        // adapters and raise no error toast.
        server.tiers = emptyList()
        val hall = open(MarketplaceHomeUI::class.java)
        waitUntil("hall pager") { hall.binding.viewPager2.adapter != null }
        assertNull(toast())
        val main = open(MainActivity::class.java)
        click(main.binding.llGuaDan)
        val gua = main.supportFragmentManager.findFragmentByTag("3") as GuaDanFragment
        waitUntil("pending pager") { gua.binding.viewPager.adapter != null }
        assertNull(toast())
    }

    @Test
    fun sellToABuyOrder() {
        login("13800000001")
        val seller = server.userByMobile("13800000001")!!
        val hall = open(MarketplaceHomeUI::class.java)
        waitUntil("tabs") { hall.binding.tabLayout.tabCount == 3 }
        val five = tierList(hall, 1)
        // The default server has one 500 order from another user, so the list has a single row
        // with a sell button.
        waitUntil("order") { five.childCount == 1 }
        click(five.getChildAt(0).findViewById(R.id.tvCommit))
        val sell = ShadowDialog.getLatestDialog() as SellDialog
        val pays = sell.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil("payment types") { pays.childCount == 2 }
        assertEquals(listOf("支付宝", "银行卡"), rows(pays, R.id.tvName))

        // Only the type with an account can be chosen; the other triggers a notice.
        payWith(seller, 30)
        click(pays.getChildAt(1))
        settle()
        click(pays.getChildAt(0))
        // Choosing the type without an account opens a notice dialog instead, and no type counts
        // as chosen afterwards, as the later prompt shows.
        waitUntil("no account notice") { ShadowDialog.getLatestDialog() !is SellDialog }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit))

        // Checks run in a fixed order: trade password, then SMS code, then payment type.
        click(sell.findViewById<View>(R.id.tvCommit)!!)
        assertEquals("请输入交易密码", toast())
        sell.findViewById<EditText>(R.id.etPwd)!!.setText("123456")
        click(sell.findViewById<View>(R.id.tvCommit)!!)
        assertEquals("请输入验证码", toast())
        sell.findViewById<EditText>(R.id.etCode)!!.setText(smsCode(sell.findViewById<View>(R.id.tvGetCode)!!, seller.mobile, "accountTransfer"))
        click(sell.findViewById<View>(R.id.tvCommit)!!)
        assertEquals("请选择支付方式", toast())

        click(pays.getChildAt(1))
        settle()
        // The chosen row shows its marker, and the other row's marker stays INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, pays.getChildAt(1).findViewById<View>(R.id.ivSelcet).visibility)
        assertEquals(View.INVISIBLE, pays.getChildAt(0).findViewById<View>(R.id.ivSelcet).visibility)
        click(sell.findViewById<View>(R.id.tvCommit)!!)
        waitForToast("出售成功")
        assertFalse(sell.isShowing)
        waitUntil("order gone") { five.childCount == 0 }
        // The sale creates one deal with status 10, and the order leaves the list.
        assertEquals(listOf(10), server.deals.map { it.status })
        // The 500 sold move from coin type 2 to coin type 11: 1000.00 − 500 = 500.00 and 0.00 +
        // 500 = 500.00.
        assertEquals(BigDecimal("500.00"), seller.balance(2))
        assertEquals(BigDecimal("500.00"), seller.balance(11))
    }

    @Test
    fun rankingPodiumAndList() {
        login("13800000001")
        var ranking = open(RankingUI::class.java)
        waitUntil("own row") { ranking.binding.tvNickNameSelf.text.toString() == "绿叶" }
        assertEquals("0", ranking.binding.tvNumSelf.text.toString())
        assertEquals(listOf("小树", "森林之源", "绿叶"), listOf(ranking.binding.tvNickNameOne, ranking.binding.tvNickNameTwo, ranking.binding.tvNickNameThree).map { it.text.toString() })
        assertEquals("500", ranking.binding.tvNumOne.text.toString())
        // With three users or fewer, everyone fits on the podium and the list below stays hidden.
        assertEquals(View.GONE, ranking.binding.recyclerView.visibility)

        val first = server.userByMobile("13800000001")!!
        // A 1000 order by the logged-in user lifts them to first place, and a fourth user makes
        // the list appear.
        server.orders += StandInServer.BuyOrder("80", first.id, 1000, BigDecimal("0.50"), listOf(10))
        server.users["81"] = StandInServer.User("81", "13800000081", "12345678", "1", "新人", first.id, "YQ81", "", "", "")
        ranking = open(RankingUI::class.java)
        waitUntil("list from the fourth") { ranking.binding.recyclerView.visibility == View.VISIBLE && ranking.binding.recyclerView.childCount == 1 }
        assertEquals(listOf("绿叶", "小树", "森林之源"), listOf(ranking.binding.tvNickNameOne, ranking.binding.tvNickNameTwo, ranking.binding.tvNickNameThree).map { it.text.toString() })
        assertTrue(ranking.binding.reOne.visibility == View.VISIBLE && ranking.binding.reThree.visibility == View.VISIBLE)
        // The list starts at the fourth place, so its single row is ranked 4.
        assertEquals(listOf("4"), rows(ranking.binding.recyclerView, R.id.tvLevel))
        assertEquals("1000", ranking.binding.tvNumSelf.text.toString())
    }

    @Test
    fun publishABuyOrderThenCancelItFromPending() {
        login("13800000001")
        failing("/api/core/otcOrder/getTradeInfo") {
            val early = open(PublicOrderUI::class.java)
            // When fetching the price fails, the quantities still load and an error toast shows.
            waitUntil("quantities without a price") { early.binding.recyclerViewNum.childCount == 3 && toast() != null }
            click(early.binding.recyclerViewNum.getChildAt(2))
            // With no price, picking a quantity leaves the total empty instead of showing a
            // number.
            assertEquals("", early.binding.tvTotalPrice.text.toString())
        }
        val hall = open(MarketplaceHomeUI::class.java)
        click(hall.binding.actionOnline)
        // The hall's own intent is passed so that the activity gets the extras the hall put in it.
        val publish = open(PublicOrderUI::class.java, next(hall))
        val nums = publish.binding.recyclerViewNum
        waitUntil("quantities") { nums.childCount == 3 && publish.binding.tvPrice.text.toString() == "0.50" }
        click(publish.binding.tvCommit)
        assertEquals("请选择求购数量", toast())
        click(nums.getChildAt(2))
        // The third quantity is 1000, so its total is 1000 × 0.50 = 500.00.
        assertEquals("500.00", publish.binding.tvTotalPrice.text.toString())
        click(publish.binding.tvCommit)
        assertEquals("请选择收款方式", toast())
        val pays = publish.binding.recyclerView
        // Tapping row 1 twice leaves it unchosen, so only rows 2 and 0 go out, and the server
        // receives types 30 and 10.
        click(pays.getChildAt(2)); click(pays.getChildAt(0)); click(pays.getChildAt(1)); click(pays.getChildAt(1))
        click(publish.binding.tvCommit)
        waitForToast("已发布求购单")
        assertTrue(publish.isFinishing)
        val order = server.orders.last()
        assertEquals(listOf(1000, 30, 10), listOf(order.tier) + order.payments)
        val thousand = tierList(hall, 2)
        waitUntil("listed in the hall") { rows(thousand, R.id.tvNum) == listOf("数量：1000") }
        // The user's own order is listed in the hall, but without a sell button.
        assertEquals(View.GONE, thousand.getChildAt(0).findViewById<View>(R.id.tvCommit).visibility)

        val main = open(MainActivity::class.java)
        click(main.binding.llGuaDan)
        val gua = main.supportFragmentManager.findFragmentByTag("3") as GuaDanFragment
        waitUntil("tier tabs") { gua.binding.tabLayout.tabCount == 3 }
        gua.binding.tabLayout.getTabAt(2)!!.select()
        settle()
        // Pending pages are ViewPager2 fragments in the child fragment manager; "f2" is the 1000
        // tier.
        val page = gua.childFragmentManager.findFragmentByTag("f2")!!.requireView()
        val mine = page.findViewById<RecyclerView>(R.id.recyclerView)
        // This screen formats the quantity with a full-width space, unlike the hall's colon form.
        waitUntil("own order") { rows(mine, R.id.tvNum) == listOf("数量　1000") }
        click(mine.getChildAt(0).findViewById(R.id.tvCommit))
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定取消该订单？", confirm.findViewById<TextView>(R.id.tvTitle).text.toString())
        click(confirm.findViewById(R.id.tvCancel))
        // Dismissing the confirmation leaves the order open, with status 1.
        assertEquals(1, server.orders.last().status)
        click(mine.getChildAt(0).findViewById(R.id.tvCommit))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure))
        waitForToast("已取消")
        waitUntil("reloaded") { mine.childCount == 0 }
        // Once the reload brings back no orders, the empty image is shown.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ivNodata).visibility)
    }

    @Test
    fun pendingOrdersPage() {
        login("13800000002")
        val me = server.userByMobile("13800000002")!!
        // Eleven orders in the 100 tier: the first page holds ten, and loading more adds the
        // eleventh.
        repeat(11) { server.orders += StandInServer.BuyOrder("${100 + it}", me.id, 100, BigDecimal("0.50"), listOf(10)) }
        val main = open(MainActivity::class.java)
        click(main.binding.llGuaDan)
        val gua = main.supportFragmentManager.findFragmentByTag("3") as GuaDanFragment
        waitUntil("tier tabs") { gua.binding.tabLayout.tabCount == 3 }
        val page = gua.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        val mine = page.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("first page") { mine.adapter!!.itemCount == 10 }
        pull(page.findViewById(R.id.smart), more = true)
        waitUntil("second page") { mine.adapter!!.itemCount == 11 }
    }
}
