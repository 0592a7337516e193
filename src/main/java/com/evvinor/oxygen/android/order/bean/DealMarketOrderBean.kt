/*
 * Holds one page of order records with paging counters.
 */
package com.evvinor.oxygen.android.order.bean

data class DealMarketOrderBean(
    val pageNum: Int,
    val pageSize: Int,
    val record: List<Record>,
    val totalPage: Int,
    val totalSize: Int
)
