/*
 * Three read-only string figures that must be parsed before any arithmetic.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class MarketCentryDataBean(
    val pointsCnyPrice: String,
    val todayTradeNum: String,
    val totalBuyNum: String
)
