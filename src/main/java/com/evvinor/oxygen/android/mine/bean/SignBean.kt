/*
 * Sign-in snapshot: continuity days, signed date strings, and today's and required ad counts.
 */
package com.evvinor.oxygen.android.mine.bean

data class SignBean(
    val continuityDay:Int,
    val requireAdNum:Int,
    val signDates:List<String>,
    val todayAdNum:Int,
    val todaySignState:Int
)
