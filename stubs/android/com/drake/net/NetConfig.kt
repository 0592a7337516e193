// Stand-in for the outside networking library com.drake.net (not served by any registry here):
// only the members the app calls, on OkHttp and coroutines.
package com.drake.net

import android.app.Application
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

/** Set up once by the Application: the backend's host, the client, the converter and the error handler. */
object NetConfig {
    lateinit var app: Application
    var host: String = ""
    lateinit var okHttpClient: OkHttpClient
    lateinit var converter: NetConverter
    /**
     * This default handler drops every failure silently; Net's default shows the failure as a
     * toast.
     */
    var errorHandler: NetErrorHandler = NetErrorHandler { }

    fun initialize(host: String, app: Application, config: OkHttpClient.Builder.() -> Unit) {
        this.host = host
        this.app = app
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply { NetConfig.errorHandler = handler }
