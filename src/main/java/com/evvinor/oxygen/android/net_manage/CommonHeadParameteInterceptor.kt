/*
 * Adds the same set of headers to every outgoing request. It reads the token from the default MMKV
 * store on each call, so a token saved or removed elsewhere takes effect on the next request.
 */
package com.evvinor.oxygen.android.net_manage

import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CommonHeadParameteInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //token通过mmkv持久化, 放请求头, 没有则为空串
        val token = MMKV.defaultMMKV().decodeString("token") ?: ""

        // header() replaces any existing value with the same name instead of adding a second one.
        val request = chain.request().newBuilder().apply {
            header("Content-Type", "application/json")
            header("Authorization", token)
            header("deviceType", "ANDROID")
            header("deviceId", "123456")
        }.build()

        return chain.proceed(request)
    }
}
