/*
 * valueSort forwards to valueSortObject, which sorts the entries by key, concatenates the values
 * with no separator and hashes the UTF-8 bytes of the result; a null value joins as the text null.
 */
package com.evvinor.oxygen.android.util

import java.security.MessageDigest

/**
 * The request signature: the parameters' values in ascending key order, joined, as a lowercase
 * MD5 hex string. The server recomputes it from the JSON body.
 */
object ParameterJointUtil {
    fun valueSort(map: Map<String, String>): String = valueSortObject(map)

    /** Values that are not text (a JSONArray, say) count with their JSON text. */
    fun valueSortObject(map: Map<String, Any?>): String {
        // For {b=2, a=1}, the text that is hashed is 12.
        val joined = map.toSortedMap().values.joinToString("") { it.toString() }
        return MessageDigest.getInstance("MD5").digest(joined.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
