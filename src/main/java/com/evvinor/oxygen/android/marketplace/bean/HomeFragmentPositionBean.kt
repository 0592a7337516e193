/*
 * Holds one integer, currentPosition, which stays reassignable after construction.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class HomeFragmentPositionBean(
    var currentPosition: Int
)
