// Stand-in for the outside networking library com.drake.net: reading request and response bodies
// for logging without consuming them.
package com.drake.net.body

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString

/** The part's form name, from its Content-Disposition header. */
val MultipartBody.Part.name: String?
    get() = headers?.get("Content-Disposition")?.let { Regex("name=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }

/** The part's text value, or its content type for a file. */
val MultipartBody.Part.value: String
    get() = if (body.contentType()?.type == "text" || body.contentType() == null) body.peekBytes(1024).utf8()
    else "${body.contentType()}"

fun RequestBody.peekBytes(byteCount: Long = 1024 * 1024): ByteString {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readByteString(minOf(byteCount, buffer.size))
}

fun ResponseBody.peekBytes(byteCount: Long = 1024 * 1024): ByteString {
    val peeked = source().peek()
    peeked.request(byteCount)
    return peeked.readByteString(minOf(byteCount, peeked.buffer.size))
}
