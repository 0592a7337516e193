/*
 * Shows a bottom-sheet form for selling one marketplace listing: it fills the amount, unit price
 * and total from the listing and shows the listing's payment types as selectable chips. Picking a
 * chip asks the server for the user's payment record of that type and keeps its id, or opens a
 * notice dialog when none comes back. The code button first opens a slider puzzle, whose result
 * requests an SMS code and then starts a 60-second countdown on the button. Submit checks the
 * password, code and payment id, posts the sale, broadcasts "sellOrder" on EventBus and closes.
 * Every request sends a millisecond signTime and a "sign" header that ParameterJointUtil.valueSort
 * computes from the same map.
 */
package com.evvinor.oxygen.android.dialog

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.databinding.DialogSellBinding
import com.evvinor.oxygen.android.marketplace.adapter.SellOrderPayAdapter
import com.evvinor.oxygen.android.marketplace.bean.MarketplaceHomeListBean
import com.evvinor.oxygen.android.marketplace.bean.SellOrderPayBean
import com.evvinor.oxygen.android.mine.bean.PaymethondDataBean
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class SellDialog(context: FragmentActivity, var marketplaceHomeListBean: MarketplaceHomeListBean) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {
    /**
     * Assigned in init before the countdown can ever start, so the timer callbacks can always
     * update it.
     */
    var tvGetCode: TextView
    var supportFragmentManager: FragmentManager?=null
    var listPay = ArrayList<SellOrderPayBean>()
    /**
     * Created when init attaches its result listener, which is its first use.
     */
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(context) }
    var smscodePhoto: String? = null
    var paymentId: String? = null
    /**
     * Runs 60000 ms in 1000 ms ticks and is started only after an SMS request succeeds.
     */
    val myCountTime: MyCountTime = MyCountTime(60000, 1000)
    /**
     * Copied from the listing in init; commitSellData asserts it non-null.
     */
    var id :String ?=null
    init {
        val binding = DialogSellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the sheet container transparent so only the inflated layout's own background
        // shows.
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED //默认弹出界面展开
        supportFragmentManager = context.supportFragmentManager
        tvGetCode = binding.tvGetCode
        binding.tvNum.setText(marketplaceHomeListBean.pointsNum)
        binding.tvPrice.setText(marketplaceHomeListBean.pointsPrice)
        binding.tvTotalPrice.setText(marketplaceHomeListBean.cnyAmount)
        var paymentArray=marketplaceHomeListBean.paymentArray
        id= marketplaceHomeListBean.id
        // Builds one unselected item per payment entry in the same order, so adapter positions
        // match paymentArray indices.
        for (i in 0 until paymentArray.size){
            var sellOrderPayBean=SellOrderPayBean(paymentArray[i],false)
            listPay.add(sellOrderPayBean)
        }
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        var adapter = SellOrderPayAdapter(listPay)
        binding.recyclerView.adapter = adapter
        // Selection is exclusive: every item is cleared and only the tapped one is set. Each tap
        // starts its own lookup, and paymentId ends up with whichever response finishes last.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            for (i in 0 until listPay.size) {
                listPay.get(i).select = false
            }
            listPay.get(position).select = true
            adapter.notifyDataSetChanged()
            queryData(listPay.get(position).number.toString())
        }
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                // Stored before getSmscodeData runs, because that method asserts it non-null.
                smscodePhoto = result
                getSmscodeData()
            }
        })
        binding.ivDelete.setOnClickListener {
            dismiss()
        }
        binding.tvGetCode.setOnClickListener {
            blockPuzzleDialog.show()
        }
        binding.tvCommit.setOnClickListener {
            var pwd: String = binding.etPwd.text.toString().trim()
            var code: String = binding.etCode.text.toString().trim()
            // The checks run in order (password, then code, then payment), and the first failure
            // shows a toast and stops the submit.
            if (TextUtils.isEmpty(pwd)) {
                Toaster.showShort("请输入交易密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                Toaster.showShort("请输入验证码")
                return@setOnClickListener
            }
            // paymentId is set by the payment lookup in queryData (empty when it finds no record),
            // not by the click itself, so submitting right after a click can still be refused here.
            if (TextUtils.isEmpty(paymentId)){
                Toaster.showShort("请选择支付方式")
                return@setOnClickListener
            }
            commitSellData(context, code, pwd)
        }
    }
    private fun getSmscodeData() {
        val signTime: String = System.currentTimeMillis().toString()
        val map: HashMap<String, String> = HashMap()
        map["captchaType"] = "blockPuzzle"
        map["captchaVerification"] = smscodePhoto!!
        map["signTime"] = signTime

        // The toast and the countdown come after await, so if the request throws, neither runs and
        // the button stays clickable.
        scopeNetLife() {
            Post<String>("/api/core/sms/accountTransfer") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("短信验证码已发送，请注意查收")
            myCountTime.start()
        }
    }
    /**
     * CountDownTimer.cancel does not call onFinish, so the button keeps the text and clickable
     * state from the last tick.
     */
    fun setCancel() {
        myCountTime.cancel()
    }
    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Runs on every tick because setOnClickListener makes the view clickable again.
            tvGetCode.isClickable = false
            // Integer division truncates. For example, 59400 ms left gives 59 and the label
            // "59s重新获取".
            tvGetCode.text = (millisUntilFinished / 1000).toString() + "s重新获取"
        }

        override fun onFinish() {
            tvGetCode.isClickable = true
            // Restores the label and clickability so the puzzle can be opened again.
            tvGetCode.text = "获取验证码"
        }
    }
    private fun commitSellData(context: FragmentActivity, code: String, pwd: String) {
        val signTime: String = System.currentTimeMillis().toString()
        val map: HashMap<String,String> = HashMap()
        map ["id"] = id!!
        map ["payPwd"] = pwd
        map ["smsCode"] = code
        map ["paymentId"] = paymentId!!
        map ["signTime"] = signTime
        // scopeDialog runs the request on the activity and shows a loading dialog until it ends.
        // The success toast, the event and the dismiss happen only if the post returns without
        // throwing.
        context.scopeDialog {
            Post<String>("/api/core/otcOrder/sellSubmit") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("出售成功")
            // Any EventBus subscriber for String events receives this value, for example to
            // refresh its order list.
            EventBus.getDefault().post("sellOrder")
            dismiss()
        }
    }
    private fun queryData(type: String) {
        val signTime = System.currentTimeMillis().toString()
        val map: HashMap<String, String> = HashMap()
        map["signTime"] = signTime
        // type is the selected chip's number, turned into a string.
        map["type"] = type
        scopeNetLife() {
            val bean = Post<PaymethondDataBean?>("/api/core/userPayment/getUserPayment") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // A null body leaves paymentId null, so a later submit is refused, and the user gets
            // the notice dialog.
            paymentId = bean?.id
            if (bean==null){
                noPayDialog()
            }
        }
    }
    private fun noPayDialog() {
        // Uses the activity's FragmentManager captured in init. The notice is centred, 80% of the
        // width, and its only button just dismisses it.
        LDialog.init(supportFragmentManager!!)
            .setLayoutRes(R.layout.dialog_nopay_notice)
            .setBackgroundDrawableRes(R.drawable.white_6_shape)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val tvCommit = holder.getView<TextView>(R.id.tvCommit)
                    tvCommit.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }
}
