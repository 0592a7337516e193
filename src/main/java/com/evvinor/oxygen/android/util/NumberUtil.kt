/*
 * Trims trailing zeros from decimal strings. Strings without a point pass unchanged, so 100 does
 * not become 1.
 */
package com.evvinor.oxygen.android.util

object NumberUtil {
    /** Drops the trailing zeros of a decimal, and its point when nothing is left after it: 5.00 gives 5. */
    fun delete0(number: String): String =
        if (number.contains('.')) number.trimEnd('0').trimEnd('.') else number
}
