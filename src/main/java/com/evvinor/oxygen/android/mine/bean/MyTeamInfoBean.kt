/*
 * Groups integer counts under direct, small and team prefixes, plus the parent's avatar, mobile,
 * nickname and user code, all kept as strings.
 */
package com.evvinor.oxygen.android.mine.bean

data class MyTeamInfoBean(
    val directActiveNum: Int,
    val directNum: Int,
    val flowVal: Int,
    val parentAvatar: String,
    val parentMobile: String,
    val parentNickname: String,
    val parentUserCode: String,
    val smallActiveNum: Int,
    val smallFlowVal: Int,
    val smallNum: Int,
    val teamActiveNum: Int,
    val teamFlowVal: Int,
    val teamNum: Int
)
