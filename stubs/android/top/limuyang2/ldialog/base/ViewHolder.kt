// Stand-in for the outside dialog library top.limuyang2.ldialog: finds views in the dialog's layout.
package top.limuyang2.ldialog.base

import android.view.View

class ViewHolder(val convertView: View) {
    fun <T : View> getView(id: Int): T = convertView.findViewById<T>(id)
}
