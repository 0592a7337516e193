// Stand-in for the outside toast library com.hjq.toast: short toasts over android.widget.Toast.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** Shows [text] briefly; callable from any thread. */
    @JvmStatic
    fun showShort(text: CharSequence?) {
        val show = { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}
