// Stand-in for the outside dialog library top.limuyang2.ldialog: a DialogFragment that shows a
// given layout and hands its views to a ViewHandlerListener.
package top.limuyang2.ldialog.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

@Suppress("UNCHECKED_CAST")
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {
    private var fragmentManager: FragmentManager? = null
    private var layoutRes = 0
    private var widthScale = 0f
    private var gravity = Gravity.CENTER
    private var backgroundRes = 0
    private var cancelableAll = true
    private var viewHandlerListener: ViewHandlerListener? = null

    internal fun attach(manager: FragmentManager): T = apply { fragmentManager = manager } as T

    fun setLayoutRes(layoutRes: Int): T = apply { this.layoutRes = layoutRes } as T

    fun setWidthScale(scale: Float): T = apply { widthScale = scale } as T

    fun setGravity(gravity: Int): T = apply { this.gravity = gravity } as T

    /** 0 leaves the window see-through. */
    fun setBackgroundDrawableRes(res: Int): T = apply { backgroundRes = res } as T

    fun setViewHandlerListener(listener: ViewHandlerListener): T = apply { viewHandlerListener = listener } as T

    fun setViewHandlerListener(listener: (ViewHolder, BaseLDialog<*>) -> Unit): T =
        setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) = listener(holder, dialog)
        })

    /** false: neither back nor a touch outside closes the dialog. */
    fun setCancelableAll(cancelable: Boolean): T = apply { cancelableAll = cancelable; isCancelable = cancelable } as T

    fun show(): T = apply { show(fragmentManager!!, javaClass.simpleName) } as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandlerListener?.convertView(ViewHolder(view), this)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        dialog?.setCanceledOnTouchOutside(cancelableAll)
        if (backgroundRes == 0) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        else window.setBackgroundDrawableResource(backgroundRes)
        val width = if (widthScale > 0) (resources.displayMetrics.widthPixels * widthScale).toInt()
        else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
    }
}
