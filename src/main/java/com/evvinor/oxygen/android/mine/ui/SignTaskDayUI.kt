/*
 * Shows a daily sign-in task screen: it reads the stored user id, sets up the title bar and
 * buttons, then asks the server for this month's sign-in info. The reply sets the streak text and
 * the state of the commit button, and rebuilds mapDate from the signed dates. Clicks from the back
 * arrow and the commit button both go to the single onClick handler.
 */
package com.evvinor.oxygen.android.mine.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiSignTaskDayBinding
import com.evvinor.oxygen.android.mine.bean.SignBean
import com.evvinor.oxygen.android.util.DateUtils
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.tencent.mmkv.MMKV
import java.util.Calendar

class SignTaskDayUI: BaseViewBindingActivity<UiSignTaskDayBinding>(), View.OnClickListener {
    lateinit var supportFragmentManagerMy: FragmentManager

    var userId: String? = null
    var TAG:String = "接口广告"
    var advType = 0
    var todayUserAdNum = 0
    /**
     * Holds one Calendar per signed date, keyed as year.month.day with no leading zeros;
     * getSignData refills it.
     */
    var mapDate : MutableMap<String, Calendar> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kv = MMKV.defaultMMKV()!!
        userId = kv.decodeString("USER_ID")
        supportFragmentManagerMy = supportFragmentManager
        NavigationBarUtil.setViewStatusHeight(binding.include.viewHeight, this)
        binding.include.tvTitle.text = "每日任务"
        binding.include.ivBack.setOnClickListener (this@SignTaskDayUI)
        binding.tvCommit.setOnClickListener (this@SignTaskDayUI)
        // The formatted current time is passed in as the month parameter of the request.
        getSignData(DateUtils.getTimeToString(System.currentTimeMillis()))
    }

    @SuppressLint("SetTextI18n")
    private fun getSignData(time : String) {
        // Current epoch milliseconds as a string, sent with the month in the body and covered by
        // the sign header.
        val signTime = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["month"] = time
        map["signTime"] = signTime
        // scopeNetLife ties the request to this activity's lifecycle, so the awaited call and the
        // view updates after it run inside that scope.
        scopeNetLife {

            val signData = Post<SignBean>("/api/core/userSign/signInfo") {
                json(map)
                // The sign header is built from the same map sent as the body, so both entries
                // must be in the map before this call.
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            binding.tvSignDays.text = "${signData.continuityDay}天"

            val todaySignState = signData.todaySignState

            val todayAdNum =  signData.todayAdNum
            val requireAdNum =  signData.requireAdNum

            // A state of 1 means today is already signed and the button is made unclickable; any
            // other value keeps it clickable and shows ad progress, e.g. todayAdNum 2 and
            // requireAdNum 5 give "（2/5）".
            if (todaySignState == 1){
                binding.tvCommit.setBackgroundResource(R.drawable.green_6_shape)
                binding.tvCommit.text = "今日已签到，明日再来"
                binding.tvCommit.setTextColor(Color.parseColor("#58A6B2"))
                binding.tvCommit.isClickable = false
            }else{
                binding.tvCommit.setBackgroundResource(R.drawable.green_6_shape)
                binding.tvCommit.text = "立即签到（$todayAdNum/$requireAdNum）"
                binding.tvCommit.setTextColor(Color.WHITE)
                binding.tvCommit.isClickable = true
            }

            // A fresh map per reply keeps dates from an earlier call from carrying over.
            mapDate = HashMap()
            val signDates =  signData.signDates
            if (signDates.size > 0){
                signDates.forEach {
                    val split = it.split("-")
                    val year = split[0]
                    var month = split[1]
                    // Strips a single leading zero, so "05" becomes "5" while "10" stays "10".
                    if (month.startsWith("0")) {
                        month = month.subSequence(1, month.length).toString()
                    }
                    var day = split[2]
                    if (day.startsWith("0")) {
                        day = day.subSequence(1, day.length).toString()
                    }
                    // Keyed as the calendar names a day, e.g. "2026-01-05" becomes "2026.1.5".
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, so month "1" is set as 0, which is January.
                    calendar.set(year.toInt(), month.toInt() - 1, day.toInt())
                    mapDate["$year.$month.$day"] = calendar
                }
            }
        }
    }



    override fun getViewBinding(): UiSignTaskDayBinding {
        return UiSignTaskDayBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        // The view is force-unwrapped, so a null view throws here.
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvCommit -> {
                advType = 0

            }
        }
    }

}
