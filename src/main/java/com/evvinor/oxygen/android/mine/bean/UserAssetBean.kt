/*
 * Holds balance and convert quota values as Strings, so callers must parse them for arithmetic.
 */
package com.evvinor.oxygen.android.mine.bean

data class UserAssetBean(
   val availableYkaBalance:String,
    val tnfBalance:String,
    val activeBalance:String,
    val freezeTnfBalance:String,
    val freezeActiveBalance:String,
    val convertQuota:String,
    val availableTnfBalance:String

)
