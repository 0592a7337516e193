// Stand-in for the outside dialog library top.limuyang2.ldialog: binds the dialog's views.
package top.limuyang2.ldialog.base

abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}
