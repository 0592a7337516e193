/*
 * Builds a task-pack screen with the user's avatar and name, a daily sign-in link, and three pager
 * tabs. onViewCreated sets up the title bar, wires the sign link, starts the user-info request,
 * builds one exchange page and two status pages, attaches the tabs, and then asks for today's sign
 * state. Each request posts a JSON map holding a millisecond timestamp under signTime, plus a
 * "sign" header computed from that same map. Views are updated only after the awaited response
 * arrives. Submitting a sign-in fetches the sign state again, so the link text follows the
 * server's todaySignState.
 */
package com.evvinor.oxygen.android.task_pack

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.GlideUtil
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseBindingFragment
import com.evvinor.oxygen.android.base_ui.TabLayoutAdapter
import com.evvinor.oxygen.android.databinding.FragmentTaskBagBinding
import com.evvinor.oxygen.android.mine.bean.SignBean
import com.evvinor.oxygen.android.mine.bean.UserBasicDataBean
import com.evvinor.oxygen.android.util.DateUtils
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class FragmentTaskBag : BaseBindingFragment<FragmentTaskBagBinding>() {
    /**
     * Pages in tab order. Index i here must match titles[i], so both lists need the same three
     * entries in the same order.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()
    private val titles = arrayOf("可兑换", "进行中", "已完成")
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTaskBagBinding {
        return FragmentTaskBagBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            NavigationBarUtil.setViewStatusHeight(
                binding.layout.viewHeight,
                it
            )
        }
        binding.layout.ivBack.visibility = View.GONE
        binding.layout.tvTitle.text = "任务包"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        binding.layout.ivRight.visibility = View.GONE
        binding.layout.ivRight.setImageResource(R.mipmap.task_notice)
        binding.layout.ivRight.setOnClickListener {
            ruleDialog()
        }
        // Assigning the flags replaces any other paint flags instead of adding underline to them.
        // invalidate then redraws the text with the new flags.
        binding.tvSign.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvSign.invalidate()
        binding.tvSign.setOnClickListener {
            commitSign()
        }
        // Started before the pager is built. Its result fills ivHead and tvName whenever the
        // response arrives.
        getUserData()
        fragments.add(FragmentExchangeBag())
        // it + 1 gives the two FragmentStatusBag pages the "position" arguments "1" and "2",
        // matching their tab indexes 1 and 2.
        repeat(2) {
            val fragment = FragmentStatusBag()
            val bundle = Bundle()
            bundle.putString("position", (it + 1).toString())
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val adapter: TabLayoutAdapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        //缓存fragment
        binding.viewPager.setOffscreenPageLimit(titles.size)
        // Labels tab i with titles[i]. attach() keeps tab selection and pager position in step.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = titles[i]
        }.attach()
        getSignData(DateUtils.getTimeToString(System.currentTimeMillis()))

    }

    private fun ruleDialog() {
        // Shows the rule layout at 80% of the width. Both the close icon and the commit button
        // only dismiss it.
        LDialog.init(childFragmentManager)
            .setLayoutRes(R.layout.dialog_exchange_rule)
            .setBackgroundDrawableRes(R.drawable.white_15_shape)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setViewHandlerListener(object : ViewHandlerListener() {

                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val cancel = holder.getView<ImageView>(R.id.ivDelete)
                    val commit = holder.getView<TextView>(R.id.tvCommit)
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    commit.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }).show()
    }

    private fun commitSign() {
        val time = System.currentTimeMillis().toString()
        val map: HashMap<String, String> = HashMap()
        map["signTime"] = time
        scopeNetLife {

            // The toast and the refresh below run only after await returns. The header is built
            // from the same map that is sent as the body.
            Post<String>("/api/core/userSign/signSubmit") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("已提交签到")
            // Fetches the sign state again so tvSign shows the server's state after the
            // submission.
            getSignData(DateUtils.getTimeToString(System.currentTimeMillis()))
        }
    }

    private fun getUserData() {
        val time = System.currentTimeMillis().toString()
        val map: HashMap<String, String> = HashMap()
        map["signTime"] = time
        scopeNetLife {
            val dataUserPersonCenter = Post<UserBasicDataBean>("/api/core/user/getUserInfo") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            // The avatar URL from the response is loaded into ivHead through GlideUtil in circular
            // form.
            GlideUtil.setCircleImageView(dataUserPersonCenter.avatar, binding.ivHead, context)
            binding.tvName.text = dataUserPersonCenter.nickname
        }
    }

    private fun getSignData(dateDay: String) {

        val time = System.currentTimeMillis().toString()
        val map: HashMap<String, String> = HashMap()
        // "month" gets whatever DateUtils.getTimeToString returns for the current time. signTime
        // gets the raw milliseconds.
        map["month"] = dateDay
        map["signTime"] = time
        scopeNetLife {
            val signInfo = Post<SignBean>("/api/core/userSign/signInfo") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            // Only a todaySignState of exactly 1 shows the signed text. Any other value, such as
            // 0, shows the sign-in invitation.
            if (signInfo.todaySignState == 1) {
                binding.tvSign.text = "已签到"
            } else {
                binding.tvSign.text = "签到领福利"
            }
        }
    }


}
