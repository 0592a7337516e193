/*
 * Immutable holder for an image string, an h5 string and an integer isPop.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class HomeActivity(
    val img: String,
    val h5: String,
    val isPop: Int,
)
