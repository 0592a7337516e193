/*
 * Holds one team record: profile strings plus integer counts and flow values at direct, small and
 * team scope.
 */
package com.evvinor.oxygen.android.mine.bean

/**
 * Every property is a non-null val.
 */
data class RecordTeam(
    val avatar:String,
    val directActiveNum:Int,
    val directNum:Int,
    val flowVal:Int,
    val id:String,
    val levelIcon:String,
    val levelId:Int,
    val mobile:String,
    val nickname:String,
    val registerTime:String,
    val smallActiveNum:Int,
    val smallFlowVal:Int,
    val smallNum:Int,
    val teamActiveNum:Int,
    val teamFlowVal:Int,
    val teamNum:Int,
    val todaySignState:Int,
    val userCode:String
)
