/*
 * Shows the user's two balances, lets them flip the conversion direction with a swap animation,
 * and submits a conversion request. onCreate wires the click handlers, works out how far the rows
 * slide and loads the balances. A reExchange click toggles exchageStatus, slides the two rows,
 * clears both inputs and calls setView, which relabels the rows and sets convertType. A tvCommit
 * click checks both fields and passes them to commitData. That posts the amount, password and
 * current convertType with a signature, then broadcasts a refresh event and closes the screen.
 */
package com.evvinor.oxygen.android.mine.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiTnfAndYkaTransferBinding
import com.evvinor.oxygen.android.mine.bean.UserAssetBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import com.xuexiang.xui.utils.DensityUtils
import org.greenrobot.eventbus.EventBus

class TNFAndYKATransferUI : BaseViewBindingActivity<UiTnfAndYkaTransferBinding>() ,View.OnClickListener {

    /**
     * False means the rows sit at rest and convertType is "20"; true means they are swapped and
     * convertType is "10". Only a reExchange click changes it.
     */
    var exchageStatus=false
    var convertType="20"//转换类型，随 exchageStatus 在 "10" 和 "20" 之间切换
    /**
     * Pixel distance each row slides on a swap; it stays 0 until onCreate converts 115dp for this
     * screen.
     */
    var animatorHeight=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.include.viewHeight,this)
        binding.include.tvTitle.text="一键转换"
        binding.include.tvRightTitle.visibility=View.VISIBLE
        binding.include.tvRightTitle.text="转换记录"
        binding.tvCommit.setOnClickListener(this)
        binding.include.ivBack.setOnClickListener(this)
        binding.include.tvRightTitle.setOnClickListener(this)
        binding.reExchange.setOnClickListener(this)
        animatorHeight=DensityUtils.dp2px(this,115f)
        getUserAssetData()
    }

    override fun getViewBinding(): UiTnfAndYkaTransferBinding {
        return UiTnfAndYkaTransferBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {
       when(view!!.id){
           R.id.ivBack->{
               finish()
           }
           R.id.reExchange->{
               if (exchageStatus){
                   // Already swapped, so both rows animate back to their resting positions.
                   ObjectAnimator.ofFloat(binding.llOne, "TranslationY", 0f).setDuration(400).start();
                   ObjectAnimator.ofFloat(binding.llTwo, "TranslationY",  0f).setDuration(400).start();
               }else{
                   // The rows move the same distance in opposite directions, llOne down and llTwo
                   // up, so they trade places on screen.
                   ObjectAnimator.ofFloat(binding.llOne, "TranslationY", animatorHeight.toFloat()).setDuration(400).start();
                   ObjectAnimator.ofFloat(binding.llTwo, "TranslationY",  -animatorHeight.toFloat()).setDuration(400).start();
               }
               exchageStatus=!exchageStatus
               // Clearing both inputs keeps an amount or password typed before the swap from being
               // carried into the new direction.
               binding.etInput.setText("")
               binding.etPayPwd.setText("")
               // This must run after the toggle above, because setView reads the new exchageStatus
               // to choose the labels and convertType.
               setView()
           }
           R.id.tvRightTitle->{
               startActivity(Intent(this,AssetsRecordUI::class.java).putExtra("coinType","3"))
           }
           R.id.tvCommit->{
              val number= binding.etInput.text.toString().trim()
              val payPwd= binding.etPayPwd.text.toString().trim()
               // The check runs on trimmed text, so input that is only spaces is rejected the same
               // as empty input.
               if (TextUtils.isEmpty(number)){
                   Toaster.showShort("请输入转换数量")
                   return
               }
               if (TextUtils.isEmpty(payPwd)){
                   Toaster.showShort("请输入交易密码")
                   return
               }
               commitData(number,payPwd)
           }
       }
    }

    private fun setView(){
        if (exchageStatus){
            binding.tvTnfLabel.text="TNF（转出）"
            binding.tvAvailableTNFLable.text="可用TNF（转入）"
            convertType="10"
        }else{
            binding.tvTnfLabel.text="TNF（转入）"
            binding.tvAvailableTNFLable.text="可用TNF（转出）"
            convertType="20"
        }
    }


    private fun commitData(number: String, payPwd:String){
        // The timestamp goes into the signed map, so each request gets a different signature.
        val signTime = System.currentTimeMillis().toString()
        val map: MutableMap<String, String> = HashMap() //请求参数
        map["payPwd"] = payPwd
        map["convertNum"] = number
        map["convertType"] = convertType
        map["signTime"] = signTime
        scopeDialog {
            Post<String>("/api/core/ykaConvert/submit") {
                json(map)
                // The signature is built from the same map that is sent as the body, so every
                // entry has to be added before this call.
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // This runs only after await returns a response. The string event tells other
            // listeners to reload the user's assets.
            EventBus.getDefault().post("user_assets_refresh")
            Toaster.showShort("转换已申请")
            finish()
        }
    }

    private fun getUserAssetData() {
        val signTime = System.currentTimeMillis().toString()
        val map: MutableMap<String, String> = HashMap() //请求参数
        map["signTime"] = signTime
        scopeNetLife {
             val bean = Post<UserAssetBean>("/api/core/userAccount/getAccountInfo") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // The balances are shown exactly as the server returns them, as strings, with no local
            // formatting.
            binding.tvTnfNum.text=bean.tnfBalance
            binding.tvAvailableTnfNum.text=bean.availableTnfBalance
        }
    }

}
