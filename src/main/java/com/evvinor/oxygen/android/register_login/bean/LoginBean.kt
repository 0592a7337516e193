/*
 * Pairs a token string with a user ID string after login.
 */
package com.evvinor.oxygen.android.register_login.bean

data class LoginBean(
    val token: String,
    val userId: String
)
