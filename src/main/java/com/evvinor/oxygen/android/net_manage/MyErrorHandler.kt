/*
 * Turns any network error into a localized message from string resources and shows it as a short
 * toast, after logging the exception. The when branches are tried from top to bottom, and the
 * first match wins. A type matched by an earlier branch never reaches a later one, so the order of
 * these branches decides which message appears.
 */
package com.evvinor.oxygen.android.net_manage

import android.util.Log
import com.drake.net.NetConfig.app
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.interfaces.NetErrorHandler
import com.evvinor.oxygen.android.R
import com.hjq.toast.Toaster
import java.net.UnknownHostException

class MyErrorHandler : NetErrorHandler {

    override fun onError(e: Throwable) {
        val message = when (e) {
            is UnknownHostException -> app.getString(R.string.net_host_error)
            is URLParseException -> app.getString(R.string.net_url_error)
            is NetConnectException -> app.getString(R.string.net_connect_error)
            is NetSocketTimeoutException -> app.getString(R.string.net_connect_timeout_error,
                e.message)
            is DownloadFileException -> app.getString(R.string.net_download_error)
            is ConvertException -> app.getString(R.string.net_parse_error)
            is RequestParamsException -> app.getString(R.string.net_request_error)
            is ServerResponseException -> app.getString(R.string.net_server_error)
            is NullPointerException -> app.getString(R.string.net_null_error)
            is NoCacheException -> app.getString(R.string.net_no_cache_error)
            is ResponseException -> e.message
            is HttpFailureException -> app.getString(R.string.request_failure)
            is NetException -> app.getString(R.string.net_error)
            else -> app.getString(R.string.net_other_error)
        }
        Log.i("接口", "onError: $e")
        Toaster.showShort(message)
    }
}
