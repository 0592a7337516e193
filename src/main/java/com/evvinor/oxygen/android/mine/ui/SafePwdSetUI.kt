/*
 * Lets the user set a security password after SMS verification. On creation it fetches the user's
 * profile to show a masked phone number. Tapping the get-code button opens a slider puzzle, and
 * the puzzle's result starts the SMS request. A successful request starts a 60-second countdown
 * that locks the button. Commit checks the three fields locally, then posts the code and password.
 * Every request sends a signTime timestamp and a sign header built by ParameterJointUtil.valueSort
 * from a map holding the same values.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.SafePwdSetBinding
import com.evvinor.oxygen.android.mine.bean.UserBasicDataBean
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster

class SafePwdSetUI : BaseViewBindingActivity<SafePwdSetBinding>(), View.OnClickListener {//安全密码管理

    /**
     * Holds the slider puzzle result. It is set only by the puzzle listener, just before
     * getSmscodeData reads it.
     */
    var smscodePhoto: String?=null
    /**
     * Counts down 60000 ms in 1000 ms ticks. It is built with the activity but started only after
     * an SMS request succeeds.
     */
    val myCountTime = MyCountTime(60000, 1000)
    /**
     * Lazy, so the dialog is first built in onCreate, after the activity exists.
     */
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy { BlockPuzzleDialog(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.included.viewHeight, this)
        binding.included.tvTitle.text="安全密码设置"
        binding.included.ivBack.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)

        //滑动验证码通过后请求短信验证码
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                smscodePhoto=result
                getSmscodeData()
            }
        })

        getUserData()
    }

    override fun getViewBinding(): SafePwdSetBinding {
        return SafePwdSetBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.tvGetCode -> blockPuzzleDialog.show()
            // Checks run in order and the first failure shows its toast and stops. Because of
            // trim, input made only of spaces counts as empty.
            R.id.tvCommit -> {
                val etCode = binding.etCode.text.toString().trim()
                val etPwd = binding.etPwd.text.toString().trim()
                val etPwdSure = binding.etPwdSure.text.toString().trim()
                if(TextUtils.isEmpty(etCode)){
                    Toaster.showShort("请输入短信验证码")
                    return
                }
                if(TextUtils.isEmpty(etPwd)){
                    Toaster.showShort("请输入安全密码")
                    return
                }
                if(TextUtils.isEmpty(etPwdSure)){
                    Toaster.showShort("请再次输入确认密码")
                    return
                }
                if(etPwd!=etPwdSure){
                    Toaster.showShort("两次输入的安全密码不一致")
                    return
                }
                commitData(etCode,etPwd)
            }
        }
    }

    private fun commitData(etCode: String, etPwd: String) {
        val timeTamp = System.currentTimeMillis().toString()
        // This map must hold the same keys and values as the JSON body so the sign header covers
        // what is sent. Change both together.
        val map = HashMap<String, String>()
        map["payPwd"] = etPwd
        map["smsCode"] = etCode
        map["signTime"] = timeTamp
        // The toast and finish run only if await returns without throwing.
        scopeDialog {
            Post<String>("/api/core/user/updatePayPwd"){
                json("payPwd" to etPwd,"smsCode" to etCode,"signTime" to timeTamp)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("安全密码已设置")
            finish()
        }
    }

    private fun getSmscodeData() {
        val timeTamp = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["captchaType"] = "blockPuzzle"
        // Throws if this runs before the puzzle listener has stored a result.
        map["captchaVerification"] = smscodePhoto!!
        map["signTime"] = timeTamp
        scopeDialog {
            Post<String>("/api/core/sms/updatePayPwd") {
                json("captchaType" to "blockPuzzle","captchaVerification" to smscodePhoto,"signTime" to timeTamp)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("短信验证码已发送，请注意查收")
            // Starts only after the request succeeds, so a failed send leaves the button usable.
            myCountTime.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating views after the activity is destroyed.
        myCountTime.cancel()
    }

    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Set again on each tick so the button stays locked until onFinish unlocks it.
            binding.tvGetCode.isClickable = false
            // Integer division gives whole seconds, e.g. 42500 ms left shows "42s重新获取".
            binding.tvGetCode.text = ((millisUntilFinished / 1000).toString() + "s重新获取")
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@SafePwdSetUI, R.color.app_gray_color))
        }

        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@SafePwdSetUI, R.color.green))
        }
    }

    private fun getUserData() {
        val timeTamp = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["signTime"] = timeTamp
        scopeNetLife {
            val userDataBean =
                Post<UserBasicDataBean>("/api/core/user/getUserInfo") {
                    // Here the signed map is also the whole body, holding only signTime.
                    json(map)
                    addHeader("sign", ParameterJointUtil.valueSort(map))
                }.await()
            val phone = userDataBean.mobile
            //手机号中间四位打码显示
            binding.tvPhone.text=phone.substring(0,3)+"****"+phone.substring(7,phone.length)
        }
    }
}
