/*
 * A login screen that checks a phone number, password and agreement checkbox, then posts them to
 * the login endpoint and hands the returned token and user id to LoginManage. onCreate wires the
 * click listener and turns two ranges of the agreement text into links that open MyWebViewUI.
 * onClick routes taps by view id. The submit branch stores the trimmed inputs in phone and pwd
 * before calling loginData, which reads them with !!, so loginData must only run after that branch
 * passes.
 */
package com.evvinor.oxygen.android.register_login

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiAccountPwdLoginBinding
import com.evvinor.oxygen.android.mine.ui.MyWebViewUI
import com.evvinor.oxygen.android.register_login.bean.LoginBean
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster

class AccountPwdLoginUI :BaseViewBindingActivity<UiAccountPwdLoginBinding>(),View.OnClickListener{
    var phone:String?=null
    var pwd:String?=null
    /**
     * Tracks the checkbox state; it starts unchecked, and only the ivSelcet branch of onClick
     * flips it.
     */
    var xieyiSelect:Boolean=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListenerView()
    }
    private fun setListenerView(){
        binding.tvPhoneLogin.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.ivSelcet.setOnClickListener(this)
        val tvContent:TextView=binding.tvContent
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
        tvContent.movementMethod= LinkMovementMethod.getInstance()
        val spannableStringBuilder= SpannableStringBuilder(tvContent.text)
        // Offsets are fixed: the first link covers characters 8 to 17 and the second covers 19 to
        // the end. The layout text must be at least 19 characters long, or setSpan throws.
        spannableStringBuilder.setSpan(object :ClickableSpan(){
            override fun onClick(view: View) {
                startActivity(Intent(this@AccountPwdLoginUI,MyWebViewUI::class.java).putExtra("url","https://service.example/xieyi/yonghuxieyi.html").putExtra("title","用户协议"))
            }

            // Not calling super leaves the default text colour and drops the underline, so the
            // ForegroundColorSpan added below provides the green.
            override fun updateDrawState(ds: TextPaint) {
                ds.let {
                    it.isUnderlineText=false
                }
            }

        },8,18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.green)),8,18,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                startActivity(Intent(this@AccountPwdLoginUI,MyWebViewUI::class.java).putExtra("url","https://service.example/xieyi/ysxy.html").putExtra("title","隐私政策"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.let {
                    it.isUnderlineText=false
                }
            }

        },19,tvContent.text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.green)),19,tvContent.text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text=spannableStringBuilder
    }

    override fun getViewBinding(): UiAccountPwdLoginBinding=UiAccountPwdLoginBinding.inflate(layoutInflater)

    override fun onClick(v: View?) {
        // The !! throws if a null view is ever passed.
        when(v!!.id){
            R.id.tvPhoneLogin -> {
                startActivity(Intent(this, PhoneSmscodeLoginUI::class.java))
            }
            // Checks run in order: empty phone, phone not starting with "1", empty password,
            // agreement unchecked. The first failure shows a toast and stops.
            R.id.tvCommit -> {
                phone = binding.etPhone.text.toString().trim()
                pwd= binding.etPwd.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    Toaster.showShort("请输入手机号")
                    return
                }

                if (!phone!!.startsWith("1")){
                    Toaster.showShort("请输入以1开头的手机号")
                    return
                }

                if (TextUtils.isEmpty(pwd)) {
                    Toaster.showShort("请输入登录密码")
                    return
                }
                if (!xieyiSelect) {
                    Toaster.showShort("请阅读并勾选相关协议")
                    return
                }
                loginData()

            }
            R.id.ivSelcet -> {
                if (xieyiSelect) {
                    binding.ivSelcet.setImageResource(R.mipmap.circle_gray)
                } else {
                    binding.ivSelcet.setImageResource(R.mipmap.circle_black)
                }
                xieyiSelect = !xieyiSelect
            }
        }
    }


    private fun loginData(){
        val signTime=System.currentTimeMillis().toString()
        val hashMap = HashMap<String, String>()
        // The same three values go into both the JSON body and this map, so the sign header
        // matches the body that is sent.
        hashMap["username"] = phone!!
        hashMap["password"] = pwd!!
        hashMap["signTime"] = signTime
        // scopeDialog shows a dialog while the request runs. loginSet is reached only after await
        // returns a LoginBean.
        scopeDialog {
            val loginBean=Post<LoginBean>("/api/core/auth/login"){
                json("username" to phone,"password" to pwd,"signTime" to signTime)
                // Signature header built from the sorted parameter values
                addHeader("sign",ParameterJointUtil.valueSort(hashMap))
            }.await()
            LoginManage.loginSet(this@AccountPwdLoginUI,loginBean.token,loginBean.userId)
        }
    }

}
