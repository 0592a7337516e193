/*
 * Shows the user's team screen: a header card with the parent member's avatar, nickname, masked
 * phone and nine team counters, plus a paged list of child members. Two signed POST requests feed
 * it: getDataInfo fills the header and sets parentMobile, and getListData fills the shared list,
 * one page at a time, based on pageNum. Pull-to-refresh resets to page 1 and reloads both, while
 * load-more only asks for the next list page. Tapping a phone number in the header or in a row
 * goes through callPhone, which asks for the phone permission before opening the dialer.
 */
package com.evvinor.oxygen.android.mine.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.GlideUtil
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.AdapterTeamBinding
import com.evvinor.oxygen.android.databinding.UiMyteamBinding
import com.evvinor.oxygen.android.mine.bean.MyTeamBean
import com.evvinor.oxygen.android.mine.bean.MyTeamInfoBean
import com.evvinor.oxygen.android.mine.bean.RecordTeam
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import com.permissionx.guolindev.PermissionX
import java.util.HashMap

/**
 * 我的团队
 */
class MyTeamUI : BaseViewBindingActivity<UiMyteamBinding>() {

    /**
     * Null until getDataInfo returns, and then holds the full, unmasked number that the header
     * phone tap dials.
     */
    var parentMobile: String? = null
    lateinit var adapter: TeamAdapter
    /**
     * The rows the adapter draws; page 1 clears it and every page appends its records, so the row
     * tap indexes it by position.
     */
    var list: ArrayList<RecordTeam> = ArrayList()
    /**
     * One-based page counter sent as pageNum; refresh sets it back to 1 and load-more adds 1.
     */
    var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        binding.layout.tvTitle.text = "我的团队"
        binding.layout.ivBack.setOnClickListener {
            finish()
        }

        binding.tvPhone.setOnClickListener {
            // Until the team info has come back there is no number to dial.
            parentMobile?.let { callPhone(it) }
        }

        binding.smartRefresh.setOnRefreshListener {
            // The spinner is closed at once rather than when the requests finish, so it never
            // waits on the network.
            it.finishRefresh()
            pageNum = 1
            getListData()
            getDataInfo()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Incrementing before the call means the request carries the new page, e.g. 1 becomes
            // 2 and asks for rows 11 to 20 at pageSize 10.
            it.finishLoadMore()
            pageNum += 1
            getListData()
        }
        adapter = TeamAdapter(list)
        binding.recyclerView.adapter = adapter

        // The position indexes the activity's list, which is the same list given to TeamAdapter,
        // so the full number is dialled, not the masked text.
        adapter.addOnItemChildClickListener(R.id.tvPhone)
        { adapter, view, position ->
            callPhone(list[position].mobile)
        }
        getListData()
        getDataInfo()
    }

    private fun getDataInfo() {
        val nowTime = System.currentTimeMillis().toString()
        val body = HashMap<String, String>()
        body["signTime"] = nowTime
        scopeNetLife {
            // The sign header is computed from the same map that is sent as the JSON body, with
            // signTime set to the current millis.
            val data = Post<MyTeamInfoBean>("/api/core/userTeam/getTeamInfo") {
                json(body)
                addHeader("sign", ParameterJointUtil.valueSort(body))
            }.await()
            parentMobile = data.parentMobile
            GlideUtil.setCircleImageView(data.parentAvatar, binding.ivHead, this@MyTeamUI)
            binding.tvNickName.text = data.parentNickname
            // Masks the middle four digits, e.g. 13812345678 becomes 138 + **** + 5678 (characters
            // 0–2, then 7 onward).
            binding.tvPhone.text = parentMobile!!.substring(0, 3) + "****" +
                    parentMobile!!.substring(7, parentMobile!!.length)
            binding.tvOne.text = data.directNum.toString()
            binding.tvTwo.text = data.smallNum.toString()
            binding.tvThree.text = data.teamNum.toString()
            binding.tvFour.text = data.directActiveNum.toString()
            binding.tvFive.text = data.smallActiveNum.toString()
            binding.tvSix.text = data.teamActiveNum.toString()
            binding.tvSeven.text = data.flowVal.toString()
            binding.tvEight.text = data.smallFlowVal.toString()
            binding.tvNine.text = data.teamFlowVal.toString()
        }
    }

    private fun getListData() {
        val nowTime = System.currentTimeMillis().toString()
        val body = HashMap<String, String>()
        body["signTime"] = nowTime
        // pageNum is read into the body now, so a later change to the field does not alter this
        // request or the page-1 check below.
        body["pageNum"] = pageNum.toString()
        // Ten rows per page with DESC ordering; the signed body must carry these same values.
        body["pageSize"] = "10"
        body["orderType"] = "DESC"
        scopeNetLife {
            val data = Post<MyTeamBean>("/api/core/userTeam/getChildList") {
                json(body)
                addHeader("sign", ParameterJointUtil.valueSort(body))
            }.await()
            val record = data.record
            // Only page 1 replaces the list and decides the empty-state image. Later pages just
            // append, so an empty later page leaves both unchanged. The page is the one this
            // request asked for.
            if (body["pageNum"] == "1") {
                if (record.size == 0) {
                    binding.ivNodata.visibility = View.VISIBLE
                } else {
                    binding.ivNodata.visibility = View.GONE
                }
                list.clear()
            }
            // Rows are appended after any clear, and the whole list is redrawn, not just the new
            // range.
            list.addAll(record)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone(phone: String) {
        // The dialer opens only when CALL_PHONE is granted; on denial only a toast is shown and no
        // number is dialled.
        PermissionX.init(this)
            .permissions(Manifest.permission.CALL_PHONE)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:" + phone)
                    intent.data = data
                    startActivity(intent)
                } else {
                    Toaster.showShort("打电话需要您手机的电话权限")
                }
            }
    }

    override fun getViewBinding(): UiMyteamBinding {
        return UiMyteamBinding.inflate(layoutInflater)
    }

    /**
     * Binds RecordTeam rows to AdapterTeamBinding views, masking each phone the same way as the
     * header.
     */
    class TeamAdapter(list: ArrayList<RecordTeam>) :
        BaseQuickAdapter<RecordTeam, TeamAdapter.MyViewHolder>(list) {


        override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RecordTeam?) {
            // item is asserted non-null, so every position must map to a real record in the list.
            GlideUtil.setCircleImageView(item!!.avatar, holder.binding.ivHead, context)
            holder.binding.tvNickName.text = item.nickname
            val phone = item.mobile
            holder.binding.tvPhone.text = phone.substring(0, 3) + "****" + phone.substring(
                7, phone.length
            )
            holder.binding.tvOne.text = item.directActiveNum.toString()
            holder.binding.tvTwo.text = item.smallActiveNum.toString()
            holder.binding.tvThree.text = item.teamActiveNum.toString()

            holder.binding.tvTime.text = "注册时间：${item.registerTime}"
            holder.binding.tvFour.text = item.flowVal.toString()
            holder.binding.tvFive.text = item.smallFlowVal.toString()
            holder.binding.tvSix.text = item.teamFlowVal.toString()

            val textView = holder.binding.tvSignStatus
            // A todaySignState of 0 shows the not-signed text in dark grey; any other value counts
            // as signed and is shown in purple.
            if (item.todaySignState == 0) {
                textView.text = "未签到"
                textView.setTextColor(Color.parseColor("#141519"))
            } else {
                textView.text = "已签到"
                textView.setTextColor(Color.parseColor("#6C44FF"))
            }
        }


        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): MyViewHolder {
            return MyViewHolder(parent)
        }

        /**
         * The binding defaults to an inflation with attachToRoot false, so the RecyclerView
         * attaches the row itself.
         */
        class MyViewHolder(
            parent: ViewGroup, val binding: AdapterTeamBinding = AdapterTeamBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
