/*
 * Shows one trade order, loaded by the id passed in the starting intent, and lets the viewer act
 * on it according to its status and to visualAngle from the server. getOrderDetailData fills the
 * screen and sets the shared fields status, visualAngle, voucherUrl and qrCode, which onClick then
 * reads to choose between viewing an image, picking one, uploading a voucher or confirming
 * receipt. A picked image goes through getOssUrl, which asks the server for a signed address, and
 * then uploadFile, which PUTs the file there and keeps that address without its query as
 * buyPayPhoto. uploadBuyPayPhoto and sellSureOrderDone each post to the server and then reload the
 * detail, and a TimeCount countdown also reloads it when it runs out.
 */
package com.evvinor.oxygen.android.order

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.GlideEngine
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiOrderDetailBinding
import com.evvinor.oxygen.android.dialog.DialogUtil
import com.evvinor.oxygen.android.mine.bean.FileUrlBean
import com.evvinor.oxygen.android.mine.ui.PhotoBrowseActivity
import com.evvinor.oxygen.android.order.bean.OrderDetailBean
import com.evvinor.oxygen.android.util.DateUtils
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xuexiang.xui.utils.StatusBarUtils

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

class OrderDetailUI : BaseViewBindingActivity<UiOrderDetailBinding>(), View.OnClickListener {
    /**
     * Order status from the last detail load, using the codes listed in the detail loader; it
     * stays 0 until the first load arrives, so the commit button does nothing before then.
     */
    var status = 0
    /**
     * Read from the "orderId" extra; toString turns a missing extra into the text "null" instead
     * of throwing.
     */
    var orderId = ""
    /**
     * Image address from the order's userPayment, opened in PhotoBrowseActivity from the look-code
     * link; while it is empty the link does nothing.
     */
    var qrCode = ""
    /**
     * Local path of the image picked in selectPhotoView; uploadFile reads the file to send from
     * this path.
     */
    var compressPath: String? = null
    /**
     * Set only after the upload returns 200; in status 10 the commit button refuses to submit
     * while it is empty.
     */
    var buyPayPhoto: String? = null
    /**
     * Opened in getOssUrl and dismissed by whichever of the request or upload callbacks ends the
     * flow.
     */
    var createLoadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true, 0)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        // Underlines the look-code text so it reads as a link.
        binding.tvLookCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvLookCode.invalidate()
        binding.layout.ivBack.setImageResource(R.mipmap.white_back)
        binding.layout.tvTitle.text = "订单详情"
        binding.layout.tvTitle.setTextColor(Color.WHITE)
        orderId = intent.getStringExtra("orderId").toString()
        setListenView()
        getOrderDetailData()
    }

    private fun setListenView() {
        binding.tvCommit.setOnClickListener(this)
        binding.addPhoto.setOnClickListener(this)
        binding.tvLookCode.setOnClickListener(this)
        binding.tvCopySellUserPhone.setOnClickListener(this)
        binding.tvCopyBuyUserPhone.setOnClickListener(this)
        binding.layout.ivBack.setOnClickListener(this)
        binding.smart.setEnableLoadMore(false)
        // The spinner is closed at once and the reload runs on its own, so the indicator does not
        // wait for the network.
        binding.smart.setOnRefreshListener {
            it.finishRefresh()
            getOrderDetailData()
        }
    }

    override fun getViewBinding(): UiOrderDetailBinding =
        UiOrderDetailBinding.inflate(layoutInflater)

    /**
     * Voucher image address for this order as sent by the server; it is shown in the addPhoto view
     * and opened full-screen on tap.
     */
    var voucherUrl: String? = null
    /**
     * Viewer's side in the order: the code lets 1 upload and submit a payment voucher in status
     * 10, and lets 0 view the voucher and confirm it in status 20.
     */
    var visualAngle = 0
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvLookCode -> {
                if (!TextUtils.isEmpty(qrCode)) {
                    val list = arrayListOf<String>()
                    list.add(qrCode)
                    intent = Intent(this, PhotoBrowseActivity::class.java)
                    intent.putExtra("select", 0)
                    intent.putStringArrayListExtra("list", list)
                    startActivity(intent)
                }
            }
            R.id.tvCopyBuyUserPhone -> {
                copyContent(binding.tvCopyBuyUserPhone.text.toString().trim())
            }
            R.id.tvCopySellUserPhone -> {
                copyContent(binding.tvCopySellUserPhone.text.toString().trim())
            }
            R.id.addPhoto -> {
                // Side 0 only views the existing voucher, if there is one; any other value opens
                // the image picker.
                if (visualAngle == 0) {
                    if (!TextUtils.isEmpty(voucherUrl)) {
                        val list = arrayListOf<String>()
                        list.add(voucherUrl!!)
                        intent = Intent(this, PhotoBrowseActivity::class.java)
                        intent.putExtra("select", 0)
                        intent.putStringArrayListExtra("list", list)
                        startActivity(intent)
                    }
                } else {
                    openPhoto()
                }
            }
            R.id.tvCommit -> {
                // Only two combinations act: status 10 with side 1 submits the uploaded voucher,
                // and status 20 with side 0 asks for confirmation first. All other cases do
                // nothing.
                if (status == 10) {
                    if (visualAngle == 1) {
                        if (TextUtils.isEmpty(buyPayPhoto)) {
                            Toaster.showShort("请先上传支付凭证")
                            return
                        }
                        uploadBuyPayPhoto()
                    }
                } else if (status == 20) {
                    if (visualAngle == 0) {
                        sellOrderNotice()
                    }
                }

            }
            R.id.ivBack->   finish()
        }
    }

    /**
     * Shows a centered confirmation dialog at 80% of the screen width; cancel just closes it, and
     * only its commit button calls sellSureOrderDone, after closing the dialog.
     */
    private fun sellOrderNotice() {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_order_complain)
            .setBackgroundDrawableRes(R.drawable.white_10_shape)
            .setWidthScale(0.80f)
            .setGravity(Gravity.CENTER)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val tvCancel = holder.getView<TextView>(R.id.tvCancel)
                    val tvCommit = holder.getView<TextView>(R.id.tvCommit)
                    tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvCommit.setOnClickListener {
                        dialog.dismiss()
                        sellSureOrderDone()
                    }
                }
            }).show()
    }

    /**
     * Posts the order id with the current time as signTime and puts ParameterJointUtil.valueSort
     * of the same map into the sign header, then writes the result into the views and the shared
     * fields. It runs on open, on pull-to-refresh, after each action and when the countdown ends.
     */
    private fun getOrderDetailData() {
        val signTime = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["signTime"] = signTime
        map["id"] = orderId
        scopeNetLife {
            val detail = Post<OrderDetailBean?>("/api/core/otcOrder/orderDetail") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            // A null body throws here, before any view or field is updated.
            binding.tvTotalPrice.text = detail!!.cnyAmount
            binding.tvPrice.text = detail.pointsPrice
            binding.tvNum.text = detail.pointsNum
            binding.tvBuyNickName.text = detail.buyNickname
            binding.tvCopyBuyUserPhone.text = detail.buyMobile
            binding.tvSellNickName.text = detail.sellNickname
            binding.tvCopySellUserPhone.text = detail.sellMobile
            val userPayment = detail.userPayment
            qrCode = userPayment.qrCode
            // Types other than 10, 20 and 30 leave the icon and text from the previous load in
            // place.
            when (userPayment.type) {
                10 -> {
                    binding.ivPayStatus.setImageResource(R.mipmap.alipay_icon)
                    binding.tvPayStatus.text = "支付宝：${userPayment.accountNo}"
                }
                20 -> {
                    binding.ivPayStatus.setImageResource(R.mipmap.wechat_icon)
                    binding.tvPayStatus.text = "微信：${userPayment.accountNo}"
                }
                30 -> {
                    binding.ivPayStatus.setImageResource(R.mipmap.bank_icon)
                    binding.tvPayStatus.text = "银行卡：${userPayment.accountNo}"
                }
            }
            // These three fields are refreshed on every load, so onClick always acts on the latest
            // server state.
            status = detail.status
            voucherUrl = detail.voucherUrl
            visualAngle = detail.visualAngle
            // Only 待付款 counts down; a timer left from that state would keep writing tvTime.
            if (status != 10) countDownTimer?.cancel()
            //10-待付款 20-待确认 40-已完成 50-已取消
            if (status == 10) {
              //状态
                binding.tvStatus.text = "待付款"
                binding.ivStatus.setImageResource(R.mipmap.daifukuan)
                // The countdown arrives in seconds and is turned into milliseconds, e.g. 900
                // becomes 900000, which the timer shows ticking down once per second. Zero marks
                // the order expired and starts no timer.
                val cancelCountdown = detail.cancelCountdown * 1000
                if (cancelCountdown == 0) {
                    binding.tvStatus.text = "订单已失效"
                } else {
                    timeCountShow(cancelCountdown.toLong(), "剩余付款时间：")
                }
                // Side 1 still has to pay, so it gets the upload placeholder and a commit button;
                // the other side sees the voucher and a waiting message.
                if (visualAngle == 1) {
                    binding.addPhoto.setImageResource(R.mipmap.order_upload_pay)
                    binding.tvCommit.text = "去付款"
                    binding.tvCommit.visibility = View.VISIBLE
                    binding.tvText.visibility = View.GONE
                } else {
                    Glide.with(this@OrderDetailUI).load(voucherUrl).into(binding.addPhoto)
                    binding.tvCommit.visibility = View.GONE
                    binding.tvText.visibility = View.VISIBLE
                    binding.tvText.text = "等待买家付款..."
                }
            } else if (status == 20) {
                binding.tvStatus.text = "待确认"
                binding.ivStatus.setImageResource(R.mipmap.daiqueren)
                binding.tvTime.text = "待卖家确认"
                Glide.with(this@OrderDetailUI).load(voucherUrl).into(binding.addPhoto)
                if (visualAngle == 0) {
                    binding.tvCommit.text = "确认"
                    binding.tvCommit.visibility = View.VISIBLE
                    binding.tvText.visibility = View.GONE
                } else {
                    binding.tvCommit.visibility = View.GONE
                    binding.tvText.visibility = View.VISIBLE
                    binding.tvText.text = "等待卖家确认..."
                }
            } else if (status == 40) {
                binding.tvStatus.text = "已完成"
                binding.tvTime.text = ""
                // Resource 0 clears the status icon for finished and cancelled orders.
                binding.ivStatus.setImageResource(0)
                Glide.with(this@OrderDetailUI).load(voucherUrl).into(binding.addPhoto)
                binding.tvCommit.visibility = View.GONE
                binding.tvText.visibility = View.GONE
            } else if (status == 50) {
                binding.tvStatus.text = "已取消"
                binding.tvTime.text = ""
                binding.ivStatus.setImageResource(0)
                Glide.with(this@OrderDetailUI).load(voucherUrl).into(binding.addPhoto)
                binding.tvCommit.visibility = View.GONE
                binding.tvText.visibility = View.GONE
            }
        }
    }

    /**
     * Puts the text on the system clipboard as plain text; the toast names a phone number because
     * both callers pass one of the two phone fields.
     */
    private fun copyContent(content: String) {
        //创建剪贴板管理器
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        //创建ClipData对象
        val clip = ClipData.newPlainText("Label", content)
        //添加ClipData对象到ClipboardManager
        clipboard.setPrimaryClip(clip)
        Toaster.showShort("手机号码已复制")
    }

    /**
     * At most one countdown runs at a time: timeCountShow cancels the old one before starting a
     * new one, and loads with a status other than 10 as well as onDestroy cancel it.
     */
    var countDownTimer: TimeCount? = null

    private fun timeCountShow(millisInFuture: Long, content: String) { //设置倒计时，每隔一秒执行一次方法
        countDownTimer?.cancel()
        // A one-second interval gives one onTick per second to refresh the remaining time.
        countDownTimer = TimeCount(millisInFuture, 1000L, content)
        countDownTimer!!.start()
    }

    /**
     * Writes content plus the formatted remaining time to tvTime on each tick; at the end it shows
     * the order as expired and reloads the detail so the server's new status replaces it.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long, content: String) :
        CountDownTimer(millisInFuture, countDownInterval) {
        var content = ""
        override fun onFinish() {
            binding.tvTime.text = "订单已失效"
            getOrderDetailData()
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvTime.text = content + DateUtils.formatTime(millisUntilFinished)
        }

        init {
            this.content = content
        }
    }

    /**
     * Cancelling here keeps a running timer from writing to the views or starting a reload after
     * the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * From Android 11 (API 30) the picker opens only with all-files access; without it the system
     * settings page for that permission opens instead, and the user has to tap again after
     * granting it.
     */
    private fun openPhoto() {
        val sdkInt = Build.VERSION.SDK_INT
        //Android 11 新增权限
        if (sdkInt >= Build.VERSION_CODES.R) {
            val externalStorageManager = Environment.isExternalStorageManager()
            //是否有权限管理所有文件
            if (!externalStorageManager) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            } else {
                //有权限，该做什么做什么事
                selectPhotoView()
            }
        } else {
            selectPhotoView()
        }
    }

    /**
     * Single-selection mode, so the result is read at index 0; a cancelled pick changes nothing.
     */
    private fun selectPhotoView() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    compressPath = result[0].realPath
                    getOssUrl()
                }

                override fun onCancel() {}
            })
    }

    private fun getOssUrl() {
        // The dialog is opened here and dismissed in the upload callbacks below, or here when no
        // upload address comes back, since then no upload starts.
        createLoadingDialog = DialogUtil.createLoadingDialog(this, "加载...")
        val signTime = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        // The upload-address request always asks for type 10 and suffix png, whatever format the
        // picked file has.
        map["type"] = "10"
        map["suffix"] = "png"
        map["signTime"] = signTime
        scopeNetLife {
            val fileUrlBean = Post<FileUrlBean>("/api/other/aliyun/oss/getUploadUrl") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.runCatching { await() }.onFailure { createLoadingDialog!!.dismiss() }.getOrThrow()
            uploadFile(fileUrlBean.signatureUrl)
        }
    }

    private fun uploadFile(signatureUrl: String) {
        // A separate OkHttp client sends the PUT straight to the signed address, without the sign
        // header used for the app's own endpoints.
        val client = OkHttpClient.Builder().build()
        val mediType: MediaType? = "application/octet-stream".toMediaTypeOrNull()
        // The picked file is sent as raw bytes from compressPath.
        val requestBody = RequestBody.create(mediType, File(compressPath))
        val request: Request = Request.Builder()
            .url(signatureUrl)
            .method("PUT", requestBody)
            .addHeader("Content-Type", "application/octet-stream")
            .addHeader("x-oss-meta-author", "example-author")
            .build()
        // OkHttp runs these callbacks off the main thread, so view changes go through
        // runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                createLoadingDialog!!.dismiss()
                Log.i("接口", "onFailure: " + e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                createLoadingDialog!!.dismiss()
                // Only the status is read, so the body is released at once.
                response.close()
                val code = response.code
                Log.i("接口", "onResponse: $code")
                if (code == 200) {
                    // The signature sits in the query part of the signed address, so only the text
                    // before '?' is kept as the voucher address, e.g. "a/b.png?x=1" becomes
                    // "a/b.png".
                    buyPayPhoto = signatureUrl.split("?")[0]
                    runOnUiThread {
                        Glide.with(this@OrderDetailUI).load(buyPayPhoto)
                            .into(binding.addPhoto)
                    }
                }
            }
        })
    }
    /**
     * Submits buyPayPhoto as the order's voucher under scopeDialog, signed in the same way as the
     * other calls; on success it shows a toast and reloads so the screen follows the server's new
     * status.
     */
    private fun uploadBuyPayPhoto() {
        val signTime = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["signTime"] = signTime
        // onClick calls this only after checking that buyPayPhoto is not empty, so the non-null
        // assertion holds on that path.
        map["voucherUrl"] = buyPayPhoto!!
        map["id"] = orderId
       scopeDialog {
            Post<String>("/api/core/otcOrder/upLoadVoucher") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("支付凭证上传成功")
            getOrderDetailData()
        }
    }
    /**
     * Posts receipt confirmation for the order and reloads to show the resulting status; it is
     * reached only from the commit button in sellOrderNotice's dialog.
     */
    private fun sellSureOrderDone() {
        val signTime = System.currentTimeMillis().toString()
        val map = HashMap<String, String>()
        map["signTime"] = signTime
        map["id"] = orderId
       scopeDialog {
            Post<String>("/api/core/otcOrder/confirmRecv") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            getOrderDetailData()
        }
    }
}
