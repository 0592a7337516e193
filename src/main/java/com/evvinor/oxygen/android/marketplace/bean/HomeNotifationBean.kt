/*
 * Immutable record of four strings; notifyTime is kept as text, not parsed.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class HomeNotifationBean(
    val content: String,
    val id: String,
    val notifyTime: String,
    val title: String
)
