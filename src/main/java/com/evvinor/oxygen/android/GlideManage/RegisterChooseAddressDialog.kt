/*
 * State lives in two lists: picked holds the chosen rows in level order, and list holds the rows
 * on screen. showLevel trims picked and refills list for one level. pick appends a row and either
 * ends the dialog or requests that row's children, and the reply calls showLevel for the next
 * level.
 */
package com.evvinor.oxygen.android.GlideManage

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.register_login.adapter.SelectAreaAdapter
import com.evvinor.oxygen.android.register_login.bean.AddressAreaBean
import com.evvinor.oxygen.android.register_login.bean.MyAddressAreaBean
import com.evvinor.oxygen.android.util.ParameterJointUtil

/**
 * Picks province, city and area in turn: the provinces come grouped by initial, each pick loads the
 * next level from /pcas/findByParentCode, and the area closes the dialog with the whole address.
 */
class RegisterChooseAddressDialog(private val activity: FragmentActivity, private val listFirst: ArrayList<MyAddressAreaBean>) :
    Dialog(activity, R.style.Dialog) {

    /**
     * Receives the picked names joined by spaces, followed by the three codes in province, city,
     * area order.
     */
    interface OnSelectAddress {
        fun OnSelectAddress(string: String, provinceCode: String, cityCode: String, areaCode: String)
    }

    var onSelectCity: OnSelectAddress? = null

    /**
     * This is the adapter's backing list. It is changed in place so the adapter keeps seeing the
     * same object.
     */
    private val list = ArrayList<MyAddressAreaBean>()
    private val adapter = SelectAreaAdapter(list)
    /**
     * Holds the rows chosen so far, with index 0 for the province and index 2 for the area. Its
     * size is the level currently being picked.
     */
    private val picked = ArrayList<MyAddressAreaBean>()
    private val tvLevels: List<TextView>

    init {
        setContentView(R.layout.dialog_register_choose_address)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvLevels = listOf(findViewById(R.id.tvProvince), findViewById(R.id.tvCity), findViewById(R.id.tvArea))
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RegisterChooseAddressDialog.adapter
        }
        findViewById<android.view.View>(R.id.ivCancel).setOnClickListener { dismiss() }
        tvLevels[0].setOnClickListener { showLevel(0, listFirst) }
        // Tapping a row whose code is "-1" picks nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = list[position]
            if (item.code != "-1") pick(item)
        }
        showLevel(0, listFirst)
    }

    /**
     * Drops every pick at or past level, then labels each tab: the picked name, the prompt on the
     * level being chosen, and blank after it. For example, with picks [A, B] and level 0, both
     * picks are dropped, tab 0 shows the prompt and tabs 1 and 2 go blank.
     */
    private fun showLevel(level: Int, items: List<MyAddressAreaBean>) {
        while (picked.size > level) picked.removeAt(picked.size - 1)
        tvLevels.forEachIndexed { i, tv -> tv.text = picked.getOrNull(i)?.name ?: if (i == level) "请选择" else "" }
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    private fun pick(item: MyAddressAreaBean) {
        picked.add(item)
        // The third pick ends the dialog without a request. For example, picks X, Y and Z send "X
        // Y Z" together with their three codes.
        if (picked.size == 3) {
            onSelectCity?.OnSelectAddress(picked.joinToString(" ") { it.name }, picked[0].code, picked[1].code, picked[2].code)
            dismiss()
            return
        }
        // Captured before the request, so the reply fills the level after the row just picked: 1
        // for cities, 2 for areas.
        val level = picked.size
        val map = HashMap<String, String>()
        map["signTime"] = System.currentTimeMillis().toString()
        map["parentCode"] = item.code
        activity.scopeNetLife {
            val children = Post<List<AddressAreaBean>>("/api/core/pcas/findByParentCode") {
                json(map)
                // The sign header comes from ParameterJointUtil.valueSort applied to the same map
                // that forms the body, signTime included.
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            showLevel(level, children.map { MyAddressAreaBean(it.code, it.name, it.level) })
        }
    }
}
