/*
 * Wraps a single signatureUrl string as a one-field data class.
 */
package com.evvinor.oxygen.android.mine.bean

data class FileUrlBean(
    val signatureUrl: String
)
