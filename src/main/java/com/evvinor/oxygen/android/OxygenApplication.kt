/*
 * Everything here runs in onCreate, so later screens can rely on MMKV, Toaster, the refresh
 * defaults and the Net client being ready.
 */
package com.evvinor.oxygen.android

import android.app.Application
import android.content.pm.PackageManager
import com.drake.net.NetConfig
import com.drake.net.setConverter
import com.drake.net.setErrorHandler
import com.evvinor.oxygen.android.net_manage.CommonHeadParameteInterceptor
import com.evvinor.oxygen.android.net_manage.LogInterceptor
import com.evvinor.oxygen.android.net_manage.MyErrorHandler
import com.evvinor.oxygen.android.net_manage.MyGsonConverter
import com.evvinor.oxygen.android.net_manage.TokenRefreshInterceptor
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

/**
 * Starts the storage, toasts, pull-to-refresh defaults and the network layer once for the app.
 * The backend's address is the manifest's api_host.
 */
class OxygenApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        Toaster.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // The !! makes startup fail with a NullPointerException if the manifest meta-data has no
        // api_host.
        val host = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData.getString("api_host")!!
        // Inside this block, this is the OkHttp builder, so the token interceptor needs
        // this@OxygenApplication to get the application as its context.
        NetConfig.initialize(host, this) {
            setConverter(MyGsonConverter("code", "msg", "data", 200))
            // OkHttp runs these interceptors in the order they are added, so the logger sees each
            // request after the common-head and token interceptors have handled it.
            addInterceptor(CommonHeadParameteInterceptor())
            addInterceptor(TokenRefreshInterceptor(this@OxygenApplication))
            addInterceptor(LogInterceptor(true))
            setErrorHandler(MyErrorHandler())
        }
    }
}
