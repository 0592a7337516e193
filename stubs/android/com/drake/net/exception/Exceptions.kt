// Stand-in for the outside networking library com.drake.net: the failures a request can end in.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class NetException(val response: Response?, message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)

class URLParseException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)
class NetConnectException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)
class NetSocketTimeoutException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)
class DownloadFileException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)
class ConvertException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)
class NoCacheException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)
class HttpFailureException(response: Response?, message: String?, cause: Throwable?) : NetException(response, message, cause)

/** A refused answer; tag carries the business code. */
open class ResponseException(response: Response?, message: String?, cause: Throwable?, val tag: Any?) :
    NetException(response, message, cause)
class RequestParamsException(response: Response?, message: String?, cause: Throwable?, tag: Any?) :
    ResponseException(response, message, cause, tag)
class ServerResponseException(response: Response?, message: String?, cause: Throwable?, tag: Any?) :
    ResponseException(response, message, cause, tag)
