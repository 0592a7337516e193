// Stand-in for the outside networking library com.drake.net: the POST request builder.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.URLParseException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BodyRequest(val path: String) {
    private var body: JSONObject = JSONObject()
    private val headers = LinkedHashMap<String, String>()

    fun json(map: Map<String, Any?>) {
        body = JSONObject(map)
    }

    fun json(vararg pairs: Pair<String, Any?>) {
        body = JSONObject(pairs.toMap())
    }

    fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    /** Sends the request on the caller's thread and converts the answer into [type]. */
    fun <M> execute(type: Type): M? {
        val url = (if (path.startsWith("http")) path else NetConfig.host + path).toHttpUrlOrNull()
            ?: throw URLParseException(null, path, null)
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> addHeader(k, v) } }
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        val response = try {
            NetConfig.okHttpClient.newCall(request).execute()
        } catch (e: UnknownHostException) {
            throw e
        } catch (e: ConnectException) {
            throw NetConnectException(null, e.message, e)
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(null, e.message, e)
        } catch (e: NetException) {
            throw e
        } catch (e: java.io.IOException) {
            throw HttpFailureException(null, e.message, e)
        }
        return response.use {
            try {
                NetConfig.converter.onConvert<M>(type, it)
            } catch (e: NetException) {
                throw e
            } catch (e: Exception) {
                throw ConvertException(it, e.message, e)
            }
        }
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(path: String, noinline block: BodyRequest.() -> Unit = {}): Deferred<M> {
    val type = typeOf<M>().javaType
    return async(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        BodyRequest(path).apply(block).execute<M>(type) as M
    }
}
