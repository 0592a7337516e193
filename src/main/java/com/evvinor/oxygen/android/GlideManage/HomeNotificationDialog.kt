/*
 * Shows one home notice in a centred LDialog on the given fragment manager. The title, content and
 * time views are filled from the bean once the layout is bound.
 */
package com.evvinor.oxygen.android.GlideManage

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.evvinor.oxygen.android.R
import com.evvinor.oxygen.android.marketplace.bean.HomeNotifationBean
import top.limuyang2.ldialog.LDialog

// 首页公告弹框
class HomeNotificationDialog {
    companion object {
        /**
         * A width scale of 0.8 gives the dialog 80% of the screen's width, for example 864 px on a
         * 1080 px screen. Tapping tvCommit dismisses it.
         */
        fun showDialog(context: Context, supportFragmentManager: FragmentManager, data: HomeNotifationBean) {
            LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_notification)
                .setWidthScale(0.8f)
                .setGravity(Gravity.CENTER)
                .setBackgroundDrawableRes(R.drawable.white_6_shape)
                .setViewHandlerListener { holder, dialog ->
                    holder.getView<TextView>(R.id.tvTitle).text = data.title
                    holder.getView<TextView>(R.id.tvContent).text = data.content
                    holder.getView<TextView>(R.id.tvTime).text = data.notifyTime
                    holder.getView<TextView>(R.id.tvCommit).setOnClickListener { dialog.dismiss() }
                }
                .show()
        }
    }
}
