/*
 * Settings screen that shows the user's avatar, nickname and mobile number, opens the password and
 * nickname screens, and replaces the avatar. An avatar change flows from the image picker into
 * getOssUrl, which fetches a signed upload URL. uploadFile then PUTs the picked file to that URL,
 * and commitUserHeadData saves the file address to the profile. The steps share state:
 * compressPath is set by the picker and read by uploadFile, createLoadingDialog is shown in
 * getOssUrl and dismissed later, and nickname is filled by getUserData. A successful profile edit
 * posts "user_info_refresh" on EventBus, and this activity's own subscriber reloads the user data
 * on that event.
 */
package com.evvinor.oxygen.android.mine.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.GlideEngine
import com.evvinor.oxygen.android.GlideManage.GlideUtil
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiSetBinding
import com.evvinor.oxygen.android.dialog.DialogUtil
import com.evvinor.oxygen.android.mine.bean.FileUrlBean
import com.evvinor.oxygen.android.mine.bean.UserBasicDataBean
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.IOException

class SetUI : BaseViewBindingActivity<UiSetBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册EventBus
        EventBus.getDefault().register(this)
        binding.included.llParent.setBackgroundColor(Color.WHITE)
        NavigationBarUtil.setViewStatusHeight(binding.included.viewHeight, this)

        binding.included.tvTitle.text = "设置中心"
        setListener()
        // Until this response arrives, nickname stays null, so tapping the nickname row earlier
        // passes a null extra.
        getUserData()
    }

    private fun setListener() {
        binding.reEditPwd.setOnClickListener(this)
        binding.reDealPwd.setOnClickListener(this)
        binding.reNick.setOnClickListener(this)
        binding.reHead.setOnClickListener(this)
        binding.included.ivBack.setOnClickListener(this)
    }

    override fun getViewBinding(): UiSetBinding {
        return UiSetBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {
        // The five rows share this activity as listener and are told apart by view id.
        when (view!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.reEditPwd -> {
                startActivity(Intent(this, LoginPwdSetUI::class.java))
            }
            R.id.reDealPwd -> {
                startActivity(Intent(this, SafePwdSetUI::class.java))
            }
            R.id.reHead -> {
                openPhoto()
            }
            R.id.reNick -> {
                startActivity(
                    Intent(this, SetUserNickUI::class.java).putExtra("nickname", nickname)
                )
            }
        }
    }

    private fun openPhoto() {
        // On API 30 and above the gallery opens only with all-files access; without it the user is
        // sent to the settings page and must tap the row again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The "package" scheme URI points the settings page at this app.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            } else {
                selectPhotoView()
            }
        } else {
            selectPhotoView()
        }
    }

    private fun selectPhotoView() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // SINGLE mode gives one item, so only index 0 is read; compressPath must be
                    // set here before getOssUrl, because uploadFile reads it later.
                    compressPath = result[0].realPath
                    getOssUrl()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * The dialog is created in getOssUrl and dismissed in the upload callbacks, or in getOssUrl
     * when no upload address comes back.
     */
    var createLoadingDialog: Dialog? = null

    /*
    获取oss签名地址
     */
    private fun getOssUrl() {
        createLoadingDialog = DialogUtil.createLoadingDialog(this, "加载...")
        val signTime: String = System.currentTimeMillis().toString()
        val param = HashMap<String, String>()
        // The request asks for an upload URL with a png suffix.
        param["type"] = "10"
        param["suffix"] = "png"
        param["signTime"] = signTime
        scopeNetLife {
            val fileUrlBean = Post<FileUrlBean>("/api/other/aliyun/oss/getUploadUrl") {
                json(param)
                // The sign header is computed from the same map that is sent as JSON, so every
                // parameter must be in param before this line.
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.runCatching { await() }.onFailure { createLoadingDialog!!.dismiss() }.getOrThrow()
            uploadFile(fileUrlBean.signatureUrl)
        }

    }

    var compressPath: String? = null

    /*
    上传到oss服务器
     */
    private fun uploadFile(signatureUrl: String) {
        val client: OkHttpClient = OkHttpClient.Builder().build()
        val type: MediaType? = "application/octet-stream".toMediaTypeOrNull()
        // Reads the file at the path stored by the picker callback.
        val fileBody: RequestBody = File(compressPath!!).asRequestBody(type)
        val request: Request = Request.Builder()
            .url(signatureUrl)
            .method("PUT", fileBody)
            .addHeader("Content-Type", "application/octet-stream")
            .addHeader("x-oss-meta-author", "app-author")
            .build()
        // enqueue runs these callbacks on an OkHttp worker thread, which is why the image update
        // below goes through runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                createLoadingDialog!!.dismiss()
                Log.i("接口", "onFailure: " + e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                createLoadingDialog!!.dismiss()
                // Only the status is read, so the body is released at once.
                response.close()
                // The status code stays on the Response after close, because only the body is
                // released.
                val code = response.code
                Log.i("接口", "onResponse: $code")
                if (code == 200) {
                    // For a signed URL of the form path?query, split[0] is the path alone, which
                    // is the file's address without the signature parameters.
                    val split: List<String> = signatureUrl.split("?")
                    //拿到文件的地址
                    val fileUrl = split[0]
                    //提交到个人信息
                    commitUserHeadData(fileUrl)
                    runOnUiThread {
                        GlideUtil.setCircleImageView(fileUrl, binding.ivHead, this@SetUI)
                    }
                }
            }
        })
    }

    private fun commitUserHeadData(url: String) {
        val signTime: String = System.currentTimeMillis().toString()
        val param = HashMap<String, String>()
        param["avatar"] = url
        param["signTime"] = signTime
        scopeNetLife {
            // The sign header and body again come from one map, here holding avatar and signTime.
            Post<String>("/api/core/user/edit") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()
            // This post happens only after the edit request completes; if await throws, no refresh
            // event is sent.
            EventBus.getDefault().post("user_info_refresh")
        }
    }


    var nickname: String? = null

    /*
    获取用户资料
     */
    private fun getUserData() {
        val signTime: String = System.currentTimeMillis().toString()
        val param = HashMap<String, String>()
        param["signTime"] = signTime
        scopeNetLife {
            val userBasicDataBean =
                Post<UserBasicDataBean>("/api/core/user/getUserInfo") {
                    json(param)
                    addHeader("sign", ParameterJointUtil.valueSort(param))
                }.await()
            // The view updates run inside scopeNetLife after await returns, so they run only when
            // the request succeeds.
            GlideUtil.setCircleImageView(userBasicDataBean.avatar, binding.ivHead, this@SetUI)
            nickname = userBasicDataBean.nickname
            binding.tvNickName.text = nickname
            binding.tvMobile.text = userBasicDataBean.mobile
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so the subscriber stops receiving events once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this)
    }

    //重绘
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        if (msg == "user_info_refresh") {
            getUserData()
        }
    }
}
