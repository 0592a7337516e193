/*
 * Checks where SplashActivity goes after its delay: to the password login screen when no token is
 * stored, and to MainActivity once one is. It does not extend AppTest, so no server runs.
 */
package com.evvinor.oxygen.android

import android.os.Looper
import com.evvinor.oxygen.android.register_login.AccountPwdLoginUI
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun routesByStoredToken() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The route is taken only after the splash delay, so the looper clock is moved half a
        // second ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(AccountPwdLoginUI::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // Any non-empty token is enough; the splash screen does not check it with a server.
        MMKV.defaultMMKV().encode("token", "t1")
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing starts before the delay has passed.
        assertEquals(null, shadowOf(again).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
