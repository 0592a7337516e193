/*
 * When debug is true, this logs each request's URL, body and response code, then the response
 * body. The request is always sent and the response is returned unchanged. Bodies are read through
 * peekBytes with byte caps, so the caller can still consume the stream.
 */
package com.evvinor.oxygen.android.net_manage

import android.util.Log
import com.drake.net.body.name
import com.drake.net.body.peekBytes
import com.drake.net.body.value
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

class LogInterceptor(var debug: Boolean) : Interceptor {

    val TAG: String = "接口HttpLog"

    /**
     * This is the cap on logged request body bytes: 1,048,576, which is 1 MiB.
     */
    var requestByteCount = 1_048_576L

    /**
     * The response cap is four times larger, at 4,194,304 bytes.
     */
    var responseByteCount = 1_048_576L * 4

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)

        // The call proceeds before this check, so logging never changes whether or how the request
        // is made.
        if (!debug) return response

        Log.i(TAG, "${request.url}\n请求body:　${requestString(request)}\n响应code:　${response.code}")

        Log.i(TAG, responseString(response)!!)

        return response
    }


    protected fun requestString(request: Request): String? {
        val requestBody = request.body ?: return null
        val contentType = requestBody.contentType()
        return when (requestBody) {
            is MultipartBody -> {
                // Multipart parts are rendered as name=value pairs joined by &, for example
                // a=1&b=2, without reading their raw bytes.
                requestBody.parts.joinToString("&") { "${it.name}=${it.value}" }
            }
            is FormBody -> {
                requestBody.peekBytes(requestByteCount).utf8()
            }
            else -> {
                // Only textual subtypes are printed. For image/png the result is "image/png does
                // not support output logs".
                if (listOf("plain", "json", "xml", "html").contains(contentType?.subtype)) {
                    requestBody.peekBytes(requestByteCount).utf8()
                } else "$contentType does not support output logs"
            }
        }
    }

    /**
     * @see peekBytes 而不用 [string] 是因为会消耗一次性的流
     * @see peekBytes [byteCount] 只截取部分字节的值，不影响原值。
     */
    protected fun responseString(response: Response): String? {
        val responseBody = response.body ?: return null
        val contentType = responseBody.contentType()
        return when {
            listOf(
                "plain",
                "json",
                "xml",
                "html"
            ).contains(contentType?.subtype) -> responseBody.peekBytes(responseByteCount).utf8()
            else -> "$contentType does not support output logs"
        }
    }
}
