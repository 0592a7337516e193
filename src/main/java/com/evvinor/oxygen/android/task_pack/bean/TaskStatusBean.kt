/*
 * One held task bag for TaskBagStatusAdapter, which reads only some of these fields and shows the
 * string amounts as given.
 */
package com.evvinor.oxygen.android.task_pack.bean

data class TaskStatusBean(
    val alreadyReleaseDay: Int,
    val basicCwId: Int,
    val cwCode: String,
    val exchangeTime: String,
    val holdLimit: Int,
    val id: String,
    val isSysGive: Int,
    val name: String,
    val releaseNtf: String,
    val surplusDay: Int,
    val userHoldNum: Int,
    val icon: String,
    val dayReleaseNum: String,
    val alreadyReleaseNum: String,
)
