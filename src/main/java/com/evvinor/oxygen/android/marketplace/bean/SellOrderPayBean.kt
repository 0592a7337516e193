package com.evvinor.oxygen.android.marketplace.bean

//成交的卖单详情
data class SellOrderPayBean(
    val number:Int,
    var select:Boolean
)
