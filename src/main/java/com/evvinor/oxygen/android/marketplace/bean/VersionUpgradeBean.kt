/*
 * Plain data holder describing an app update offer and download package.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class VersionUpgradeBean(
    val isUpdate:Int,
    val newVersion:String,
    val forced:Int,
    val pkgUrl:String,
    val updateDescription:String
)
