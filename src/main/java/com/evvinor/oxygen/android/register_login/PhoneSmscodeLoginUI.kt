/*
 * Drives a phone-number and SMS-code login screen. Requesting a code first checks the number, then
 * shows a slider puzzle dialog, and the puzzle's result string triggers the code request. When
 * that request succeeds, a 60-second countdown starts and locks the request button. Submitting
 * checks the number, the code and the agreement toggle, then posts a signed login request.
 * Depending on the returned status, it either opens registration or finishes login.
 */
package com.evvinor.oxygen.android.register_login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiPhoneSmscodeLoginBinding
import com.evvinor.oxygen.android.mine.ui.MyWebViewUI
import com.evvinor.oxygen.android.register_login.bean.OneKeyLoginBean
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import java.util.HashMap

class PhoneSmscodeLoginUI : BaseViewBindingActivity<UiPhoneSmscodeLoginBinding>()
    , View.OnClickListener{

    var phoneText: String? = null
    var code: String? = null
    /**
     * Agreement toggle state; login is refused while it is false, and it starts false on each new
     * screen.
     */
    var xieyiSelect: Boolean = false
    private val blockPuzzleDialog by lazy {
        BlockPuzzleDialog(this@PhoneSmscodeLoginUI)
    }
    /**
     * Verification string from the slider puzzle; set only by the dialog's result listener, just
     * before getSmscodeData reads it.
     */
    var smscodePhoto:String?=null

    /**
     * Created with the activity, so every code request on this screen restarts the same timer:
     * 60000 ms total, ticking each 1000 ms.
     */
    val myCountTime = MyCountTime(60000,1000)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListener()
    }

    private fun setListener(){
        binding.tvCommit.setOnClickListener(this)
        binding.tvPwdLogin.setOnClickListener(this)
        binding.ivSelcet.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)

        val tvContent = binding.tvContent
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Offsets 8, 18 and 19 index into the layout's text, so that text must be at least 19
        // characters long, or setSpan throws.
        var spanableInfo = SpannableStringBuilder(tvContent.text)
        // Each clickable range is paired with a green colour span over the same range; the
        // underline is turned off so only the colour marks the link.
        spanableInfo.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                startActivity(Intent(this@PhoneSmscodeLoginUI,MyWebViewUI::class.java)
                    .putExtra("url","https://app.example/xieyi/yonghuxieyi.html")
                    .putExtra("title","用户协议"))
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        },8,18,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(ForegroundColorSpan(resources.getColor(R.color.green))
            , 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanableInfo.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                startActivity(Intent(this@PhoneSmscodeLoginUI,MyWebViewUI::class.java)
                    .putExtra("url","https://app.example/xieyi/ysxy.html")
                    .putExtra("title","隐私政策"))
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        },19,tvContent.text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(ForegroundColorSpan(resources.getColor(R.color.green))
            , 19, tvContent.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = spanableInfo
        //滑块
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener{
            override fun onResultsClick(result: String) {
                smscodePhoto = result
                getSmscodeData()
            }
        })
    }


    override fun getViewBinding(): UiPhoneSmscodeLoginBinding {
        return  UiPhoneSmscodeLoginBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            // The icon is chosen from the old value before it is flipped: false shows the black
            // circle, which then matches the new true state.
            R.id.ivSelcet->{
                if(xieyiSelect){
                    binding.ivSelcet.setImageResource(R.mipmap.circle_gray)
                }else{
                    binding.ivSelcet.setImageResource(R.mipmap.circle_black)
                }
                xieyiSelect = !xieyiSelect
            }

            R.id.tvPwdLogin->finish()

            // phoneText is stored here before the dialog opens, so getSmscodeData's non-null
            // assertion holds; later edits to the field are not picked up.
            R.id.tvGetCode->{
                phoneText = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phoneText)) {
                    Toaster.showShort( "请输入手机号")
                    return
                }
                // The only format check is a leading "1"; length and digits are not checked.
                if(!phoneText!!.startsWith("1")){
                    Toaster.showShort( "请输入以1开头的手机号")
                    return
                }
                blockPuzzleDialog.show()
            }

            R.id.tvCommit->{ //登录
                phoneText = binding.etPhone.text.toString().trim()
                code = binding.etCode.text.toString().trim()
                if (TextUtils.isEmpty(phoneText)) {
                    Toaster.showShort( "请输入手机号")
                    return
                }
                if (!phoneText!!.startsWith("1")) {
                    Toaster.showShort( "请输入以1开头的手机号")
                    return
                }
                if (TextUtils.isEmpty(code)) {
                    Toaster.showShort( "请输入验证码")
                    return
                }
                if (!xieyiSelect) {
                    Toaster.showShort( "请阅读并勾选相关协议")
                    return
                }
                loginData()
            }
        }
    }


    /**
     * Builds a separate map with the same four fields and timestamp as the JSON body, so the sign
     * header covers exactly what is sent.
     */
    private fun getSmscodeData(){
        val signTime = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["captchaType"] = "blockPuzzle"
        map["captchaVerification"] = smscodePhoto!!
        map["mobile"] = phoneText!!
        map["signTime"] = signTime

        // scopeDialog shows a loading dialog while the request runs; if await fails, the toast and
        // countdown are skipped, so the button stays usable.
        scopeDialog {
            Post<String>("/api/core/sms/login") {
                json("captchaType" to "blockPuzzle"
                    , "captchaVerification" to smscodePhoto
                    , "mobile" to phoneText,"signTime" to signTime)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            Toaster.showShort( "短信验证码已发送，请注意查收")
            myCountTime.start()
        }
    }

    /**
     * Cancelling stops further ticks from touching the binding after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        myCountTime.cancel()
    }

    /**
     * Inner class, so its callbacks can reach the activity's binding.
     */
    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {

        //计时过程
        override fun onTick(millisUntilFinished: Long) {
            //防止计时过程中重复点击
            binding.tvGetCode.isClickable = false
            // Integer division: 59500 ms remaining shows "59s".
            binding.tvGetCode.setText("${millisUntilFinished/1000}s重新获取")
        }

        //计时完毕时触发
        override fun onFinish() {
            //重新设置文字
            binding.tvGetCode.isClickable = true
            // Restores the button for a new request once the full minute has passed.
            binding.tvGetCode.setText("获取验证码")
        }
    }



    /**
     * The same map serves as both the JSON body and the sign input, so the signed fields and the
     * sent fields cannot drift apart.
     */
    private fun loginData() {
        val signTimeStr = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["username"] = phoneText!!
        map["smsCode"] =code!!
        map["signTime"] = signTimeStr

        scopeDialog {
            val oneKeyLoginBean = Post<OneKeyLoginBean>("/api/core/auth/sms/login"){
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            // Any status other than 0 or 1 does nothing, leaving the user on this screen.
            when(oneKeyLoginBean.loginStatus){
                // Status 0 hands the server's registration key and type to the registration
                // screen; this screen stays open underneath.
                0->{ //手机注册
                    startActivity(Intent(this@PhoneSmscodeLoginUI,RegisterUI::class.java)
                        .putExtra("registerKey",oneKeyLoginBean.registerKey)
                        .putExtra("registerType",oneKeyLoginBean.registerType))
                }

                // Status 1 passes the token and user id to LoginManage.
                1->{
                    LoginManage.loginSet(this@PhoneSmscodeLoginUI,oneKeyLoginBean.token,oneKeyLoginBean.userId)
                }
            }
        }
    }
}
