/*
 * Lets the user view or enter a payment account (real name, account number typed twice and a QR
 * image) for the type passed in the launching intent. On create it asks the server for a saved
 * record, then either fills the fields or shows the entry controls. Sending an SMS code runs
 * puzzle dialog, then getSmscodeData, then the countdown timer. A picked image runs through
 * getOssUrl for a signed URL and uploadFile for a PUT, and the URL without its query becomes
 * qrCode. Every server request puts signTime in its map and sends a "sign" header built from that
 * same map.
 */
package com.evvinor.oxygen.android.mine.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.GlideEngine
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiAlipayBinding
import com.evvinor.oxygen.android.dialog.DialogUtil
import com.evvinor.oxygen.android.mine.bean.FileUrlBean
import com.evvinor.oxygen.android.mine.bean.PaymethondDataBean
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class AlipayUI : BaseViewBindingActivity<UiAlipayBinding>(), View.OnClickListener {
    /**
     * Runs for 60000 ms and ticks every 1000 ms. It starts only after the SMS request succeeds and
     * is cancelled in onDestroy.
     */
    val myCountTime: MyCountTime = MyCountTime(60000, 1000)
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(this) }
    /**
     * Holds the puzzle dialog's result. It is set just before getSmscodeData, which asserts it is
     * non-null.
     */
    var smscodePhoto: String? = null
    /**
     * Real path of the picked image, which uploadFile reads as the file to send.
     */
    var compressPath: String? = null
    var createLoadingDialog: Dialog? = null
    var type: String = ""
    /**
     * Empty means no image yet. This decides what tapping ivHead does and blocks submission.
     */
    var qrCode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.layout.viewHeight, this)
        // If the extra is missing, calling toString on null gives the text "null", which then goes
        // into every request and selects the second title.
        type = intent.getStringExtra("type").toString()
        queryData()
        setListenerView()
    }

    @SuppressLint("SetTextI18n")
    private fun setListenerView() {
        if (type == "10") {
            binding.tvTitleMiddle.text = "填写支付宝信息"
        } else {
            binding.tvTitleMiddle.text = "填写微信信息"
        }
        binding.layout.ivBack.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        //短信验证码
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                smscodePhoto = result
                getSmscodeData()
            }
        })
    }

    private fun queryData() {
        val currentTimeMillis = System.currentTimeMillis().toString()
        var map: HashMap<String, String> = HashMap()
        // signTime goes into the map so it is both sent in the JSON body and covered by the
        // signature.
        map["signTime"] = currentTimeMillis
        map["type"] = type
        scopeNetLife {
            val data =
                Post<PaymethondDataBean?>("/api/core/userPayment/getUserPayment") {
                    json(map)
                    // The signature comes from the same map sent as JSON, so every key has to be
                    // added before this point.
                    addHeader("sign", ParameterJointUtil.valueSort(map))
                }.await()
            // A null result means there is no saved record, so the code row, label and submit
            // button are shown for entry.
            if (data == null) {
                binding.tvLabel.visibility = View.VISIBLE
                binding.llCode.visibility = View.VISIBLE
                binding.tvCommit.visibility = View.VISIBLE
            } else {
                binding.tvLabel.visibility = View.GONE
                binding.llCode.visibility = View.GONE
                // A saved record is only displayed: without tvCommit this screen offers no way to
                // resubmit it.
                binding.tvCommit.visibility = View.GONE
                val name: String = data.realName
                binding.etName.setText(name)
                // Puts the cursor after the filled-in text.
                binding.etName.setSelection(name.length)
                val account: String = data.accountNo
                binding.etAccount.setText(account)
                binding.etAccount.setSelection(account.length)
                // Both account fields get the same value, so the match check passes if the user
                // edits only other fields.
                binding.etAccountOnce.setText(account)
                binding.etAccountOnce.setSelection(account.length)
                // Storing the saved image URL makes a tap on ivHead open the viewer instead of the
                // picker.
                qrCode = data.qrCode
                Glide.with(this@AlipayUI).load(qrCode).into(binding.ivHead)
            }
        }
    }

    override fun getViewBinding(): UiAlipayBinding {
        return UiAlipayBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.tvGetCode -> {
                blockPuzzleDialog.show()
            }

            // The checks run in order and only the first failure shows a toast. For example, with
            // the name filled and accounts "123" and "124", the mismatch message shows and nothing
            // is sent.
            R.id.tvCommit -> {
                val name: String = binding.etName.text.toString().trim()
                val account: String = binding.etAccount.text.toString().trim()
                val accountOnce: String = binding.etAccountOnce.text.toString().trim()
                val code: String = binding.etCode.text.toString().trim()
                if (TextUtils.isEmpty(name)) {
                    Toaster.showShort("请输入真实姓名")
                } else if (TextUtils.isEmpty(account)) {
                    Toaster.showShort("请输入账户号码")
                } else if (TextUtils.isEmpty(accountOnce)) {
                    Toaster.showShort("请再次输入账户号码")
                } else if (account != accountOnce) {
                    Toaster.showShort("两次输入的账户号码不一致")
                } else if (TextUtils.isEmpty(qrCode)) {
                    Toaster.showShort("请添加收款二维码")
                } else if (TextUtils.isEmpty(code)) {
                    Toaster.showShort("请输入短信验证码")
                } else {
                    commitData(name, account, code)
                }
            }

            // With an image set, the tap opens a one-item browser starting at index 0; otherwise
            // it starts picking and uploading.
            R.id.ivHead -> {
                if (!TextUtils.isEmpty(qrCode)) {
                    val url = ArrayList<String>()
                    url.add(qrCode)
                    intent = Intent(this, PhotoBrowseActivity::class.java)
                    intent.putExtra("select", 0)
                    intent.putStringArrayListExtra("list", url)
                    startActivity(intent)
                } else {
                    openPhoto()
                }
            }

        }
    }

    private fun commitData(name: String, account: String, code: String) {
        val currentTimeMillis = System.currentTimeMillis().toString()
        var map: HashMap<String, String> = HashMap()
        map["type"] = type
        map["realName"] = name
        map["accountNo"] = account
        map["qrCode"] = qrCode
        map["smsCode"] = code
        map["signTime"] = currentTimeMillis
        // scopeDialog keeps a dialog up during the request. The toast and finish run only if await
        // returns without throwing.
        scopeDialog {
            Post<String>("/api/core/userPayment/save") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("已提交")
            this@AlipayUI.finish()
        }
    }

    private fun getSmscodeData() {
        val currentTimeMillis = System.currentTimeMillis().toString()
        var map: HashMap<String, String> = HashMap()
        map["captchaType"] = "blockPuzzle"
        map["captchaVerification"] = smscodePhoto!!
        map["signTime"] = currentTimeMillis
        // The countdown starts only after success, so a failed request leaves tvGetCode clickable
        // for a retry.
        scopeDialog {
            Post<String>("/api/core/sms/saveBankCard") {
                json(map)
                addHeader("sign", ParameterJointUtil.valueSort(map))
            }.await()
            Toaster.showShort("短信验证码已发送，请注意查收")
            myCountTime.start()
        }
    }


    /**
     * Declared inner so the callbacks can reach the activity's binding.
     */
    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            // Integer division drops the fraction: 59400 ms left shows "59".
            binding.tvGetCode.text = "${millisUntilFinished / 1000}s重新获取"
        }

        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from touching the binding after the activity is gone.
        myCountTime.cancel()
    }

    //打开相册，获取权限
    private fun openPhoto() {
        // On API 30 and above, without all-files access the app opens the settings page for its
        // own package and stops there, so the user must tap the image again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //先判断权限
            if (!Environment.isExternalStorageManager()) {
                val intent =
                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.fromParts("package", this.packageName, null)
                startActivity(intent)
            } else {
                selectPhotoView()
            }
        } else {
            selectPhotoView()
        }
    }

    //打开相册
    private fun selectPhotoView() {
        // Single selection, so the result list is read at index 0 only.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // realPath is typed nullable and is passed on unchecked to compressPath.
                    val path: String? = result[0].realPath
                    compressPath = path
                    getOssUrl()
                }

                override fun onCancel() {}
            })
    }

    private fun getOssUrl() {
        createLoadingDialog = DialogUtil.createLoadingDialog(this, "加载...")
        val currentTimeMillis = System.currentTimeMillis().toString()
        var map: HashMap<String, String> = HashMap()
        // Fixed type and suffix for the upload URL, independent of this screen's type field.
        map["type"] = "10"
        map["suffix"] = "png"
        map["signTime"] = currentTimeMillis
        scopeNetLife {
            val data =
                Post<FileUrlBean>("/api/other/aliyun/oss/getUploadUrl") {
                    json(map)
                    addHeader("sign", ParameterJointUtil.valueSort(map))
                }.runCatching { await() }.onFailure { createLoadingDialog!!.dismiss() }.getOrThrow()
            uploadFile(data.signatureUrl)
        }
    }

    //上传文件
    private fun uploadFile(signatureUrl: String) {
        // A plain OkHttp client is built for each upload, so this PUT carries no sign header and
        // goes straight to the signed URL.
        val client = OkHttpClient.Builder().build()
        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(mediaType, File(compressPath))
        val request: Request = Request.Builder().url(signatureUrl).method("PUT", body)
            .addHeader("Content-Type", "application/octet-stream")
            .addHeader("x-oss-meta-author", "demo").build()
        // OkHttp calls these callbacks on a background thread, which is why the image load is
        // posted with runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                createLoadingDialog!!.dismiss()
            }

            override fun onResponse(call: Call, response: Response) {
                createLoadingDialog!!.dismiss()
                // Only the status is read, so the body is released at once.
                response.close()
                // Only status 200 accepts the upload. Any other code leaves qrCode as it was and
                // shows nothing.
                if (response.code == 200) {
                    // Keeps only the part before the first "?", so a URL like path?query becomes
                    // path, without its signing parameters.
                    qrCode = signatureUrl.split("?")[0]
                    runOnUiThread {
                        Glide.with(this@AlipayUI).load(qrCode).into(binding.ivHead)
                    }
                }
            }
        })
    }
}
