/*
 * Holds one area record with its code, initial, level and parent code.
 */
package com.evvinor.oxygen.android.register_login.bean

data class AddressAreaBean(
    val code: String,
    val initial: String,
    val level: Int,
    val name: String,
    val parentCode: Int
)
