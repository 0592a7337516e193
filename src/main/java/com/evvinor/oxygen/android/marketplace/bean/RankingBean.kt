/*
 * Groups a mutable ArrayList of ListRanking rows with a single Self value.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class RankingBean(
    val list: ArrayList<ListRanking>,
    val self: Self
)
