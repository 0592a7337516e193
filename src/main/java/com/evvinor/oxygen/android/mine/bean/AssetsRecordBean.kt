/*
 * Holds one page of Record entries along with the paging counters sent beside them.
 */
package com.evvinor.oxygen.android.mine.bean

data class AssetsRecordBean(
    val pageNum: Int,
    val pageSize: Int,
    val record: List<Record>,
    val totalPage: Int,
    val totalSize: Int
)
