/*
 * Holds strong references to registered activities until they are removed or finishAllActivity
 * runs.
 */
package com.evvinor.oxygen.android.base_ui

import android.app.Activity

/**
 * Keeps every open activity, so the exit gesture can finish them all.
 */
object AppManager {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // Iterates over a copy, so removeActivity calls during the loop cannot disturb it.
        // Activities that are already finishing are skipped.
        ArrayList(activities).forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
