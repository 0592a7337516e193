/*
 * Holds one user's profile and account data as a single immutable value object with no behaviour
 * of its own; all it offers comes from Kotlin's data-class features and from implementing
 * java.io.Serializable.
 */
package com.evvinor.oxygen.android.mine.bean

import java.io.Serializable

/**
 * Every property is a read-only val with a non-null type and no default, so callers must supply
 * each one when constructing it, and changing a value means building a new instance, for example
 * through the generated copy(). The generated equals, hashCode and toString cover all constructor
 * properties. Flags and counters are typed Int, while rates and fees such as pointsTransferFeeRate
 * are kept as String, so they must be parsed before any arithmetic. Serializable lets an instance
 * go through Java serialization, such as an Intent or Bundle extra, and every property type is
 * String or Int, both serializable.
 */
data class UserBasicDataBean(val area: String,
                             val avatar: String,
                             val birthday: String,
                             val city: String,
                             val giveNewScroll: Int,
                             val id: String,
                             val inviteCode: String,
                             val inviteLink: String,
                             val isCityIsp: Int,
                             val locationStr: String,
                             val mobile: String,
                             val nickname: String,
                             val province: String,
                             val registerTime: String,
                             val sex: Int,
                             val status: Int,
                             val userCode: String,
                             val isSetPassword: Int,
                             val isSetPayPwd: Int,
                             val isPopNewWelfare: Int,
                             val isMerchant: Int,
                             val merchantApplyRejectReason: String,
                             val pointsTransferFeeRate: String,
                             val signState: Int,
                             val areaIspActiveIcon: String,
                             val levelName: String,
                             val levelIcon: String,
                             val chiefRecommenderIcon: String,
                             val levelId: Int,
                             val isAreaIsp: Int,
                             val isChiefRecommender: Int,
                             val incentiveRule: String,
                             val sysWithdrawFeeRate: String,
                             val newPeopleVideo: String,
                             val sysHomeSlogan: String,
                             val newFlag: String,
                             val isService: Int,
                             val serviceLevel: Int,
                             val isRealAuth: Int,
                             val recvNoviceRequireAdNum: Int,
                             val recvNoviceUserAdNum: Int,
                             val isRecvNoviceCw: Int,
                             val pointsLevelId: String,
                             val pointsLevelName: String,
                             val pointsLevelIcon: String,
                             val isWxAuth: Int,
                             val cityCopartnerTitle: String,
                             val merchantPayPointsNum: String) : Serializable {
}
