/*
 * Shows a transfer screen for the user's YKA balance and submits a transfer request. On creation
 * it loads account info, which fills availableYkaBalance and convertQuota and their labels, and
 * the submit button posts the entered number and pay password. Both requests put signTime in a
 * map, send the map as the JSON body and send a "sign" header computed from that same map. They
 * run in scopeNetLife, so each request is tied to the activity's lifecycle.
 */
package com.evvinor.oxygen.android.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiTransferBinding
import com.evvinor.oxygen.android.mine.bean.UserAssetBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class TransferUI: BaseViewBindingActivity<UiTransferBinding>(), View.OnClickListener {
    override fun getViewBinding(): UiTransferBinding {
        return UiTransferBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.included.viewHeight,this)
        binding.included.tvTitle.text = "划转"
        binding.included.ivRight.visibility = View.GONE
        binding.included.ivRight.setImageResource(R.mipmap.transfer_record)
        binding.included.ivRight.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.included.ivBack.setOnClickListener(this)
        // Until this request returns, availableYkaBalance is null, so tapping tvAll before then
        // has no loaded balance to copy.
        getUserAssetData()
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack -> {
                this.finish()
            }
            R.id.ivRight -> {
                val intent: Intent = Intent(this,TransferRecordUI::class.java)
                this.startActivity(intent)
            }
            R.id.tvAll -> {
                // Copies the last fetched balance into the amount field; the elvis fallback places
                // the cursor at 0 when no balance has been loaded.
                binding.etNum.setText(availableYkaBalance)
                binding.etNum.setSelection(availableYkaBalance?.length ?: 0)
            }
            R.id.tvCommit -> {
                // Both inputs are trimmed, so whitespace-only input counts as empty; the amount is
                // checked before the password, and only the first missing one is reported.
                val payPwd = binding.etPwd.text.toString().trim()
                val number = binding.etNum.text.toString().trim()
                if (TextUtils.isEmpty(number)) {
                    Toaster.showShort("请输入划转数量")
                    return
                }

                if (TextUtils.isEmpty(payPwd)) {
                    Toaster.showShort("请输入交易密码")
                    return
                }
                commitData(payPwd,number)
            }
        }
    }

    /**
     * Both fields are written only by getUserAssetData and keep their last fetched values between
     * requests.
     */
    var convertQuota: String? = null
    var availableYkaBalance : String? = null

    /**
     * 云KA划转
     */
    private fun commitData(payPwd: String, number: String) {
        val signTime = System.currentTimeMillis().toString()
        // The sign header is computed from this same map, so every entry must be added before the
        // request is built.
        val map: MutableMap<String, String> = HashMap()
        map["signTime"] = signTime
        map["payPwd"] = payPwd
        map["num"] = number
        scopeNetLife {
            Post<String>("/api/core/user/transferByYka") {
                json(map)
                //参数签名
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await().let {
                // These steps run only after await returns without throwing; a failed request
                // skips the success toast, the reload and the clearing of the amount.
                Toaster.showShort("划转已申请")
                getUserAssetData()
                // The reload on the previous line runs in its own coroutine, so this clear happens
                // without waiting for the new balance.
                binding.etNum.setText("")
                //刷新资产数据
                EventBus.getDefault().post("user_assets_refresh")
            }
        }
    }

    private fun getUserAssetData() {
        val signTime = System.currentTimeMillis().toString()
        val map: MutableMap<String, String> = HashMap()
        map["signTime"] = signTime
        scopeNetLife {
            Post<UserAssetBean?>("/api/core/userAccount/getAccountInfo"){
                json(map)

                //参数签名
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await().let {
                // With a null response body, the safe calls set both fields to null, and the
                // templates below then print "null".
                convertQuota = it?.convertQuota
                availableYkaBalance = it?.availableYkaBalance
                binding.tvYKa.text = "可用云KA：$availableYkaBalance"
                binding.tvAvailableNum.text = "可转换额度：$convertQuota"
            }
        }
    }
}
