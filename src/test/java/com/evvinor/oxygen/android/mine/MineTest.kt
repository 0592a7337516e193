/*
 * Covers the profile tab and the screens it opens: balances and how they refresh, asset records
 * with paging, conversion between TNF and available TNF, YKA transfer within a quota, the team
 * page and the invite QR code. The user's balances are keyed by coin type on the server, so a test
 * changes them there and then waits for the screen to show the new figures.
 */
package com.evvinor.oxygen.android.mine

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.mine.ui.AssetsRecordUI
import com.evvinor.oxygen.android.mine.ui.AvailableTNFUI
import com.evvinor.oxygen.android.mine.ui.InvitedFriendUI
import com.evvinor.oxygen.android.mine.ui.MyTeamUI
import com.evvinor.oxygen.android.mine.ui.TNFAndYKATransferUI
import com.evvinor.oxygen.android.mine.ui.TransferRecordUI
import com.evvinor.oxygen.android.mine.ui.TransferUI
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.math.BigDecimal
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

class MineTest : AppTest() {
    /**
     * Opens MainActivity and switches to the profile tab, tagged "4". Then it waits until both
     * balances and nickname have loaded.
     */
    private fun mine(): Pair<MainActivity, MineFragment> {
        val main = open(MainActivity::class.java)
        click(main.binding.llMine)
        val mine = main.supportFragmentManager.findFragmentByTag("4") as MineFragment
        waitUntil("balances") { mine.binding.tvTnfNum.text.isNotEmpty() && mine.binding.tvNickName.text.isNotEmpty() }
        return main to mine
    }

    /**
     * Total TNF, oxygen, YKA, frozen TNF, frozen oxygen and available TNF, in that order.
     */
    private fun balances(mine: MineFragment) = with(mine.binding) {
        listOf(tvTnfNum, tvOil, tvYKa, tvTnfDJ, tvOilDJ, tvAvailableTNF).map { it.text.toString() }
    }

    @Test
    fun profileBalancesAndTheirRefreshes() {
        login("13800000001")
        val (main, mine) = mine()
        assertEquals("绿叶", mine.binding.tvNickName.text.toString())
        assertEquals("UID：U000002", mine.binding.tvAccount.text.toString())
        assertEquals("1.0.7", mine.binding.tvVersion.text.toString())
        // Each view shows the amount, a newline and its label.
        assertEquals(listOf("1000.00\nTNF", "50.00\n氧含量", "300.00\n可用云KA", "0.00\nTNF(冻结)", "5.00\n氧含量(冻结)", "200.00\n可用TNF"), balances(mine))

        val user = server.userByMobile("13800000001")!!
        user.balances[2] = BigDecimal("900.00")
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads the field
        // and calls onRefresh as a swipe would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(mine.binding.swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("pulled") { mine.binding.tvTnfNum.text.toString() == "900.00\nTNF" }

        // The server changes the nickname and the oxygen balance, but each event reloads only its
        // own part.
        user.nickname = "新昵称"; user.balances[9] = BigDecimal("60.00")
        EventBus.getDefault().post("user_info_refresh")
        waitUntil("info event") { mine.binding.tvNickName.text.toString() == "新昵称" }
        // The info event updated the nickname but left oxygen at its old value.
        assertEquals("50.00\n氧含量", mine.binding.tvOil.text.toString())
        EventBus.getDefault().post("user_assets_refresh")
        waitUntil("assets event") { mine.binding.tvOil.text.toString() == "60.00\n氧含量" }

        val opened = listOf(mine.binding.tvTnfNum, mine.binding.tvTnfDJ, mine.binding.tvOil, mine.binding.tvOilDJ).map {
            click(it); next(main)!!.getStringExtra("coinType")
        }
        // The four balance views open the record screen with coin types 2, 11, 9 and 12.
        assertEquals(listOf("2", "11", "9", "12"), opened)
        click(mine.binding.tvAvailableTNF)
        assertEquals(AvailableTNFUI::class.java.name, next(main)!!.component!!.className)
        click(mine.binding.reOnline)
        val service = next(main)!!
        assertEquals(Intent.ACTION_VIEW, service.action)
        assertTrue(service.data.toString().startsWith("https://"))
    }

    @Test
    fun assetRecordsByCoinTypeWithPaging() {
        login("13800000001")
        val user = server.userByMobile("13800000001")!!
        // Ten spends of 10 after the 1000.00 registration reward, with balances going from 990.00
        // down to 900.00.
        repeat(10) { server.records += StandInServer.Record(2, user.id, BigDecimal("-10.00"), BigDecimal("${990 - it * 10}.00"), "兑换任务包", "") }
        val ui = open(AssetsRecordUI::class.java, Intent(RuntimeEnvironment.getApplication(), AssetsRecordUI::class.java).putExtra("coinType", "2"))
        val list = ui.binding.recyclerView
        waitUntil("first page") { list.adapter!!.itemCount == 10 }
        assertEquals("-10.00", rows(list, R.id.tvNum)[0])
        // The row's second title is hidden when the record's last text is empty.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tvTitleSecond).visibility)
        pull(ui.binding.smartRefresh, more = true)
        waitUntil("second page") { list.adapter!!.itemCount == 11 }
        list.scrollToPosition(10)
        settle()
        // The eleventh record, the oldest, shows a plus sign, the reward label and its balance.
        val last = list.findViewHolderForAdapterPosition(10)!!.itemView
        assertEquals("+1000.00", last.findViewById<android.widget.TextView>(R.id.tvNum).text.toString())
        assertEquals("（注册奖励）", last.findViewById<android.widget.TextView>(R.id.tvTitleSecond).text.toString())
        assertEquals("余额：1000.00", last.findViewById<android.widget.TextView>(R.id.tvBalance).text.toString())

        val none = open(AssetsRecordUI::class.java, Intent(RuntimeEnvironment.getApplication(), AssetsRecordUI::class.java).putExtra("coinType", "9"))
        // There are no records for coin type 9, so the screen shows its empty image.
        waitUntil("empty image") { none.binding.ivNodata.visibility == View.VISIBLE }
    }

    @Test
    fun conversionBothWaysThenAvailableTnfRefreshes() {
        login("13800000001")
        val available = open(AvailableTNFUI::class.java)
        waitUntil("balance") { available.binding.tvNum.text.toString() == "200.00" }
        click(available.binding.tvCommit)
        assertEquals(TNFAndYKATransferUI::class.java.name, next(available)!!.component!!.className)
        click(available.binding.layout.tvRightTitle)
        assertEquals("3", next(available)!!.getStringExtra("coinType"))

        val ui = open(TNFAndYKATransferUI::class.java)
        val b = ui.binding
        waitUntil("balances") { b.tvTnfNum.text.toString() == "1000.00" }
        click(b.tvCommit)
        assertEquals("请输入转换数量", toast())
        type(b.etInput, "50")
        click(b.tvCommit)
        assertEquals("请输入交易密码", toast())
        type(b.etPayPwd, "123456")
        click(b.reExchange)
        // Switching direction sets convertType to 10 and clears both fields.
        assertEquals(listOf("TNF（转出）", "可用TNF（转入）", "10", "", ""),
            listOf(b.tvTnfLabel.text, b.tvAvailableTNFLable.text, ui.convertType, b.etInput.text, b.etPayPwd.text).map { it.toString() })
        click(b.reExchange)
        assertEquals(listOf("TNF（转入）", "可用TNF（转出）", "20"), listOf(b.tvTnfLabel.text, b.tvAvailableTNFLable.text, ui.convertType).map { it.toString() })
        // With type 20, 50 goes from available TNF to TNF: 200 − 50 = 150.00 and 1000 + 50 =
        // 1050.00.
        type(b.etInput, "50"); type(b.etPayPwd, "123456")
        click(b.tvCommit)
        waitForToast("转换已申请")
        assertTrue(ui.isFinishing)
        // The open AvailableTNFUI updates without being reopened.
        waitUntil("available refreshed") { available.binding.tvNum.text.toString() == "150.00" }
        assertEquals(BigDecimal("1050.00"), server.userByMobile("13800000001")!!.balance(2))

        val back = open(TNFAndYKATransferUI::class.java)
        // One switch on a fresh screen gives type 10 again, so 30 goes back: 150 + 30 = 180.00.
        click(back.binding.reExchange)
        type(back.binding.etInput, "30"); type(back.binding.etPayPwd, "123456")
        click(back.binding.tvCommit)
        waitForToast("转换已申请")
        waitUntil("available refreshed again") { available.binding.tvNum.text.toString() == "180.00" }
    }

    @Test
    fun transferYkaWithinQuota() {
        login("13800000001")
        val ui = open(TransferUI::class.java)
        val b = ui.binding
        waitUntil("balance and quota") { b.tvYKa.text.toString() == "可用云KA：300.00" }
        // The quota is lower than the balance, so all of 300.00 fails while 40 succeeds.
        assertEquals("可转换额度：100.00", b.tvAvailableNum.text.toString())
        click(b.tvCommit)
        assertEquals("请输入划转数量", toast())
        click(b.tvAll)
        assertEquals("300.00", b.etNum.text.toString())
        click(b.tvCommit)
        assertEquals("请输入交易密码", toast())
        type(b.etPwd, "123456")
        click(b.tvCommit)
        waitForToast("超出可转换额度")
        type(b.etNum, "40")
        click(b.tvCommit)
        waitForToast("划转已申请")
        waitUntil("reloaded") { b.tvYKa.text.toString() == "可用云KA：260.00" }
        // Both figures drop by the 40 transferred, and the input is cleared.
        assertEquals("可转换额度：60.00", b.tvAvailableNum.text.toString())
        assertEquals("", b.etNum.text.toString())

        val records = open(TransferRecordUI::class.java)
        assertEquals(11, records.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun teamFiguresMembersPagingAndDialing() {
        login("13800000001")
        val me = server.userByMobile("13800000001")!!
        // Eleven new members, all invited by the logged-in user.
        repeat(11) { server.users["${200 + it}"] = StandInServer.User("${200 + it}", "1370000${1000 + it}", "12345678", "1", "成员$it", me.id, "Y$it", "", "", "") }
        failing("/api/core/userTeam/getTeamInfo") {
            val early = open(MyTeamUI::class.java)
            waitForToast("网络连接失败，请检查网络")
            // When team info fails, tapping the inviter's phone must not crash.
            click(early.binding.tvPhone)
        }
        val ui = open(MyTeamUI::class.java)
        val b = ui.binding
        // Mobiles keep their first three and last four digits, with four stars in between.
        waitUntil("inviter") { b.tvPhone.text.toString() == "138****0000" }
        assertEquals("森林之源", b.tvNickName.text.toString())
        assertEquals(listOf("12", "11", "12", "0", "0", "0", "0", "0", "0"),
            listOf(b.tvOne, b.tvTwo, b.tvThree, b.tvFour, b.tvFive, b.tvSix, b.tvSeven, b.tvEight, b.tvNine).map { it.text.toString() })
        val list = b.recyclerView
        waitUntil("members") { list.adapter!!.itemCount == 10 }
        // The first row is the last member added, mobile 13700001010.
        assertEquals("137****1010", rows(list, R.id.tvPhone)[0])
        pull(b.smartRefresh, more = true)
        // Ten members on the first page, and twelve in all once the next page loads.
        waitUntil("second page") { list.adapter!!.itemCount == 12 }

        click(b.tvPhone)
        // Without the permission, tapping only requests CALL_PHONE.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(ui).lastRequestedPermission?.requestedPermissions?.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        click(list.getChildAt(0).findViewById(R.id.tvPhone))
        val dial = next(ui)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Once granted, a member's phone opens the dialer with the full number, not the masked
        // one.
        assertEquals("tel:13700001010", dial.data.toString())
    }

    @Test
    fun inviteCodeAndQr() {
        login("13800000001")
        val (main, mine) = mine()
        click(mine.binding.reInvited)
        val ui = open(InvitedFriendUI::class.java, next(main))
        val user = server.userByMobile("13800000001")!!
        assertEquals("邀请码：${user.inviteCode}", ui.binding.tvCode.text.toString())
        val bitmap: Bitmap = (ui.binding.ivHead.drawable as BitmapDrawable).bitmap
        // The QR bitmap is read back and decoded with ZXing to check the text it encodes.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The code encodes the server's base address with the invite path and the user's code.
        assertEquals("${server.base}/invite?code=${user.inviteCode}", text)
    }
}
