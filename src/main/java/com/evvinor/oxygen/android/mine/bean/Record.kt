/*
 * One entry with ids, title and subTitle, createTime, and num and balance kept as strings.
 */
package com.evvinor.oxygen.android.mine.bean

data class Record(
    val balance: String,
    val bizId: String,
    val createTime: String,
    val id: String,
    val num: String,
    val title: String,
    val subTitle: String
)
