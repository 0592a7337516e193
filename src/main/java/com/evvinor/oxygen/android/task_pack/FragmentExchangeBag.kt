/*
 * Shows a pull-to-refresh list of exchangeable items and lets the user exchange one after entering
 * a transaction password. initData wires the list gestures and the row button, then loads the
 * list. A row tap opens a password dialog, and its commit posts the exchange; on success the list
 * reloads and a refresh event is broadcast. Both requests send a signTime value plus a sign header
 * built from the same map.
 */
package com.evvinor.oxygen.android.task_pack

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.ViewPager2LazyFragment
import com.evvinor.oxygen.android.databinding.FragmentTaskBagListBinding
import com.evvinor.oxygen.android.mine.ui.SafePwdSetUI
import com.evvinor.oxygen.android.task_pack.adapter.TaskBagExchangeAdapter
import com.evvinor.oxygen.android.task_pack.bean.TaskExchangeBean
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class FragmentExchangeBag: ViewPager2LazyFragment<FragmentTaskBagListBinding>() {

    private lateinit var adapter: TaskBagExchangeAdapter
    /**
     * The adapter holds this same instance, so loads clear and refill it in place instead of
     * assigning a new list.
     */
    private var list = ArrayList<TaskExchangeBean>()
    override fun initData() {
        binding.smart.setOnRefreshListener {
            // The indicator is closed at once, before the request starts, so it never waits on the
            // network.
            it.finishRefresh()
            getListData()
        }
        binding.smart.setOnLoadMoreListener {
            // No page parameter is sent, so load more fetches and replaces the whole list again.
            it.finishLoadMore()
            getListData()
        }
        adapter = TaskBagExchangeAdapter(list)
        binding.recyclerView.adapter = adapter
        adapter.addOnItemChildClickListener(R.id.tvCommit, object : BaseQuickAdapter.OnItemChildClickListener<TaskExchangeBean> {
            override fun onItemClick(adapter: BaseQuickAdapter<TaskExchangeBean, *>, view: View, position: Int) {
                // The position indexes the shared list, which matches what the adapter currently
                // shows.
                dialogPwd(list[position].id)
            }
        })
        getListData()
    }

    //兑换
    private fun dialogPwd(id: Int) {
        // Shown through childFragmentManager so the dialog is tied to this fragment, at 80% of the
        // screen width.
        LDialog.init(childFragmentManager)
            .setLayoutRes(R.layout.dialog_input_pwd)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawableRes(0)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
                    val tvForgetPwd = holder.getView<TextView>(R.id.tvForgetPwd)
                    val tvCommit = holder.getView<TextView>(R.id.tvCommit)
                    val etPwd = holder.getView<EditText>(R.id.etPwd)
                    ivDelete.setOnClickListener { dialog.dismiss() }
                    tvForgetPwd.setOnClickListener { startActivity(Intent(context, SafePwdSetUI::class.java)) }
                    tvCommit.setOnClickListener {
                        val pwd = etPwd.text.toString().trim()
                        // The input is trimmed first, so a password of only spaces also gets the
                        // prompt and sends nothing.
                        if (TextUtils.isEmpty(pwd)) {
                            Toaster.showShort("请输入交易密码")
                            return@setOnClickListener
                        }
                        exchangeData(id.toString(), pwd)
                        // The dialog closes as soon as the request starts; success or failure is
                        // handled in exchangeData, not here.
                        dialog.dismiss()
                    }
                }
            })
            .show()
    }

    private fun getListData() {
        val time = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["signTime"] = time
        scopeNetLife {
            val data: ArrayList<TaskExchangeBean> =
                Post<ArrayList<TaskExchangeBean>>("/api/core/userCloudWarehouse/exchangeList") {
                    json(map)
                    // The sign header is computed from the finished map, so every field must be
                    // set before this call.
                    addHeader("sign", ParameterJointUtil.valueSort(map))
                }.await()
            // Runs only after await returns; if the request throws, the current list stays as it
            // was.
            list.clear()
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTaskBagListBinding {
        return FragmentTaskBagListBinding.inflate(inflater, container, false)
    }

    //兑换
    private fun exchangeData(listId: String, payPwd: String) {
        val time = System.currentTimeMillis().toString()
        val map = java.util.HashMap<String, String>()
        map["signTime"] = time
        // The item id goes out as a string under basicCwId, next to the password.
        map["basicCwId"] = listId
        map["payPwd"] = payPwd
        scopeNetLife {
            Post<String>("/api/core/userCloudWarehouse/exchange") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("兑换成功")
            getListData()
            // Listeners must match this exact string to react to the exchange.
            EventBus.getDefault().post("taskRefesh")
        }
    }
}
