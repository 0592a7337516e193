/*
 * Holds one order's buyer, seller, points and amount fields as immutable values; amounts stay
 * Strings, while isComplaint and status are Int codes.
 */
package com.evvinor.oxygen.android.order.bean

data class Record(
    val buyMobile: String,
    val buyNickname: String,
    val cancelCountdown: Int,
    val cnyAmount: String,
    val id: String,
    val isComplaint: Int,
    val orderNo: String,
    val pointsNum: String,
    val pointsPrice: String,
    val sellMobile: String,
    val sellNickname: String,
    val status: Int,
    val visualAngle: Int
)
