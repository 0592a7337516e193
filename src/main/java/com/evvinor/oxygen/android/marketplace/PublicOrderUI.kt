/*
 * Screen for publishing a buy order, where the user picks one quantity and one or more receiving
 * methods and then submits them to the server. onCreate wires the header and the commit button,
 * builds the two pickers, and starts two requests: one for the unit price and one for the allowed
 * quantities. The quantity grid is single-choice: it stores pointsNum and computes the total from
 * pointsCnyPrice. The payment row is multi-choice and records the chosen payTypes in map. Commit
 * goes ahead only when pointsNum is non-empty and map has an entry.
 */
package com.evvinor.oxygen.android.marketplace

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiPublicOrderBinding
import com.evvinor.oxygen.android.marketplace.adapter.PublicOrderPayAdapter
import com.evvinor.oxygen.android.marketplace.adapter.SelectBuyNumAdapter
import com.evvinor.oxygen.android.marketplace.bean.MarketCentryDataBean
import com.evvinor.oxygen.android.marketplace.bean.SelectNumBean
import com.evvinor.oxygen.android.marketplace.bean.SelectPayBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class PublicOrderUI : BaseViewBindingActivity<UiPublicOrderBinding>() {

    /**
     * Null until the trade-info response arrives. It stays a string and is parsed into a
     * BigDecimal only when a quantity is tapped.
     */
    var pointsCnyPrice: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置边距
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        binding.layout.tvTitle.text = "发布"
        binding.layout.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCommit.setOnClickListener {
            if (TextUtils.isEmpty(pointsNum)) {
                Toaster.showShort("请选择求购数量")
                return@setOnClickListener
            }
            // map holds exactly the selected payment rows, so size 0 means nothing is selected.
            if (map.size == 0) {
                Toaster.showShort("请选择收款方式")
                return@setOnClickListener
            }
            publishData()
        }

        // setSelectNumView runs before getTabData starts its request, so adapterNum is assigned
        // before that response calls notifyDataSetChanged on it.
        getMartketpalceCentryData()
        setPatMethondView()
        setSelectNumView()
        getTabData()
    }

      lateinit var  adapterNum: SelectBuyNumAdapter
    private fun setSelectNumView() {
        binding.recyclerViewNum.layoutManager = GridLayoutManager(this, 3)
        adapterNum = SelectBuyNumAdapter(listNum)
        binding.recyclerViewNum.adapter = adapterNum
        // Clearing every flag before setting the tapped one keeps exactly one quantity selected.
        // notifyDataSetChanged then redraws every cell so the old highlight disappears.
        adapterNum.setOnItemClickListener { adapter, view, position ->
            //单选
            for (i in listNum.indices) {
                listNum[i].select = false
            }
            listNum[position].select = true
            adapterNum.notifyDataSetChanged()
            // Stores the tapped Int as text, for example 100 becomes "100".
            pointsNum = listNum[position].num.toString()
            var   num =  BigDecimal(pointsNum)
            // Total is quantity times the unit price held as strings, e.g. "100" × "0.50" gives
            // 50.00, since BigDecimal keeps the summed scale. Until getMartketpalceCentryData has
            // set pointsCnyPrice, the quantity is chosen and no total is shown.
            var   totalPrice =  num.multiply(BigDecimal(pointsCnyPrice ?: return@setOnItemClickListener))
            binding.tvTotalPrice.text = totalPrice.toString()

        }
    }

    lateinit var adapter: PublicOrderPayAdapter
    /**
     * icon, names and payTypes are parallel lists read by the same index. For example, index 1
     * pairs the WeChat icon with "微信" and type 20.
     */
    var icon = arrayListOf(
        R.mipmap.alipay_icon,
        R.mipmap.wechat_icon,
        R.mipmap.bank_icon
    )
    var names = arrayListOf(
        "支付宝", "微信", "银行卡"
    )
    var payTypes = arrayListOf(
        10, 20, 30
    )

    var list = ArrayList<SelectPayBean>()

    private fun setPatMethondView() {
        for (i in names.indices) {
            var payBean =
                SelectPayBean(names[i], icon[i], false, payTypes.get(i))
            list.add(payBean)
        }

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        adapter = PublicOrderPayAdapter(list)
        binding.recyclerView.adapter = adapter

        // Tapping toggles a row. A selected row is removed from map, and an unselected row is put
        // as position → payType. Tapping 支付宝 and then 银行卡 gives {0:10, 2:30}.
        adapter.setOnItemClickListener { adapter, view, position ->
            var select = list[position].select
            if (select) {
                map.remove(position)
            } else {
                map.put(position, list[position].payType)
            }
            list[position].select = !select
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A LinkedHashMap keeps insertion order, so paymentArray lists the types in the order they
     * were tapped.
     */
    var map = LinkedHashMap<Int, Int>()
    private fun publishData() {
        //获得选中的收款方式列表，转成json，传参
        var array = JSONArray()
        // This loop reads the field map. The local declaration below shadows it, so from that
        // point on map names the request body.
        for ((key, value) in map.entries) {
            array.put(value)
        }

        var time = System.currentTimeMillis().toString()
        //求购数量
        var  map  = HashMap<String,Any>()
        map.put("pointsNum", pointsNum)
        map.put("paymentArray", array) //收款方式
        map.put("signTime",time)
        scopeDialog {
            Post<String>("/api/core/otcOrder/create") {
                json(map)
                // The signature is computed from the same map that is sent as the body, so every
                // entry, including signTime, must be put before this call.
                addHeader("sign", ParameterJointUtil.valueSortObject(map))
            }.await()
            // Reached only if await returns without throwing. On failure the toast, finish and
            // event are all skipped.
            Toaster.showShort("已发布求购单")
            finish()
            EventBus.getDefault().post("publishOrder")


        }

    }


    /**
     * If a quantity is tapped before this response arrives, no total is shown until a quantity is
     * tapped again.
     */
    private fun getMartketpalceCentryData() {
        var time = System.currentTimeMillis().toString()
        var map = HashMap<String, String>();
        map.put("signTime", time)
        scopeNetLife {
            var bean = Post<MarketCentryDataBean>("/api/core/otcOrder/getTradeInfo") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            pointsCnyPrice = bean.pointsCnyPrice

            binding.tvPrice.text = pointsCnyPrice

        }
    }

    var listNum = ArrayList<SelectNumBean>()
    /**
     * An empty string means no quantity has been picked, and the commit check relies on that.
     */
    var pointsNum : String = ""
    private fun getTabData() {
        var time = System.currentTimeMillis().toString()
        //求购数量
        var map = HashMap<String, String>();
        map.put("signTime", time)
        scopeNetLife {
            var listValue = Post<ArrayList<Int>>("/api/core/otcOrder/getBuyNumList") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()

            // Each allowed quantity is appended unselected to listNum, the same list adapterNum
            // displays.
            for (value in listValue) {
                var bean = SelectNumBean(   value, false)
                listNum.add(bean)
            }
            adapterNum.notifyDataSetChanged()
        }
    }

    override fun getViewBinding(): UiPublicOrderBinding {
        return UiPublicOrderBinding.inflate(layoutInflater)
    }

}
