/*
 * Holds a login status number plus register key, type, token and user ID.
 */
package com.evvinor.oxygen.android.register_login.bean

data class OneKeyLoginBean(
    val loginStatus: Int,
    val registerKey: String,
    val registerType: String,
    val token: String,
    val userId: String
)
