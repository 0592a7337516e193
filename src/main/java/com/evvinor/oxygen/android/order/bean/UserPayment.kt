/*
 * Holds one user's payment account details as seven immutable values; type is an Int code.
 */
package com.evvinor.oxygen.android.order.bean

data class UserPayment(
    val accountNo: String,
    val id: String,
    val qrCode: String,
    val realName: String,
    val type: Int,
    val userId: String,
    val openBankName: String
)
