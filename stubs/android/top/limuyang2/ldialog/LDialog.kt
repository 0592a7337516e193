// Stand-in for the outside dialog library top.limuyang2.ldialog: the dialog the app builds and shows.
package top.limuyang2.ldialog

import androidx.fragment.app.FragmentManager
import top.limuyang2.ldialog.base.BaseLDialog

class LDialog : BaseLDialog<LDialog>() {
    companion object {
        @JvmStatic
        fun init(fragmentManager: FragmentManager): LDialog = LDialog().attach(fragmentManager)
    }
}
