/*
 * Holds one page of Record entries, with page position, size and totals.
 */
package com.evvinor.oxygen.android.gua

data class GuaDanListBean(
    val pageNum: Int,
    val pageSize: Int,
    val record: List<Record>,
    val totalPage: Int,
    val totalSize: Int
)
