/*
 * Area record reduced to code, name and level, shown by SelectAreaAdapter.
 */
package com.evvinor.oxygen.android.register_login.bean

data class MyAddressAreaBean(
    val code: String,
    val name: String,
    val level: Int,
)
