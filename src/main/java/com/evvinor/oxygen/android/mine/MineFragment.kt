/*
 * Shows the signed-in user's profile and account balances, and sends taps on its rows and figures
 * to other screens. onViewCreated registers with EventBus, sizes the status-bar spacer, wires the
 * listeners, then starts two separate signed POST requests that fill the header and the balance
 * grid. The same two loaders run again on pull-to-refresh, and when an EventBus string message
 * asks for them. The profile response also stores the invite code and link that the invite screen
 * receives.
 */
package com.evvinor.oxygen.android.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evvinor.oxygen.android.GlideManage.DialogDelete
import com.evvinor.oxygen.android.GlideManage.GlideUtil
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.base_ui.BaseBindingFragment
import com.evvinor.oxygen.android.databinding.FragmentMineBinding
import com.evvinor.oxygen.android.marketplace.MarketplaceHomeUI
import com.evvinor.oxygen.android.mine.bean.UserAssetBean
import com.evvinor.oxygen.android.mine.bean.UserBasicDataBean
import com.evvinor.oxygen.android.mine.ui.AssetsRecordUI
import com.evvinor.oxygen.android.mine.ui.AvailableTNFUI
import com.evvinor.oxygen.android.mine.ui.InvitedFriendUI
import com.evvinor.oxygen.android.mine.ui.MyTeamUI
import com.evvinor.oxygen.android.mine.ui.PayMethondUI
import com.evvinor.oxygen.android.mine.ui.SetUI
import com.evvinor.oxygen.android.mine.ui.TransferUI
import com.evvinor.oxygen.android.order.MarketDealOrderUI
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.evvinor.oxygen.android.util.NavigationBarUtil
import com.evvinor.oxygen.android.util.ParameterJointUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment: BaseBindingFragment<FragmentMineBinding>() ,View.OnClickListener{
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so each time the view is
        // rebuilt it registers exactly once.
        EventBus.getDefault().register(this)
        context?.let {
            // Runs only while the fragment is attached to a context. It gives the spacer view the
            // status-bar height so the header is not drawn under it.
            NavigationBarUtil.setViewStatusHeight(
                binding.viewHight,
                it
            )
        }
        setListenerView()
        getUserData()
        getUserAssetData()
    }

    private fun setListenerView() {
        // The version label is a fixed literal here rather than a value read from the package.
        binding.tvVersion.text = "1.0.7"
        binding.reLoginOut.setOnClickListener(this)
        binding.ivSet.setOnClickListener(this)
        binding.rePayMethond.setOnClickListener(this)
        binding.reTransfer.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        binding.reInvited.setOnClickListener(this)
        binding.reOnline.setOnClickListener(this)
        binding.reShichang.setOnClickListener(this)
        binding.reOrder.setOnClickListener(this)
        binding.reTeam.setOnClickListener(this)
        binding.tvTnfNum.setOnClickListener(this);
        binding.tvOil.setOnClickListener(this);
        binding.tvYKa.setOnClickListener(this);
        binding.tvTnfDJ.setOnClickListener(this);
        binding.tvOilDJ.setOnClickListener(this);
        binding.tvAvailableTNF.setOnClickListener(this);
        // The spinner is hidden after a one-second delay, and only then are both loaders called
        // again. Their results arrive later, on their own.
        binding.swipe.setOnRefreshListener {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.swipe.isRefreshing = false
                getUserData()
                getUserAssetData()
            }, 1000)
        }
    }

    override fun onClick(v: View?) {
        // Each clickable view was registered in setListenerView with this fragment as its
        // listener. A view added there must also get a branch here, or its taps do nothing.
        when (v!!.id) {
            R.id.tvTnfNum->{
              // The four balance figures open the same records screen and differ only in the
              // coinType extra. That extra is passed as a string: "2", "11", "9" or "12".
              startActivity(Intent(context,AssetsRecordUI::class.java).putExtra("coinType","2"))
            }
            R.id.tvTnfDJ->{
               startActivity(Intent(context,AssetsRecordUI::class.java).putExtra("coinType","11"))
            }
            R.id.tvOil->{
                startActivity(Intent(context,AssetsRecordUI::class.java).putExtra("coinType","9"))
            }
            R.id.tvOilDJ->{
               startActivity(Intent(context,AssetsRecordUI::class.java).putExtra("coinType","12"))
            }
            R.id.tvAvailableTNF->startActivity(Intent(context, AvailableTNFUI::class.java))
            // Sends a generic VIEW intent for a web URL, so the system picks which app opens it.
            R.id.reOnline->{
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
                intent.data = Uri.parse(content_url)
                startActivity(intent)
            }
            R.id.reTeam->startActivity(Intent(context,MyTeamUI::class.java))
            //我的订单
            R.id.reOrder ->  startActivity(Intent(context, MarketDealOrderUI::class.java))
            R.id.reShichang->startActivity(Intent(context, MarketplaceHomeUI::class.java))
            // inviteLink and inviteCode stay null until getUserData has returned. A tap before
            // then passes null extras.
            R.id.reInvited -> startActivity(Intent(context, InvitedFriendUI::class.java).putExtra("inviteLink",inviteLink).putExtra("inviteCode",inviteCode))
            R.id.ivSet,R.id.ivHead  -> startActivity(Intent(context, SetUI::class.java))
            R.id.reTransfer->startActivity(Intent(context, TransferUI::class.java))
            R.id.rePayMethond->startActivity(Intent(context, PayMethondUI::class.java))
            R.id.reLoginOut->{
                // The lambda runs only if the user confirms the dialog; cancelling leaves the
                // token in place.
                DialogDelete.showDialog(childFragmentManager,"确定退出登录？"){
                    MMKV.defaultMMKV().removeValueForKey("token")
                    val intent = Intent(context, AccountPwdLoginUI::class.java);
                    // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot
                    // return to the signed-in screens after logout.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK );
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * These are written by getUserData and read only when the invite row is tapped.
     */
    var inviteCode:String? = null
    var inviteLink:String? = null
    private fun getUserData(){
        // The params map holds only signTime. The same map is sent as the JSON body and passed to
        // valueSort to build the sign header, so the body and the signature always match.
        val timestamp = System.currentTimeMillis().toString()
        val params: HashMap<String, String> = HashMap()
        params["signTime"] = timestamp
        // The request is suspended inside the Net library's lifecycle-bound scope. The view
        // updates after await() therefore run only once a response has been parsed.
        scopeNetLife {
            val userBasicDataBean = Post<UserBasicDataBean>("/api/core/user/getUserInfo") {
                json(params)
                addHeader("sign",ParameterJointUtil.valueSort(params))
            }.await()
            GlideUtil.setCircleImageView(userBasicDataBean.avatar,binding.ivHead,context)
            binding.tvNickName.text = userBasicDataBean.nickname
            context?.let {
                Glide.with(it).load(userBasicDataBean.levelIcon).into(binding.ivLevelIcon)
            }
            // The UID label is a fixed prefix followed by userCode.
            binding.tvAccount.text = "UID："+userBasicDataBean.userCode
            inviteLink = userBasicDataBean.inviteLink
            inviteCode = userBasicDataBean.inviteCode
        }

    }

    private fun getUserAssetData(){
        val timestamp = System.currentTimeMillis().toString()
        val params: HashMap<String, String> = HashMap()
        params["signTime"] = timestamp
        // This runs separately from getUserData, so the two parts of the screen can fill in either
        // order.
        scopeNetLife {
            val userAssetBean = Post<UserAssetBean>("/api/core/userAccount/getAccountInfo") {
                json(params)
                addHeader("sign",ParameterJointUtil.valueSort(params))
            }.await()
            // Each figure is the balance string, a line break, then its label, so one TextView
            // shows both on two lines.
            binding.tvTnfNum.text = userAssetBean.tnfBalance+"\nTNF"
            binding.tvOil.text = userAssetBean.activeBalance+"\n氧含量"
            binding.tvYKa.text = userAssetBean.availableYkaBalance+"\n可用云KA"
            binding.tvTnfDJ.text = userAssetBean.freezeTnfBalance+"\nTNF(冻结)"
            binding.tvOilDJ.text = userAssetBean.freezeActiveBalance+"\n氧含量(冻结)"
            binding.tvAvailableTNF.text = userAssetBean.availableTnfBalance+"\n可用TNF"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops refresh events from reaching a fragment whose view binding is
        // gone.
        EventBus.getDefault().unregister(this)
    }

    //刷新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        //刷新个人信息
        if (msg == "user_info_refresh") {
            // Because the parameter is typed Any, every event posted to EventBus reaches this
            // method. Only these two exact strings trigger a reload, and any other message is
            // ignored.
            getUserData()
        }else if(msg == "user_assets_refresh"){
            getUserAssetData()
        }

    }
}
