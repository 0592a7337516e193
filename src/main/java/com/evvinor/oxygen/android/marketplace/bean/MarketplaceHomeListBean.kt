/*
 * Immutable listing record: amounts and prices are strings, isShowSellBtn is an Int, and
 * paymentArray holds integers.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class MarketplaceHomeListBean(
    val cnyAmount: String,
    val createTime: String,
    val id: String,
    val isShowSellBtn: Int,
    val paymentArray: List<Int>,
    val pointsNum: String,
    val pointsPrice: String
)
