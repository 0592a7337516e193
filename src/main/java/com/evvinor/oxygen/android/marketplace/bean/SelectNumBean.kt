/*
 * Fixed integer num with a reassignable select, which changes equals and hashCode.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class SelectNumBean(
    val num: Int,
    var select: Boolean
)
