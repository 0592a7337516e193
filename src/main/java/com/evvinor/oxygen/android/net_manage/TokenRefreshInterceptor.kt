/*
 * Checks each response body for a JSON code of 401. When it finds one, it deletes the stored token
 * and opens the password login screen in a new task with a cleared back stack. Reading the body
 * with string() consumes it, so the content is wrapped in a fresh ResponseBody with the same media
 * type and returned in place of the original.
 */
package com.evvinor.oxygen.android.net_manage

import android.content.Context
import android.content.Intent
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class TokenRefreshInterceptor(var context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // 业务码为401时清除token并跳转登录页
        synchronized(TokenRefreshInterceptor::class.java) {

            val mediaType = response.body!!.contentType()
            val content = response.body!!.string()

            // A body that is not JSON (empty, an error page) is handed on as it came, so the
            // converter reports the HTTP error itself.
            val jb = try { JSONObject(content) } catch (e: JSONException) { JSONObject() }
            // optInt yields 0 when code is missing or not numeric, so only an explicit 401
            // triggers the logout.
            if (jb.optInt("code") == 401) {
                // Once the token is removed, CommonHeadParameteInterceptor sends an empty
                // Authorization header on later requests.
                MMKV.defaultMMKV().remove("token")
                val intent = Intent(context,
                    AccountPwdLoginUI::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }


            //返回内容组装
            val responseBody = ResponseBody.create(mediaType, content)
            return response.newBuilder()
                .body(responseBody)
                .build()
        }
    }
}
