/*
 * Drives the profile and account-settings screens of a logged-in user against the in-process
 * server, checking both what each screen shows and what the server stores. Each test logs in with
 * a seeded mobile, opens an activity, acts through its binding views, then reads toasts, started
 * intents and server records. Each upload path first runs once inside failing for the upload-URL
 * path and must show the network-failure toast. Its loading dialog must be closed before the retry
 * succeeds. Within a test, each refusal toast is checked before the next field is filled, so the
 * order of steps follows the order in which the screen validates.
 */
package com.evvinor.oxygen.android.mine

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.MainActivity
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.mine.ui.AlipayUI
import com.evvinor.oxygen.android.mine.ui.BankUI
import com.evvinor.oxygen.android.mine.ui.LoginPwdSetUI
import com.evvinor.oxygen.android.mine.ui.PayMethondUI
import com.evvinor.oxygen.android.mine.ui.SafePwdSetUI
import com.evvinor.oxygen.android.mine.ui.SetUI
import com.evvinor.oxygen.android.mine.ui.SetUserNickUI
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.evvinor.oxygen.android.task_pack.FragmentTaskBag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {
    @Test
    fun avatarNeedsStorageAccessThenUploadsAndSaves() {
        login("13800000001")
        val ui = open(SetUI::class.java)
        // The profile arrives asynchronously, so the nickname is only read once the mobile number
        // has been filled in.
        waitUntil("profile") { ui.binding.tvMobile.text.toString() == "13800000001" }
        assertEquals("绿叶", ui.binding.tvNickName.text.toString())
        click(ui.binding.reHead)
        // Without storage access, the first tap on the avatar row opens the all-files-access
        // settings screen rather than a picker. The second tap, after grantStorage, goes on to
        // picking.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next(ui)!!.action)
        grantStorage()
        click(ui.binding.reHead)
        failing("/api/other/aliyun/oss/getUploadUrl") {
            pickImage(byteArrayOf(1, 2, 3, 4, 5))
            waitForToast("网络连接失败，请检查网络")
        }
        // The failed upload must have dismissed the loading dialog; one left showing would hang
        // over the retry below.
        assertFalse(ui.createLoadingDialog!!.isShowing)
        pickImage(byteArrayOf(1, 2, 3, 4, 5))
        val user = server.userByMobile("13800000001")!!
        waitUntil("avatar saved") { user.avatar.isNotEmpty() }
        // The stored file is found by the last path segment of the saved avatar URL, and its bytes
        // must be exactly the five picked bytes.
        assertEquals(listOf<Byte>(1, 2, 3, 4, 5), server.files[user.avatar.substringAfterLast('/')]!!.toList())

        click(ui.binding.reNick)
        // The nickname row hands the current nickname to the editor in the "nickname" extra.
        assertEquals("绿叶", next(ui)!!.getStringExtra("nickname"))
    }

    @Test
    fun nicknameClearedRefusedThenSaved() {
        login("13800000001")
        val set = open(SetUI::class.java)
        waitUntil("profile") { set.binding.tvNickName.text.toString() == "绿叶" }
        // The editor gets the same extra the profile row would pass, so its field opens prefilled.
        val ui = open(SetUserNickUI::class.java, Intent(RuntimeEnvironment.getApplication(), SetUserNickUI::class.java).putExtra("nickname", "绿叶"))
        assertEquals("绿叶", ui.binding.etContent.text.toString())
        click(ui.binding.ivDelete)
        assertEquals("", ui.binding.etContent.text.toString())
        // INVISIBLE rather than GONE, so the emptied field keeps its layout while the delete icon
        // is hidden.
        assertEquals(View.INVISIBLE, ui.binding.ivDelete.visibility)
        click(ui.binding.included.tvRightTitle)
        // An empty nickname is refused locally with a prompt toast, before anything reaches the
        // server.
        assertEquals("请输入昵称", toast())
        type(ui.binding.etContent, "大树")
        click(ui.binding.included.tvRightTitle)
        waitUntil("closed") { ui.isFinishing }
        assertEquals("大树", server.userByMobile("13800000001")!!.nickname)
        // The SetUI opened earlier is still alive and must pick up the new nickname without being
        // reopened.
        waitUntil("shown after the event") { set.binding.tvNickName.text.toString() == "大树" }
    }

    @Test
    fun loginPasswordWithCodeAndChecks() {
        login("13800000001")
        val ui = open(LoginPwdSetUI::class.java)
        val b = ui.binding
        // The masked phone keeps the first three and last four digits: 13800000001 becomes
        // 138****0001.
        waitUntil("masked phone") { b.tvPhone.text.toString() == "138****0001" }
        click(b.tvCommit)
        assertEquals("请输入短信验证码", toast())
        // The code is requested for the "updatePassword" purpose. Afterwards the button shows a
        // countdown ending in "s重新获取".
        type(b.etCode, smsCode(b.tvGetCode, "13800000001", "updatePassword"))
        assertTrue(b.tvGetCode.text.toString().endsWith("s重新获取"))
        click(b.tvCommit)
        assertEquals("请输入8位及以上字母或数字密码", toast())
        type(b.etPwd, "short")
        click(b.tvCommit)
        assertEquals("请再次输入确认密码", toast())
        type(b.etPwdSure, "short")
        click(b.tvCommit)
        // "short" has 5 characters and now matches its confirmation, yet it is still refused, so
        // length is checked before the two fields are compared.
        assertEquals("请输入8位及以上字母或数字密码", toast())
        type(b.etPwd, "newpass99"); type(b.etPwdSure, "newpass98")
        click(b.tvCommit)
        // newpass99 against newpass98 passes the length rule and fails only on equality.
        assertEquals("两次输入的登录密码不一致", toast())
        type(b.etPwdSure, "newpass99")
        click(b.tvCommit)
        waitForToast("登录密码已设置")

        val login = open(AccountPwdLoginUI::class.java)
        type(login.binding.etPhone, "13800000001"); type(login.binding.etPwd, "12345678")
        click(login.binding.ivSelcet)
        click(login.binding.tvCommit)
        // The old password 12345678 is refused after the change, and the new one logs in. Success
        // is seen as a started activity.
        waitForToast("密码错误")
        type(login.binding.etPwd, "newpass99")
        click(login.binding.tvCommit)
        waitUntil("logged in") { next(login) != null }
    }

    @Test
    fun payPasswordIsTheOneExchangeAccepts() {
        login("13800000001")
        val ui = open(SafePwdSetUI::class.java)
        val b = ui.binding
        waitUntil("masked phone") { b.tvPhone.text.toString() == "138****0001" }
        type(b.etCode, smsCode(b.tvGetCode, "13800000001", "updatePayPwd"))
        click(b.tvCommit)
        // Refusals come in the order code, password, confirmation, equality. Six digits are
        // accepted here, with no eight-character rule.
        assertEquals("请输入安全密码", toast())
        type(b.etPwd, "654321")
        click(b.tvCommit)
        assertEquals("请再次输入确认密码", toast())
        type(b.etPwdSure, "654320")
        click(b.tvCommit)
        assertEquals("两次输入的安全密码不一致", toast())
        type(b.etPwdSure, "654321")
        click(b.tvCommit)
        waitForToast("安全密码已设置")

        val main = open(MainActivity::class.java)
        // In MainActivity the task bag is the fragment tagged "0", and its first pager page is the
        // child tagged "f0".
        val bag = main.supportFragmentManager.findFragmentByTag("0") as FragmentTaskBag
        val packs = bag.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("packs") { packs.childCount == 3 }
        // Each round opens the exchange dialog on the first pack. The old password 123456 is
        // refused and the one just set succeeds, so the exchange checks the safe password.
        for ((pwd, answer) in listOf("123456" to "交易密码错误", "654321" to "兑换成功")) {
            click(packs.getChildAt(0).findViewById(R.id.tvCommit))
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.etPwd).setText(pwd)
            click(dialog.findViewById(R.id.tvCommit))
            waitForToast(answer)
        }
    }

    @Test
    fun paymentAccountsSavedThenReadOnly() {
        login("13800000001")
        val methods = open(PayMethondUI::class.java)
        click(methods.binding.reWechat)
        val wechat = next(methods)!!
        // The reWechat row reuses AlipayUI and tells it apart with type "20".
        assertEquals(AlipayUI::class.java.name to "20", wechat.component!!.className to wechat.getStringExtra("type"))
        click(methods.binding.reBank)
        assertEquals(BankUI::class.java.name, next(methods)!!.component!!.className)
        click(methods.binding.reAlipay)
        // The intent started by the reAlipay row is passed to open so the form receives that row's
        // extras.
        val alipay = open(AlipayUI::class.java, next(methods))
        val a = alipay.binding
        // The commit button and the code row are shown only while no account of this type is
        // saved.
        waitUntil("form") { a.tvCommit.visibility == View.VISIBLE && a.llCode.visibility == View.VISIBLE }
        click(a.tvCommit)
        assertEquals("请输入真实姓名", toast())
        type(a.etName, "张三")
        click(a.tvCommit)
        assertEquals("请输入账户号码", toast())
        type(a.etAccount, "zs@pay")
        click(a.tvCommit)
        assertEquals("请再次输入账户号码", toast())
        type(a.etAccountOnce, "zs@pax")
        click(a.tvCommit)
        assertEquals("两次输入的账户号码不一致", toast())
        type(a.etAccountOnce, "zs@pay")
        click(a.tvCommit)
        // Refusals come in the order name, account, repeated account, equality, QR image. The SMS
        // code is checked only after the QR image.
        assertEquals("请添加收款二维码", toast())
        grantStorage()
        click(a.ivHead)
        failing("/api/other/aliyun/oss/getUploadUrl") {
            pickImage(byteArrayOf(7, 7, 7))
            waitForToast("网络连接失败，请检查网络")
        }
        assertFalse(alipay.createLoadingDialog!!.isShowing)
        pickImage(byteArrayOf(7, 7, 7))
        // qrCode holds the URL of the uploaded image and is what gets submitted.
        waitUntil("qr uploaded") { alipay.qrCode.isNotEmpty() }
        click(a.tvCommit)
        assertEquals("请输入短信验证码", toast())
        // Payment accounts, including the bank card below, use the "saveBankCard" SMS purpose.
        type(a.etCode, smsCode(a.tvGetCode, "13800000001", "saveBankCard"))
        click(a.tvCommit)
        waitForToast("已提交")
        // The server keys saved accounts by type: 10 for this form, 30 for the bank form.
        val saved = server.userByMobile("13800000001")!!.payments[10]!!
        assertEquals(listOf("张三", "zs@pay", alipay.qrCode), listOf(saved["realName"], saved["accountNo"], saved["qrCode"]))

        val again = open(AlipayUI::class.java, Intent(RuntimeEnvironment.getApplication(), AlipayUI::class.java).putExtra("type", "10"))
        // Reopened with type "10" after saving, the form is read-only. Commit and code rows are
        // GONE, and the saved account is shown.
        waitUntil("read only") { again.binding.tvCommit.visibility == View.GONE }
        assertEquals(View.GONE, again.binding.llCode.visibility)
        assertEquals("zs@pay", again.binding.etAccount.text.toString())

        val bank = open(BankUI::class.java)
        val k = bank.binding
        waitUntil("bank form") { k.tvCommit.visibility == View.VISIBLE }
        type(k.etName, "张三")
        click(k.tvCommit)
        assertEquals("请输入银行卡卡号", toast())
        // On the bank form etAccountOnce holds the bank name, not a repeat of the card number, so
        // there is no equality check.
        type(k.etAccount, "6222000011112222"); type(k.etAccountOnce, "招商银行")
        click(k.tvCommit)
        assertEquals("请输入短信验证码", toast())
        type(k.etCode, smsCode(k.tvGetCode, "13800000001", "saveBankCard"))
        click(k.tvCommit)
        waitForToast("已提交")
        assertEquals("招商银行", server.userByMobile("13800000001")!!.payments[30]!!["openBankName"])
        val bankAgain = open(BankUI::class.java)
        waitUntil("bank read only") { bankAgain.binding.tvCommit.visibility == View.GONE }
        // A second BankUI also loads the saved card and switches to read-only.
        assertEquals("6222000011112222", bankAgain.binding.etAccount.text.toString())
    }
}
