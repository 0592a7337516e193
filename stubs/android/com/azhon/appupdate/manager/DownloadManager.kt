// Stand-in for the outside update library com.azhon.appupdate: downloads the new package with OkHttp,
// reporting progress on the main thread; installing it is left to the device.
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager private constructor(private val builder: Builder) {
    fun download() {
        val main = Handler(Looper.getMainLooper())
        val listener = builder.listener
        main.post { listener?.start() }
        Thread {
            try {
                val file = File(builder.activity.externalCacheDir ?: builder.activity.cacheDir, builder.apkName)
                OkHttpClient().newCall(Request.Builder().url(builder.apkUrl).build()).execute().use { response ->
                    val body = response.body ?: throw java.io.IOException("empty body")
                    val max = body.contentLength().toInt()
                    var done = 0
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                val progress = done
                                main.post { listener?.downloading(max, progress) }
                            }
                        }
                    }
                }
                main.post { listener?.done(file) }
            } catch (e: Exception) {
                main.post { listener?.error(e) }
            }
        }.start()
    }

    class Builder(val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var listener: OnDownloadListenerAdapter? = null

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        /**
         * These four setters ignore their argument in this stub, so no notification, background
         * toast or install page ever appears. In the azhon library they set the notification icon,
         * toggle the notification and toast, and open the installer when done.
         */
        fun smallIcon(icon: Int) = apply { }
        fun jumpInstallPage(jump: Boolean) = apply { }
        fun showNotification(show: Boolean) = apply { }
        fun showBgdToast(show: Boolean) = apply { }
        fun onDownloadListener(listener: OnDownloadListenerAdapter) = apply { this.listener = listener }
        fun build() = DownloadManager(this)
    }
}
