/*
 * Collects a password, its confirmation, an optional invite code and a chosen region, then posts
 * them as a signed registration request and passes the returned token and user id to LoginManage.
 * On creation it reads registerKey and registerType from the launching intent and starts loading
 * top-level regions. When they arrive, the regions are grouped by initial and wrapped in a
 * RegisterChooseAddressDialog, whose callback fills province, city and area for the commit path to
 * check and send. Both requests sign their parameter map with ParameterJointUtil.valueSort and
 * send the result in a sign header.
 */
package com.evvinor.oxygen.android.register_login

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.RegisterChooseAddressDialog
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiRegisterBinding
import com.evvinor.oxygen.android.register_login.bean.AddressAreaBean
import com.evvinor.oxygen.android.register_login.bean.LoginBean
import com.evvinor.oxygen.android.register_login.bean.MyAddressAreaBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster

class RegisterUI : BaseViewBindingActivity<UiRegisterBinding>(),View.OnClickListener{


    /**
     * Both come from the launching intent and are force-unwrapped in registerData, so the screen
     * that starts this one must supply them.
     */
    var registerKey: String? = null
    var registerType: String? = null

    /**
     * Stays null until getAreaData finishes, so tapping the address row before then does nothing.
     */
    var dialog: RegisterChooseAddressDialog? = null

    /**
     * The dialog callback sets all three codes together; only province is checked before
     * submitting.
     */
    var province: String? = null
    var city: String? = null
    var area: String? = null

    /**
     * Flattened region list: for each initial, a header entry with code "-1" and the initial as
     * its name, then the regions sharing that initial.
     */
    var listFirst = ArrayList<MyAddressAreaBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.viewHight, this)
        registerKey = intent.getStringExtra("registerKey")
        registerType = intent.getStringExtra("registerType")
        setListener()
        getAreaData()
    }


    private fun setListener(){
        binding.reAddressSelect.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun getViewBinding(): UiRegisterBinding {
        return UiRegisterBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack -> {
                finish()
            }
            R.id.reAddressSelect -> {
                dialog?.let {
                    it.show()
                    // The callback is set again on each tap; it stores the three codes and shows
                    // the picked label in black in place of the placeholder.
                    it.onSelectCity = object : RegisterChooseAddressDialog.OnSelectAddress {
                        override fun OnSelectAddress(
                            string: String,
                            provinceCode: String,
                            cityCode: String,
                            areaCode: String
                        ) {
                            province = provinceCode
                            city = cityCode
                            area = areaCode

                            binding.tvAddress.text = string
                            binding.tvAddress.setTextColor(
                                ContextCompat.getColor(
                                    this@RegisterUI,
                                    R.color.black
                                )
                            )
                        }
                    }
                }
            }
            R.id.tvCommit -> {
                val pwd = binding.etPwd.text.toString().trim()
                val pwdAgain = binding.etPwdAgain.text.toString().trim()
                val invitedCode = binding.etInvitedCode.text.toString().trim()
                // Checks run in order and stop at the first failure: empty password, empty
                // confirmation, fewer than 8 characters after trimming, mismatch, then no region.
                // For example "abc" with a matching confirmation fails the length check.
                if (TextUtils.isEmpty(pwd)) {
                    Toaster.showShort("请输入8位及以上字母或数字密码")
                    return
                } else if (TextUtils.isEmpty(pwdAgain)) {
                    Toaster.showShort("请再次输入确认密码")
                    return
                } else if (pwd.length < 8) {
                    Toaster.showShort("请输入8位及以上字母或数字密码")
                    return
                } else if (pwd != pwdAgain) {
                    Toaster.showShort("两次输入的密码不一致")
                    return
                }else if(TextUtils.isEmpty(province)){
                    Toaster.showShort("请选择所在地")
                    return
                }

                registerData(pwd, invitedCode)
            }
        }
    }


    private fun registerData(pwd: String, invitedCode: String) {
        //时间
        val timeStamp = System.currentTimeMillis().toString()

        // This one map is both the JSON body and the input to the sign header, so the signature
        // covers every field sent, signTime included.
        val map = HashMap<String, String>()

        //上级邀请码,选填
        if (!TextUtils.isEmpty(invitedCode)) {
            map["parentInviteCode"] = invitedCode
        }
        //注册类型
        map["registerType"] = registerType!!
        //注册key
        map["registerKey"] = registerKey!!
        //密码
        map["password"] = pwd
        //省级编码
        map["province"] = province!!
        //市级编码
        map["city"] = city!!
        //区级编码
        map["area"] = area!!
        //sign-时间戳
        map["signTime"] = timeStamp

        // scopeDialog shows a loading dialog while the request runs; on success the token and
        // userId go to LoginManage.loginSet.
        scopeDialog{
            val bean = Post<LoginBean>("/api/core/user/register"){
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            LoginManage.loginSet(this@RegisterUI,bean.token,bean.userId)
        }
    }

    private fun getAreaData() {
        //时间
        val timeStamp = System.currentTimeMillis().toString()
        // This map only feeds the signature; the body below repeats the same two pairs, so both
        // must change together.
        val map = HashMap<String, String>()
        map["signTime"] = timeStamp
        //父级编码
        map["parentCode"] = "0"

        scopeNetLife {
            val list = Post<List<AddressAreaBean>>("/api/core/pcas/findByParentCode") {
                json("signTime" to timeStamp, "parentCode" to "0")
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            //去重
             val initialMap = HashMap<String,Int>()
             for (value in list) {
                 initialMap[value.initial] = 0
             }

             //初始字母
             val keys = initialMap.keys
             // Groups follow HashMap key order, not the server's order, while entries inside a
             // group keep list order. Example: A1(A), B1(B), A2(A) gives header A, A1, A2 and
             // header B, B1, with the two groups in whichever order the map yields.
             for (key in keys) {
                 val firstBean = MyAddressAreaBean("-1",key,0)
                 listFirst.add(firstBean)
                 for (i in list.indices) {
                     if (key == list[i].initial) {
                         val bean = MyAddressAreaBean(list[i].code,list[i].name,list[i].level)
                         listFirst.add(bean)
                     }
                 }
             }
            // Built only after the whole list is filled, so the dialog never sees a partial list.
            dialog = RegisterChooseAddressDialog(this@RegisterUI, listFirst)
        }


    }


}
