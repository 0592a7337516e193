/*
 * Lets a signed-in user set a new login password through two server calls. Tapping the get-code
 * view opens a block puzzle dialog, and its result sends an SMS code request and starts a
 * 60-second countdown on that view. Submitting checks the code and both password fields on the
 * device before posting them. Each request carries a signTime timestamp and a sign header made
 * from a map that holds the same values as the JSON body. On creation the user's phone number is
 * fetched and shown masked.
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
import com.evvinor.oxygen.android.databinding.LoginPwdSetBinding
import com.evvinor.oxygen.android.mine.bean.UserBasicDataBean
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import java.util.HashMap

//登录密码设置
class LoginPwdSetUI : BaseViewBindingActivity<LoginPwdSetBinding>(), View.OnClickListener {
    /**
     * Set by the puzzle results listener just before getSmscodeData reads it with a non-null
     * assertion.
     */
    var smscodePhoto: String?=null
    /**
     * 60 s in total with one tick per second; the one instance is reused, so a later start() runs
     * the same countdown again.
     */
    val myCountTime= MyCountTime(60000, 1000)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.included.viewHeight,this)
        binding.included.tvTitle.text="登录密码设置"
        binding.tvGetCode.setOnClickListener(this)
        binding.included.ivBack.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        // Passing the puzzle is the only path in this screen that requests an SMS code.
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener{
            override fun onResultsClick(result: String) {
                smscodePhoto= result
                getSmscodeData()
            }
        })
        getUserData()
    }

    /**
     * Built on first access, which happens in onCreate when the results listener is registered.
     */
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy { BlockPuzzleDialog(this)}
    override fun getViewBinding(): LoginPwdSetBinding = LoginPwdSetBinding.inflate(layoutInflater)
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack -> finish()
            R.id.tvGetCode -> blockPuzzleDialog.show()
            R.id.tvCommit ->{
                // Inputs are trimmed, so a field holding only spaces counts as empty.
                val etCode = binding.etCode.text.toString().trim()
                val etPwd = binding.etPwd.text.toString().trim()
                val etPwdSure = binding.etPwdSure.text.toString().trim()
                // Checks run in order, and the first failure shows a toast and returns with no
                // request. Length is tested after emptiness, so "abc1234" (7 characters) fails and
                // "abc12345" passes.
                if (TextUtils.isEmpty(etCode)) {
                    Toaster.showShort("请输入短信验证码")
                    return
                }
                if (TextUtils.isEmpty(etPwd)) {
                    Toaster.showShort("请输入8位及以上字母或数字密码")
                    return
                }
                if (TextUtils.isEmpty(etPwdSure)) {
                    Toaster.showShort("请再次输入确认密码")
                    return
                }
                if (etPwd.length < 8) {
                    Toaster.showShort("请输入8位及以上字母或数字密码")
                    return
                }
                if (etPwd != etPwdSure) {
                    Toaster.showShort("两次输入的登录密码不一致")
                    return
                }
                commitData(etCode,etPwd)
            }
        }
    }

    private fun commitData(etCode: String, etPwd: String) {
        val timeString = System.currentTimeMillis().toString()
        // This map repeats the JSON body field by field only to build the sign header, so a field
        // changed in one place must be changed in the other.
        val map= HashMap<String,String>()
        map["password"]=etPwd
        map["smsCode"]=etCode
        map["signTime"]=timeString
        scopeDialog {
            Post<String>("/api/core/user/updatePassword"){
                json("password" to etPwd,"smsCode" to etCode,"signTime" to timeString)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // Runs only if await returns without throwing, so the screen closes only after the
            // server accepts the change.
            Toaster.showShort("登录密码已设置")
            finish()
        }
    }

    private fun getSmscodeData() {
        val timeString = System.currentTimeMillis().toString()
        val map= HashMap<String,String>()
        map["captchaType"]="blockPuzzle"
        // The map here and the JSON body below must carry the same three values for the sign
        // header to match what is sent.
        map["captchaVerification"]=smscodePhoto!!
        map["signTime"]=timeString
        scopeDialog {
            Post<String>("/api/core/sms/updatePassword"){
                json("captchaType" to "blockPuzzle","captchaVerification" to smscodePhoto,"signTime" to timeString)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("短信验证码已发送，请注意查收")
            // The countdown starts only after the send succeeds, so a failed request leaves the
            // view clickable.
            myCountTime.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing to the views of a destroyed activity.
        myCountTime.cancel()
    }

    inner class MyCountTime  // 参数millisInFuture表示总时间
        (millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // Makes the view clickable again, so a new puzzle and a new code request are possible.
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@LoginPwdSetUI,R.color.green))
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            // Integer division drops the fraction: with 59400 ms left the view shows 59.
            binding.tvGetCode.text = (millisUntilFinished/1000).toString()+"s"+"重新获取"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@LoginPwdSetUI,R.color.app_gray_color))
        }
    }

    private fun getUserData() {
        val timeString = System.currentTimeMillis().toString()
        val map= HashMap<String,String>()
        // Only the timestamp is sent, and the same map serves as both the body and the sign input.
        map["signTime"]=timeString
        scopeNetLife {
            val data = Post<UserBasicDataBean>("/api/core/user/getUserInfo") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            val mobile = data.mobile
            // Keeps the first three characters and everything from index 7. An 11-digit number
            // shows its first 3 digits, four stars and its last 4 digits. A mobile value shorter
            // than 7 characters makes substring throw.
            binding.tvPhone.text=mobile.substring(0,3)+"****"+ mobile.substring(7,mobile.length)
        }
    }

}
