/*
 * Converts an HTTP response into an object of the requested type. On a 2xx status it parses the
 * body as JSON and compares the business code field named by errorCode with serverSuccessCode. It
 * then deserializes the field named by responseData with Gson. Statuses in the 4xx and 5xx ranges
 * become request and server exceptions whose message is the status code.
 */
package com.evvinor.oxygen.android.net_manage

import com.drake.net.convert.NetConverter
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Response
import org.json.JSONObject
import java.lang.reflect.Type

class MyGsonConverter(
    var errorCode: String,
    var errorMsg: String, var responseData: String, var serverSuccessCode: Int
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val code = response.code
        when (code) {
            in 200..299 -> {
                response.body?.string()?.let { body ->
                    val json = JSONObject(body)
                    return json.getInt(errorCode).let { serverCode ->
                        if (serverCode != serverSuccessCode) {
                            // Suppose the business code is 500 and 200 is expected. The error is
                            // raised with the errorMsg field's text and the server code, and
                            // MyErrorHandler later toasts that text.
                            throw ResponseException(
                                response, json.getString(errorMsg),
                                null, serverCode
                            )
                        }
                        // getString on a nested object returns its JSON text, which Gson then
                        // parses into the succeed type.
                        gson.fromJson<R>(json.getString(responseData), succeed)
                    }
                }
            }
            in 400..499 -> throw RequestParamsException(
                response,
                code.toString(),
                null,
                null
            )
            in 500..Int.MAX_VALUE -> throw ServerResponseException(
                response,
                code.toString(),
                null,
                null
            )
        }
        // This is reached for statuses outside the handled ranges, such as 1xx or 3xx, and for a
        // 2xx response without a body.
        return null
    }




    companion object {
        /**
         * Gson转换工具
         */
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }
}
