/*
 * Shows a confirmation dialog with LDialog, using the dialog_delete layout at a width scale of
 * 0.8. showDialog builds and shows the dialog, and convertView then binds the title and two
 * buttons. Only the confirm button reaches the caller's callback.
 */
package com.evvinor.oxygen.android.GlideManage

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.evvinor.oxygen.android.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

// 弹出框
class DialogDelete {
    companion object{
        fun showDialog(supportFragmentManager: FragmentManager, title: String, contentBack: (Int) -> Unit) {
            LDialog.init(supportFragmentManager)
                .setWidthScale(0.8f)
                .setLayoutRes(R.layout.dialog_delete)
                .setBackgroundDrawableRes(R.drawable.white_6_shape)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    // Looks up views by id in dialog_delete, so tvTitle, tvCancel and tvSure must
                    // exist in that layout.
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                        val tvCancel = holder.getView<TextView>(R.id.tvCancel)
                        val tvSure = holder.getView<TextView>(R.id.tvSure)
                        tvTitle.text = title
                        // Cancel only dismisses the dialog, so the callback is never invoked on
                        // this path.
                        tvCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        tvSure.setOnClickListener {//确认
                            dialog.dismiss()
                            // The callback always receives 0, and only after the dialog is
                            // dismissed.
                            contentBack.invoke(0)
                        }
                    }
                })
                .show()
        }
    }
}
