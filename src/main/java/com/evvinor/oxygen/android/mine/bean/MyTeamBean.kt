/*
 * Holds one page of RecordTeam entries along with the same paging counters.
 */
package com.evvinor.oxygen.android.mine.bean

data class MyTeamBean(
    val pageNum: Int,
    val pageSize: Int,
    val record: List<RecordTeam>,
    val totalPage: Int,
    val totalSize: Int
)
