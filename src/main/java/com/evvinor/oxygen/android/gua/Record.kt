/*
 * One entry whose amounts, points, times and identifiers are strings, with an integer status.
 */
package com.evvinor.oxygen.android.gua

data class Record(
    val cnyAmount: String,
    val createTime: String,
    val id: String,
    val orderNo: String,
    val pointsNum: String,
    val pointsPrice: String,
    val status: Int
)
