// Stand-in for the outside update library com.azhon.appupdate: download progress callbacks.
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter {
    open fun start() {}
    open fun downloading(max: Int, progress: Int) {}
    open fun done(apk: File) {}
    open fun error(e: Throwable) {}
}
