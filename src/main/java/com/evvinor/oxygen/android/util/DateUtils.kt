/*
 * Formats times as a month string for a request and as an mm:ss countdown.
 */
package com.evvinor.oxygen.android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** The month of [millis], yyyy-MM, as /userSign/signInfo asks for it. */
    fun getTimeToString(millis: Long): String = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date(millis))

    /** A remaining time as mm:ss, minutes not wrapped at the hour. */
    fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        // Integer division drops leftover milliseconds: 125999 gives 125 s, shown as 02:05, and
        // 3725000 gives 62:05.
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
