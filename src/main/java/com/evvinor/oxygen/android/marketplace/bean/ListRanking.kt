/*
 * One ranking row, where only no is numeric and buyNum stays text.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class ListRanking(
    val avatar: String,
    val buyNum: String,
    val nickname: String,
    val no: Int,
    val userCode: String,
    val userId: String
)
