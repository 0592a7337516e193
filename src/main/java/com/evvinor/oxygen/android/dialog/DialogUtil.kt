/*
 * Builds, shows and returns a loading dialog whose text is set through its tvContent view.
 */
package com.evvinor.oxygen.android.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.evvinor.oxygen.android.R

object DialogUtil {
    /** Shows a loading dialog with [msg] that only the caller closes. */
    fun createLoadingDialog(context: Context, msg: String): Dialog {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(R.layout.dialog_loading)
        // This must follow setContentView, because before that the dialog has no tvContent to
        // find.
        dialog.findViewById<TextView>(R.id.tvContent).text = msg
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
