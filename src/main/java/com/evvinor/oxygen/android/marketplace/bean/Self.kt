/*
 * Plain data holder for one user's profile and buy count.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class Self(
    val  avatar:String,
    val  buyNum:String,
    val  nickname:String,
    val  no:Int,
    val  userCode:String
)
