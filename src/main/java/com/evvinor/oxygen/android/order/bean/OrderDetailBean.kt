/*
 * Holds a single order's details: buyer and seller contacts, point quantity and price, CNY amount,
 * status and complaint codes, cancel countdown, payment info and voucher URL.
 */
package com.evvinor.oxygen.android.order.bean

data class OrderDetailBean(
    val buyMobile: String,
    val buyNickname: String,
    val cancelCountdown: Int,
    val cnyAmount: String,
    val createTime: String,
    val id: String,
    val isComplaint: Int,
    val orderNo: String,
    val orderTime: String,
    val pointsNum: String,
    val pointsPrice: String,
    val sellMobile: String,
    val sellNickname: String,
    val status: Int,
    val visualAngle: Int,
    val userPayment: UserPayment,
    val voucherUrl: String
)
