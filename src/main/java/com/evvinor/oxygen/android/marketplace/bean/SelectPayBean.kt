/*
 * All four properties are var, so equals and hashCode follow mutation.
 */
package com.evvinor.oxygen.android.marketplace.bean

data class SelectPayBean(
    var name: String, var icon: Int, var select: Boolean, var payType: Int
)
