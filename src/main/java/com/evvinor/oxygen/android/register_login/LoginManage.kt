/*
 * Keeps the login token and user id in the default MMKV store. It treats a non-empty token as
 * logged in, and after saving, it opens MainActivity as a fresh task.
 */
package com.evvinor.oxygen.android.register_login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.evvinor.oxygen.android.MainActivity
import com.tencent.mmkv.MMKV

class LoginManage {
    companion object {
        fun loginStatus():Boolean{
            return !TextUtils.isEmpty(MMKV.defaultMMKV()!!.decodeString("token"))
        }

        fun loginSet(context: Context, token:String, userId: String){
            MMKV.defaultMMKV()!!.encode("token",token)
            MMKV.defaultMMKV()!!.encode("USER_ID",userId)
            Intent(context, MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes the existing activities, login screens
                // included.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }
        }
    }
}
