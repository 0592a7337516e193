/*
 * Shows the user's saved bank card or, when none exists, a form for adding one. On create,
 * queryData asks the server for the saved payment of type 30: a null reply reveals the label, the
 * code row and the submit button, while any other reply hides them and fills the three fields. To
 * request an SMS code the user first solves the block-puzzle dialog, whose result is posted as
 * captchaVerification; success starts a 60-second countdown on the code button. Each of the three
 * requests carries a signTime timestamp and a sign header built from its own params by
 * ParameterJointUtil.valueSort.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiBankBinding
import com.evvinor.oxygen.android.mine.bean.PaymethondDataBean
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster

class BankUI : BaseViewBindingActivity<UiBankBinding>(), View.OnClickListener {

    /**
     * Set by the puzzle listener just before getSmscodeData runs, which reads it with !!, so it
     * must be assigned first.
     */
    var smscodePhoto: String? = null
    /**
     * Runs for 60000 ms in 1000 ms steps and drives the text and clickability of tvGetCode.
     */
    val myCountTime = MyCountTime(60000, 1000)

    private val blockPuzzleDialog by lazy {
        BlockPuzzleDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        setListenerView()
        queryData()
    }

    private fun setListenerView() {
        binding.layout.ivBack.setOnClickListener(this)

        binding.tvCommit.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)

        // A solved puzzle is the only path to the SMS request; tapping tvGetCode just opens the
        // dialog.
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                smscodePhoto = result
                getSmscodeData()
            }
        })
    }

    override fun getViewBinding(): UiBankBinding {
        return UiBankBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        // Only the three views registered in setListenerView are routed here.
        when (v!!.id) {
            R.id.ivBack -> finish()

            R.id.tvCommit -> {
                val name = binding.etName.text.toString().trim()
                val account = binding.etAccount.text.toString().trim()
                val openBankName = binding.etAccountOnce.text.toString().trim()
                val code = binding.etCode.text.toString().trim()

                // Fields are checked in on-screen order, and the first empty one shows its own
                // toast and stops, so one tap gives at most one message.
                if (TextUtils.isEmpty(name)){
                    Toaster.showShort("请输入真实姓名")
                    return
                }
                if (TextUtils.isEmpty(account)){
                    Toaster.showShort("请输入银行卡卡号")
                    return
                }
                if (TextUtils.isEmpty(openBankName)){
                    Toaster.showShort("请输入开户行名称")
                    return
                }
                if (TextUtils.isEmpty(code)){
                    Toaster.showShort("请输入短信验证码")
                    return
                }

                commitData(name, account, code, openBankName)
            }

            R.id.tvGetCode -> blockPuzzleDialog.show()
        }
    }

    private fun getSmscodeData() {
        val timeStamp = System.currentTimeMillis().toString()

        val params = HashMap<String, String>()
        params["captchaType"] = "blockPuzzle"
        params["captchaVerification"] = smscodePhoto!!
        params["signTime"] = timeStamp

        scopeDialog {
            Post<String>("/api/core/sms/saveBankCard") {
                json(params)
                // The signature comes from the same map that is sent as JSON, so every entry has
                // to be in place before this call.
                addHeader("sign", ParameterJointUtil.valueSort(params))
            }.await()
            Toaster.showShort("短信验证码已发送，请注意查收")
            // Reached only after await returns without throwing, so a failed request leaves the
            // button clickable and shows no countdown.
            myCountTime.start()
        }
    }

    private fun queryData() {
        val timeStamp = System.currentTimeMillis().toString()

        val params = HashMap<String, String>()
        params["signTime"] = timeStamp
        // Matches the type sent by commitData.
        params["type"] = "30"

        scopeNetLife {
            val response = Post<PaymethondDataBean?>("/api/core/userPayment/getUserPayment") {
                json(params)
                addHeader("sign", ParameterJointUtil.valueSort(params))
            }.await()

            // No saved card yet: show the form so one can be submitted
            if (response == null) {
                binding.tvLabel.visibility = View.VISIBLE
                binding.llCode.visibility = View.VISIBLE
                binding.tvCommit.visibility = View.VISIBLE

            } else {
                // A stored card exists, so the code row and submit button are hidden and the
                // fields only display the saved values.
                binding.tvLabel.visibility = View.GONE
                binding.llCode.visibility = View.GONE
                binding.tvCommit.visibility = View.GONE

                val realName = response.realName
                binding.etName.setText(realName)
                // Puts the cursor after the filled text.
                binding.etName.setSelection(realName.length)

                val accountNo = response.accountNo
                binding.etAccount.setText(accountNo)
                binding.etAccount.setSelection(accountNo.length)

                val openBankName = response.openBankName
                binding.etAccountOnce.setText(openBankName)
                binding.etAccountOnce.setSelection(openBankName.length)
            }
        }
    }

    private fun commitData(name: String, account: String, code: String, openBankName: String) {
        val timeStamp = System.currentTimeMillis().toString()

        val params = HashMap<String, String>()
        params["type"] = "30"
        params["realName"] = name
        params["accountNo"] = account
        params["openBankName"] = openBankName
        params["smsCode"] = code
        params["signTime"] = timeStamp

        scopeDialog {
            Post<String>("/api/core/userPayment/save") {
                json(params)
                addHeader("sign", ParameterJointUtil.valueSort(params))
            }.await()
            Toaster.showShort("已提交")
            // The screen closes only after a successful save; on failure the user stays on the
            // filled form.
            finish()
        }
    }

    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Set on every tick, so the button stays disabled for the whole countdown until
            // onFinish re-enables it.
            binding.tvGetCode.isClickable = false
            // Integer division truncates, so 45500 ms left shows "45s重新获取".
            binding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "s重新获取"
        }

        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that its callbacks do not touch binding after the activity is gone.
        myCountTime.cancel()
    }
}
