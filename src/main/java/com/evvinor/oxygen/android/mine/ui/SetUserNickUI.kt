/*
 * Edits the user's nickname and saves it to the server. The field is prefilled from the "nickname"
 * extra, and a clear button shows only while the trimmed text is non-empty. On "完成", the trimmed
 * nickname and a timestamp go to the edit endpoint as a JSON body, with a "sign" header built from
 * the same map. After the request completes, the screen posts "user_info_refresh" on EventBus and
 * closes. The activity is the single click listener for the back, done and clear views and tells
 * them apart by view id.
 */
package com.evvinor.oxygen.android.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.SetUserNickBinding
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

/**
 * 设置用户昵称*/
class SetUserNickUI : BaseViewBindingActivity<SetUserNickBinding>() , View.OnClickListener {

    override fun getViewBinding() = SetUserNickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.included.viewHeight,this)
        binding.included.tvTitle.text = "设置昵称"

        val nickname = intent.getStringExtra("nickname")
        binding.included.tvRightTitle.text = "完成"
        binding.included.tvRightTitle.visibility = View.VISIBLE

        binding.included.tvRightTitle.setOnClickListener(this)
        binding.included.ivBack.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        // TextUtils.isEmpty is true for null, so the `!!` below only runs on a non-empty value.
        // setSelection places the cursor after the last character.
        if (!TextUtils.isEmpty(nickname)){
            binding.etContent.setText(nickname)
            binding.etContent.setSelection(nickname!!.length)
            binding.ivDelete.visibility = View.VISIBLE
        }

        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The text is trimmed, so a field holding only spaces hides the clear button.
            // INVISIBLE keeps its layout space.
            override fun afterTextChanged(p0: Editable?) {
                val content = p0?.toString()?.trim()
                if(TextUtils.isEmpty(content)){
                    binding.ivDelete.visibility = View.INVISIBLE
                } else {
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }

        })

    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack -> {
                finish()
            }

            R.id.tvRightTitle -> {
                // The nickname is trimmed, so "  " counts as empty and shows the toast without
                // sending anything.
                val nick = binding.etContent.text.toString().trim()
                if(TextUtils.isEmpty(nick)){
                    Toaster.showShort("请输入昵称")
                    return
                }
                commitData(nick)
            }

            R.id.ivDelete -> {
                // setText("") also fires afterTextChanged, which hides the button as well.
                binding.ivDelete.visibility = View.INVISIBLE
                binding.etContent.setText("")
            }
        }
    }

    private fun commitData(nick:String){

        // The millisecond timestamp is part of the map, so it is covered by both the body and the
        // sign header.
        val time = System.currentTimeMillis().toString()
        val map = HashMap<String,String>()
        map["nickname"] = nick
        map["signTime"] = time

        // The block runs in a coroutine scope tied to a dialog. The lines after await run only if
        // the request returns without throwing.
        scopeDialog {
            Post<String>("/api/core/user/edit"){
                json(map)
                // The header is computed from the same map sent as JSON, so the signature covers
                // the nickname and signTime keys.
                addHeader("sign",ParameterJointUtil.valueSort(map))
            }.await()

            // Any EventBus subscriber taking String events receives this tag, and the screen
            // closes only after it is posted.
            EventBus.getDefault().post("user_info_refresh")
            finish()
        }
    }
}
