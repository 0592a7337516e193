// Stand-in for the outside networking library com.drake.net: where failed requests are reported.
package com.drake.net.interfaces

fun interface NetErrorHandler {
    fun onError(e: Throwable)
}
