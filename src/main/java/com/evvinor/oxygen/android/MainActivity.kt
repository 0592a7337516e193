/*
 * Hosts a bottom tab bar that switches five fragments in one container, and on creation starts
 * three network requests: an app upgrade check, a home pop-up notice and the user's novice-pack
 * status. A tab tap sets index, setViewChange marks the matching icon and label as selected, and
 * replaceFragment hides the previous fragment before showing or adding the fragment for that
 * index. Each request puts a millisecond timestamp into a parameter map, which is sent as the JSON
 * body and is also passed to ParameterJointUtil.valueSort for the sign header. The upgrade dialog
 * stores its progress views in fields that the download listener later writes to, so the dialog
 * must be built before any download callback arrives.
 */
package com.evvinor.oxygen.android

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.HomeNotificationDialog
import com.evvinor.oxygen.android.base_ui.AppManager
import com.evvinor.oxygen.android.base_ui.BaseViewBindingActivity
import com.evvinor.oxygen.android.databinding.UiMainBinding
import com.evvinor.oxygen.android.gua.GuaDanFragment
import com.evvinor.oxygen.android.marketplace.LiveFragment
import com.evvinor.oxygen.android.marketplace.MarketplaceFragment
import com.evvinor.oxygen.android.marketplace.bean.HomeNotifationBean
import com.evvinor.oxygen.android.marketplace.bean.VersionUpgradeBean
import com.evvinor.oxygen.android.mine.MineFragment
import com.evvinor.oxygen.android.mine.bean.UserBasicDataBean
import com.evvinor.oxygen.android.task_pack.FragmentTaskBag
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.hjq.toast.Toaster
import com.xuexiang.xui.utils.StatusBarUtils
import java.io.File
import top.limuyang2.ldialog.LDialog

class MainActivity : BaseViewBindingActivity<UiMainBinding>(), View.OnClickListener {


    /**
     * Selected tab from 0 to 4, in the order FragmentTaskBag, MarketplaceFragment, LiveFragment,
     * GuaDanFragment, MineFragment; it is also the fragment tag, so tab 2 is stored under the tag
     * "2".
     */
    private var index = 0
    /**
     * Fragment now on screen; replaceFragment hides it before it looks up the next one.
     */
    private var currentFragment: Fragment? = null

    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always takes the toast branch.
     */
    private var touchTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true, 0)
        // setViewChange runs with index 0, so FragmentTaskBag is added before any tap; the three
        // requests after it run independently, and their dialogs may appear in any order.
        listenerView()
        setViewChange()
        versionUpgradeData()
        getNotifactionData()
        getUserData()
    }

    private fun listenerView() {
        binding.llPopularity.setOnClickListener(this)
        binding.llShopping.setOnClickListener(this)
        binding.llPlaylet.setOnClickListener(this)
        binding.llMine.setOnClickListener(this)
        binding.llGuaDan.setOnClickListener(this)
    }

    fun setViewChange() {
        // Each flag compares index with a different value, so exactly one icon and label pair is
        // selected.
        val popularity = index == 0
        val shopping = index == 1
        val playlet = index == 2
        val guaDan = index == 3
        val mine = index == 4

        binding.ivPopularity.isSelected = popularity
        binding.tvPopularity.isSelected = popularity
        binding.ivShopping.isSelected = shopping
        binding.tvShopping.isSelected = shopping
        binding.ivPlaylet.isSelected = playlet
        binding.tvPlaylet.isSelected = playlet
        binding.ivGua.isSelected = guaDan
        binding.tvGua.isSelected = guaDan
        binding.ivMine.isSelected = mine
        binding.tvMine.isSelected = mine

        replaceFragment()
    }

    private fun replaceFragment() {
        // The hide must happen before currentFragment is reassigned; otherwise the old reference
        // is lost and that fragment stays visible in the same container.
        currentFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
        // Looking up the fragment by tag reuses an existing instance and keeps its state across
        // tab switches; a new one is created only the first time a tab opens.
        currentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        if (currentFragment == null) {
            currentFragment = when (index) {
                0 -> {
                    FragmentTaskBag()
                }

                1 -> {
                    MarketplaceFragment()
                }

                2 -> {
                    LiveFragment()
                }

                3 -> {
                    GuaDanFragment()
                }

                4 -> {
                    MineFragment()
                }

                else -> {
                    null
                }
            }
            // The fragment is added under its index tag so the lookup above finds it next time;
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved.
            supportFragmentManager.beginTransaction().add(
                R.id.frameLayout, currentFragment!!, index.toString()
            ).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().show(currentFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onClick(v: View) {
        // Maps each tab layout id to its index; clicks from any other view fall through and change
        // nothing.
        when (v.getId()) {
            R.id.llPopularity -> {
                index = 0
                setViewChange()
            }

            R.id.llShopping -> {
                index = 1
                setViewChange()
            }

            R.id.llPlaylet -> {
                index = 2
                setViewChange()
            }

            R.id.llGuaDan -> {
                index = 3
                setViewChange()
            }

            R.id.llMine -> {
                index = 4
                setViewChange()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((event?.action == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_BACK))) {
            // With the first press at 10000 ms, a second press at 11500 is 1500 ms apart and
            // exits, while a press at 12500 is 2500 ms apart, so it shows the toast again and
            // resets touchTime.
            if ((System.currentTimeMillis() - touchTime) > 2 * 1000) {
                Toaster.showShort("再按一次退出程序")
                touchTime = System.currentTimeMillis()
            } else {
                AppManager.finishAllActivity()
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getViewBinding(): UiMainBinding {
        return UiMainBinding.inflate(layoutInflater)
    }


    /**
     * 版本更新
     */
    private fun versionUpgradeData() {
        // The body and the sign header come from the same map, so any field added to param must be
        // set before valueSort is called for the header.
        val sign = System.currentTimeMillis().toString()
        val param = HashMap<String, String>()
        param["type"] = "2"
        param["version"] = "1.0.7"
        param["signTime"] = sign
        scopeNetLife {
            val info = Post<VersionUpgradeBean>("/api/core/appUpgrade/getNew") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()
            // Only isUpdate == 1 opens the dialog; any other value does nothing.
            if (info.isUpdate == 1) {
                versionUpgradeDialog(info)
            }
        }
    }

    /**
     * Views inside the upgrade dialog, assigned by its view handler and written by listenerAdapter
     * during the download; they stay null until the dialog has been laid out.
     */
    var llProgress: LinearLayout? = null
    var number_progress_bar: ProgressBar? = null
    var tv_percent: TextView? = null
    var tvSure: TextView? = null

    /**
     *版本更新弹框
     */
    private fun versionUpgradeDialog(data: VersionUpgradeBean) {

        val builder = LDialog.init(supportFragmentManager)
        builder.setLayoutRes(R.layout.version_upgrade_dialog)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawableRes(R.drawable.white_6_shape)
            .setViewHandlerListener { holder, dialog ->
                val tvVersion = holder.getView<TextView>(R.id.tvVersion)
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                llProgress = holder.getView<LinearLayout>(R.id.llProgress)
                number_progress_bar = holder.getView<ProgressBar>(R.id.number_progress_bar)
                tv_percent = holder.getView<TextView>(R.id.tv_percent)
                tvSure = holder.getView<TextView>(R.id.tvSure)

                tvVersion.text = "V" + data.newVersion
                tvContent.text = data.updateDescription
                // Each tap starts a new download of the same URL; once downloading begins, the
                // listener makes this button unclickable until done runs.
                tvSure!!.setOnClickListener {

                    downLoadApk(data.pkgUrl)

                }

            }
        // For a forced upgrade, the dialog's cancelable flags are turned off so the user cannot
        // dismiss it and keep going.
        if (data.forced == 1) {
            builder.setCancelableAll(false)
            builder.setCancelable(false)
        }
        builder.show()
    }

    private var manager: DownloadManager? = null

    /**
     * 下载新版本apk
     */
    private fun downLoadApk(pkgUrl: String) {
        val builder = DownloadManager.Builder(this)
        // The APK is saved as forest.apk and the install page opens when it finishes; progress is
        // shown only in the dialog, because the notification and background toasts are off.
        builder.apkUrl(pkgUrl)
            .apkName("forest.apk")
            .smallIcon(R.mipmap.app_logo)
            .jumpInstallPage(true)
            .showNotification(false)
            .showBgdToast(false)
            .onDownloadListener(listenerAdapter)
        manager = builder.build()
        manager?.download()
    }

    /**
     * A property initialised when the activity is constructed, so it already exists when
     * downLoadApk passes it to the builder.
     */
    private val listenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            llProgress!!.visibility = View.VISIBLE
            tvSure!!.isClickable = false
            val curr = progress.toDouble()
            val total = max.toDouble()
            // Doubles avoid integer division, which would give 0 until the end; for example,
            // progress 512000 of max 2048000 gives 25.0, so the bar shows 25 of 100 and the text
            // reads 25%.
            val baiFenBi = curr / total * 100.0
            number_progress_bar!!.max = 100
            number_progress_bar!!.progress = baiFenBi.toInt()
            tv_percent!!.text = "${baiFenBi.toInt()}%"
        }

        override fun done(apk: File) {
            // Makes the button clickable again after the file arrives, so another tap starts a
            // fresh download.
            tvSure!!.isClickable = true
        }
    }


    //========================消息弹框========================================================================
    //========================消息弹框========================================================================
    //========================消息弹框========================================================================
    //========================消息弹框========================================================================

    /**
     * 获取首页消息
     */
    private fun getNotifactionData() {
        val param = HashMap<String, String>()
        val sign = System.currentTimeMillis().toString()
        param["signTime"] = sign

        scopeNetLife {
            var data = Post<HomeNotifationBean?>("/api/core/notification/getPop") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await() ?: return@scopeNetLife
            if (!TextUtils.isEmpty(data.content)) {
                HomeNotificationDialog.showDialog(this@MainActivity, supportFragmentManager, data)
            }
        }
    }


    /**
     * 个人信息
     */
    private fun getUserData() {
        // 签名时间
        val sign = System.currentTimeMillis().toString()

        val param = HashMap<String, String>()
        param["signTime"] = sign

        scopeNetLife {
            val info = Post<UserBasicDataBean>("/api/core/user/getUserInfo") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()
            // 0 means the novice pack has not been claimed, so the offer dialog opens; any other
            // value skips it.
            if (info.isRecvNoviceCw == 0) {
                newDialog()
            }
        }
    }

    /**
     * 新手大礼包
     */
    private fun newDialog() {
        val builder = LDialog.init(supportFragmentManager)
        builder
            .setLayoutRes(R.layout.dialog_new)
            .setWidthScale(0.8f)
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawableRes(0)
            .setViewHandlerListener { holder, dialog ->
                holder.getView<LinearLayout>(R.id.llCommit).setOnClickListener {
                    // The dialog is dismissed before the claim request, which runs in the
                    // activity's scope rather than the dialog's.
                    dialog.dismiss()
                    getNewBagData()
                }
                holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                    // Closing with the delete icon claims nothing, so the offer opens again on the
                    // next onCreate while the flag is still 0.
                    dialog.dismiss()
                }
            }
            .show()
    }

    /**
     * 领取新手大礼包
     */
    private fun getNewBagData() {
        // 签名时间
        val sign = System.currentTimeMillis().toString()

        val param = HashMap<String, String>()
        param["signTime"] = sign

        scopeNetLife {
            // The response body is ignored; the toast appears only after await returns, so a
            // failed request skips it.
            Post<String>("/api/core/userCloudWarehouse/recvNewPkg") {
                json(param)
                addHeader("sign", ParameterJointUtil.valueSort(param))
            }.await()

            Toaster.showShort("已领取")

        }

    }


}
