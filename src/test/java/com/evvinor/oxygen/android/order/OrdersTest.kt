/*
 * Covers trades between the two seeded users, from the order lists to the detail screen and the
 * photo browser. deal() inserts a trade straight into the server in a chosen status. Tests then
 * log in as the buyer (13800000002) or the seller (13800000001) and open OrderDetailUI by the deal
 * id. Outcomes are checked on screen and in the users' balances. Time is moved by idling the main
 * looper, and for expiry also by advancing the server clock.
 */
package com.evvinor.oxygen.android.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.mine.ui.PhotoBrowseActivity
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

class OrdersTest : AppTest() {
    /**
     * Getters look the user up again on each read, so balances reflect the server's latest state.
     */
    private val buyer get() = server.userByMobile("13800000002")!!
    private val seller get() = server.userByMobile("13800000001")!!

    /** A deal of the seeded buy order, sold by the first user, who takes Alipay with a QR code. */
    private fun deal(status: Int = 10, tier: Int = 500): StandInServer.Deal {
        server.files["qr.png"] = byteArrayOf(1, 2, 3)
        val payment = mapOf("id" to "p1", "type" to 10, "userId" to seller.id, "realName" to "张三", "accountNo" to "zs@pay",
            "qrCode" to "${server.base}/oss/qr.png", "openBankName" to "")
        val order = StandInServer.BuyOrder("${500 + server.deals.size}", buyer.id, tier, BigDecimal("0.50"), listOf(10), status = 2)
        return StandInServer.Deal("${900 + server.deals.size}", order, seller.id, payment).also {
            it.status = status
            server.deals += it
            // Only a deal awaiting confirmation (status 20) gets a voucher, pointing at the seeded
            // QR file.
            if (status == 20) it.voucherUrl = "${server.base}/oss/qr.png"
            seller.balances[11] = seller.balance(11).add(BigDecimal(tier))
        }
    }

    private fun detail(deal: StandInServer.Deal) = open(OrderDetailUI::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderDetailUI::class.java).putExtra("orderId", deal.id))

    @Test
    fun myOrdersByStatusWithPaging() {
        login("13800000001")
        repeat(11) { deal(status = 40) }
        deal(status = 10)
        // Eleven completed deals, one unpaid and one awaiting confirmation flagged as a complaint.
        // The unpaid deal is therefore server.deals[11].
        deal(status = 20).isComplaint = 10
        val ui = open(MarketDealOrderUI::class.java)
        assertEquals(listOf("待付款", "待确认", "申诉中", "已完成", "已取消"), (0..4).map { ui.binding.tabLayout.getTabAt(it)!!.text.toString() })
        fun page(i: Int): View {
            ui.binding.tabLayout.getTabAt(i)!!.select()
            settle()
            // Pages are looked up by the "f" plus position tag that ViewPager2's fragment adapter
            // gives them, after selecting the tab and settling.
            return ui.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
        }
        val unpaid = page(0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("unpaid") { rows(unpaid, R.id.tvStatus) == listOf("待付款") }
        assertEquals("对方昵称：小树", rows(unpaid, R.id.tvName)[0])
        val complaint = page(2).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("complaint") { rows(complaint, R.id.tvStatus) == listOf("申诉中") }
        val donePage = page(3)
        val done = donePage.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("first page") { done.adapter!!.itemCount == 10 }
        pull(donePage.findViewById(R.id.smart), more = true)
        // Pages hold 10 rows, so the eleven completed deals need one load-more to show the last.
        waitUntil("second page") { done.adapter!!.itemCount == 11 }
        val cancelled = page(4)
        // The cancelled tab has no deals and must show the no-data image.
        waitUntil("empty") { cancelled.findViewById<View>(R.id.ivNodata).visibility == View.VISIBLE }

        click(unpaid.getChildAt(0).findViewById(R.id.tvCommit))
        val opened = next(ui)!!
        assertEquals(OrderDetailUI::class.java.name, opened.component!!.className)
        assertEquals(server.deals[11].id, opened.getStringExtra("orderId"))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OrderFragment()
        // OrderFragment is also hosted in a plain activity. Detaching and reattaching it must not
        // add tabs a second time, so the count stays 5.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        assertEquals("我的订单", fragment.binding.layout.tvTitle.text.toString())
        assertEquals(5, fragment.binding.tabLayout.tabCount)
        val hosted = fragment.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("hosted list") { rows(hosted, R.id.tvStatus) == listOf("待付款") }
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(5, fragment.binding.tabLayout.tabCount)
    }

    @Test
    fun buyerUploadsAVoucher() {
        login("13800000002")
        val deal = deal()
        val ui = detail(deal)
        val b = ui.binding
        waitUntil("detail") { b.tvStatus.text.toString() == "待付款" }
        assertEquals("去付款", b.tvCommit.text.toString())
        assertEquals("支付宝：zs@pay", b.tvPayStatus.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one second, the remaining time reads 14:xx or 15:xx, which fits a fifteen-minute
        // payment window.
        assertTrue(b.tvTime.text.toString().matches(Regex("剩余付款时间：1[45]:\\d\\d")))
        click(b.tvCommit)
        // Committing without a voucher is refused before any request is made.
        assertEquals("请先上传支付凭证", toast())

        click(b.addPhoto)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next(ui)!!.action)
        grantStorage()
        click(b.addPhoto)
        failing("/api/other/aliyun/oss/getUploadUrl") {
            pickImage(byteArrayOf(9, 8, 7, 6))
            waitForToast("网络连接失败，请检查网络")
        }
        assertFalse(ui.createLoadingDialog!!.isShowing)
        pickImage(byteArrayOf(9, 8, 7, 6))
        // buyPayPhoto is set only once the upload succeeds, and committing sends it as the
        // voucher.
        waitUntil("uploaded") { ui.buyPayPhoto != null }
        click(b.tvCommit)
        waitForToast("支付凭证上传成功")
        waitUntil("awaiting the seller") { b.tvStatus.text.toString() == "待确认" }
        assertEquals("等待卖家确认...", b.tvText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Once the deal awaits the seller, the time label holds fixed text instead of a countdown.
        assertEquals("待卖家确认", b.tvTime.text.toString())
        assertEquals(listOf(9, 8, 7, 6).map { it.toByte() }, server.files[deal.voucherUrl.substringAfterLast('/')]!!.toList())
    }

    @Test
    fun sellerConfirmsAndSeesQrVoucherAndPhones() {
        login("13800000001")
        val deal = deal(status = 20)
        val ui = detail(deal)
        val b = ui.binding
        waitUntil("detail") { b.tvStatus.text.toString() == "待确认" }
        click(b.tvLookCode)
        // Viewing the QR opens the browser with just the payment's QR URL in the "list" extra.
        assertEquals(arrayListOf(deal.payment["qrCode"]), next(ui)!!.getStringArrayListExtra("list"))
        click(b.addPhoto)
        val voucher = next(ui)!!
        assertEquals(PhotoBrowseActivity::class.java.name, voucher.component!!.className)
        assertEquals(arrayListOf(deal.voucherUrl), voucher.getStringArrayListExtra("list"))
        click(b.tvCopyBuyUserPhone)
        assertEquals("手机号码已复制", toast())
        val clipboard = ui.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13800000002", clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertEquals("确认", b.tvCommit.text.toString())
        click(b.tvCommit)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel))
        // Cancelling the confirm dialog must leave the deal in status 20.
        assertEquals(20, deal.status)
        click(b.tvCommit)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit))
        waitUntil("completed") { b.tvStatus.text.toString() == "已完成" }
        assertEquals(BigDecimal("1500.00"), buyer.balance(2))
        // After confirming, the buyer's balance 2 must read 1500.00 and the seller's balance 11
        // must be back to 0.00.
        assertEquals(BigDecimal("0.00"), seller.balance(11))
    }

    @Test
    fun unpaidDealExpires() {
        login("13800000002")
        val ui = detail(deal())
        waitUntil("detail") { ui.binding.tvStatus.text.toString() == "待付款" }
        server.clockAheadMillis = 901_000
        // Both the server clock and the looper move 901 seconds, one past the fifteen-minute
        // window, so the client and server agree the deal has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901))
        waitUntil("cancelled") { ui.binding.tvStatus.text.toString() == "已取消" }
        // The seller's balance 2 must now be 1500.00, which is 1000.00 once the 500 tier is
        // subtracted.
        assertEquals(BigDecimal("1000.00"), seller.balance(2) - BigDecimal("500.00"))
    }

    @Test
    fun photoBrowserPagesAndCloses() {
        val ui = open(PhotoBrowseActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PhotoBrowseActivity::class.java)
            .putStringArrayListExtra("list", arrayListOf("${server.base}/oss/a.png", "${server.base}/oss/b.png", "${server.base}/oss/c.png"))
            .putExtra("select", 1))
        // The title is one-based: select index 1 of 3 reads "2/3".
        assertEquals("2/3", ui.binding.tvTitleSecond.text.toString())
        ui.binding.viewPager.setCurrentItem(2, false)
        settle()
        assertEquals("3/3", ui.binding.tvTitleSecond.text.toString())
        val pages = ui.binding.viewPager.getChildAt(0) as RecyclerView
        click(pages.findViewHolderForAdapterPosition(2)!!.itemView)
        // Tapping a page closes the browser.
        assertTrue(ui.isFinishing)
    }
}
