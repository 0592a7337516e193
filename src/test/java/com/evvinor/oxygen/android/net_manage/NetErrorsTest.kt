/*
 * Checks how network failures turn into toasts at three levels. A real login is sent to bad hosts.
 * MyGsonConverter is fed hand-built OkHttp responses, and MyErrorHandler is given exceptions
 * directly. The last test checks that ParameterJointUtil's signature depends on the values in key
 * order, not on map insertion order.
 */
package com.evvinor.oxygen.android.net_manage

import com.drake.net.NetConfig
import com.evvinor.oxygen.android.AppTest
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.evvinor.oxygen.android.util.ParameterJointUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class NetErrorsTest : AppTest() {
    private fun loginWith(host: String): String? {
        val saved = NetConfig.host
        NetConfig.host = host
        try {
            val shown = ShadowToast.shownToastCount()
            val ui = open(AccountPwdLoginUI::class.java)
            type(ui.binding.etPhone, "13800000001"); type(ui.binding.etPwd, "12345678")
            click(ui.binding.ivSelcet)
            click(ui.binding.tvCommit)
            waitUntil("an answer") { ShadowToast.shownToastCount() > shown }
            return toast()
        } finally {
            NetConfig.host = saved
        }
    }

    @Test
    fun failuresShowTheirOwnMessages() {
        assertEquals("网络连接失败，请检查网络", loginWith("http://127.0.0.1:1"))
        assertEquals("请求地址错误", loginWith("not a url"))
        // An unreachable port gives the connection-failure text, a malformed host gives the
        // address error, and an unknown path on the real server gives the parameter error.
        assertEquals("请求参数错误", loginWith("${server.base}/nowhere"))
    }

    private fun answer(code: Int, body: String) = Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("").body(body.toResponseBody("application/json".toMediaType())).build()

    /**
     * Returns the converted data, or, when conversion throws, whatever toast MyErrorHandler shows,
     * which is null when it shows none.
     */
    private fun shown(code: Int, body: String): String? = try {
        MyGsonConverter("code", "msg", "data", 200).onConvert<String>(String::class.java, answer(code, body))
    } catch (e: Throwable) {
        MyErrorHandler().onError(e)
        toast()
    }

    @Test
    fun converterSortsAnswersIntoDataAndFailures() {
        assertEquals("ok", shown(200, """{"code":200,"msg":"成功","data":"ok"}"""))
        assertEquals("余额不足", shown(200, """{"code":500,"msg":"余额不足","data":null}"""))
        assertEquals("请求参数错误", shown(404, ""))
        assertEquals("服务器错误", shown(503, ""))
        // A business code other than 200 surfaces the server's msg. HTTP 404 and 503 get fixed
        // texts, and a 302 shows no toast.
        assertNull(shown(302, ""))
        MyErrorHandler().onError(java.net.UnknownHostException("no-such-host"))
        assertEquals("无法连接服务器，请检查网络", toast())
        MyErrorHandler().onError(com.drake.net.exception.NetSocketTimeoutException(null, "10s", null))
        assertEquals("连接超时：10s", toast())
    }

    @Test
    fun signIsTheMd5OfTheValuesInKeyOrder() {
        assertEquals(ParameterJointUtil.valueSort(mapOf("a" to "1", "b" to "2")), ParameterJointUtil.valueSort(mapOf("b" to "2", "a" to "1")))
        // The values hashed are x, y, z in key order, whatever order the map was built in.
        assertEquals("202cb962ac59075b964b07152d234b70", ParameterJointUtil.valueSort(mapOf("z" to "3", "x" to "1", "y" to "2")))
        assertEquals("c4ca4238a0b923820dcc509a6f75849b", ParameterJointUtil.valueSortObject(hashMapOf<String, Any?>("n" to 1)))
    }
}
