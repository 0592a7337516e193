/*
 * Shows a list of task status entries for one status value, fetched from the server and reloaded
 * on demand. initData registers for EventBus events, reads the status from the fragment arguments,
 * wires the refresh controls and attaches the adapter. getListData posts the status and a
 * timestamp with a sign header, then replaces the shared list and redraws. A posted "taskRefesh"
 * message triggers the same reload, and onDestroyView unregisters from EventBus.
 */
package com.evvinor.oxygen.android.task_pack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.base_ui.ViewPager2LazyFragment
import com.evvinor.oxygen.android.databinding.FragmentTaskBagListBinding
import com.evvinor.oxygen.android.task_pack.adapter.TaskBagStatusAdapter
import com.evvinor.oxygen.android.task_pack.bean.TaskStatusBean
import com.evvinor.oxygen.android.util.ParameterJointUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentStatusBag : ViewPager2LazyFragment<FragmentTaskBagListBinding>() {
    lateinit var adapter: TaskBagStatusAdapter
    var list = ArrayList<TaskStatusBean>()
    var status = ""

    override fun initData() {
        EventBus.getDefault().register(this)
        // If the "position" argument is absent, toString on null yields the text "null", which is
        // then sent as the status.
        status = arguments?.getString("position").toString()
        binding.smart.setOnRefreshListener {
            // Refresh and load-more both close their indicator at once and refetch the whole list;
            // no page value is sent, so load-more replaces rather than appends.
            it.finishRefresh()
            getListData()
        }
        binding.smart.setOnLoadMoreListener {
            it.finishLoadMore()
            getListData()

        }
        // The adapter holds the same list object that getListData clears and refills, so the list
        // must be mutated in place rather than reassigned.
        adapter = TaskBagStatusAdapter(list, status)
        binding.recyclerView.adapter = adapter

        getListData()
    }

    private fun getListData() {


        val timestamp = System.currentTimeMillis()

        // 记录请求值
        val options = HashMap<String, String>()

        // The sign header is computed from this same map, so any new request field must be added
        // to options before the request is built.
        options["signTime"] = timestamp.toString()


        options["status"] = status


        scopeNetLife {
            val data =
                Post<ArrayList<TaskStatusBean>>("/api/core/userCloudWarehouse/userCwList") {
                    json(options)
                    addHeader("sign", ParameterJointUtil.valueSort(options))
                }.await()
            if (data.size == 0) {
                // An empty result shows the no-data image, and the list is still cleared below.
                binding.ivNodata.visibility = View.VISIBLE
            } else {

                binding.ivNodata.visibility = View.GONE
            }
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

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        // Every posted object reaches this handler, but only the string "taskRefesh" reloads the
        // list.
        if (msg == "taskRefesh") getListData()

    }
}
