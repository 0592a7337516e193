/*
 * One exchangeable task bag for TaskBagExchangeAdapter; profitRate must be a numeric string the
 * adapter can parse.
 */
package com.evvinor.oxygen.android.task_pack.bean

data class TaskExchangeBean(
    val exchangeNtf: String,
    val holdLimit: Int,
    val id: Int,
    val name: String,
    val profitRate: String,
    val releaseDay: String,
    val releaseNtf: String,
    val userHoldNum: Int,
    val icon: String,
)
