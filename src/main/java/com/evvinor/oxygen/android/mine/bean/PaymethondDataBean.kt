/*
 * Carries accountNo, realName, openBankName and qrCode strings, an Int type and the owning userId.
 */
package com.evvinor.oxygen.android.mine.bean

data class PaymethondDataBean(
    val accountNo: String,
    val id: String,
    val qrCode: String,
    val realName: String,
    val type: Int,
    val userId: String,
    val openBankName: String
)
