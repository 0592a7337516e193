/*
 * Base class for the screen tests. Before each test it prepares the storage and app-ops shadows,
 * starts the StandInServer once on the port of NetConfig.host, and resets it. Tests then log in by
 * storing a token, open activities through Robolectric, and drive them with click, type and pull.
 * waitUntil and settle alternate main-looper idling with short sleeps so that replies from the
 * real socket can arrive. smsCode, slidePuzzle, pickImage and failing build on these helpers to
 * script the captcha, SMS, gallery and dropped-connection paths.
 */
package com.evvinor.oxygen.android

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.NetConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.evvinor.oxygen.android.sms_code_dialog.BlockPuzzleDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.ConnectException
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * Runs the app against the stand-in server at the address the app's own setting names, on a tall
 * screen so that lists show all their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
abstract class AppTest {
    /**
     * Throws until startServer has run once, so use it only inside tests and not in field
     * initialisers.
     */
    val server: StandInServer get() = started!!

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device: shared storage, the app's uid naming its package, and no all-files
        // access until a test grants it.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        // The picker's double-tap guard keeps its last tap in a static across tests, while each
        // test's clock starts again: a fresh launch has none.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // The server outlives each test instance through the companion field, so it is started
        // only once; it listens on the port of the host the app calls.
        if (started == null) started = StandInServer(URI(NetConfig.host).port).start()
        // Clears whatever state the previous test left, so each test starts from the server's
        // default users, orders and settings.
        server.reset()
    }

    /** The person allows all-files access in the settings screen the app opened. */
    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    /**
     * The app reads its session from the token key in the default MMKV, so a test that skips this
     * runs logged out.
     */
    fun login(mobile: String) = MMKV.defaultMMKV().encode("token", server.tokenOf(mobile))

    /**
     * setup() takes the activity through create, start and resume, and the activity is then shown.
     * Without an intent, a plain one naming the class is built.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Lets the main thread and the network run until [done] holds. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // Allows ten seconds. When the deadline passes, the assertion fails and reports the last
        // toast, which usually explains why the app stopped.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what (last toast: ${toast()})", System.currentTimeMillis() < end)
            // The main looper is paused under Robolectric, so callbacks posted by network threads
            // run only when it is idled here. The sleep gives those threads time to reply.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Runs once more after the condition holds, so work posted in the same pass also runs
        // before the test reads views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets calls that show nothing finish. */
    fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun type(view: EditText, text: String) = view.setText(text)

    fun click(view: View) {
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails the test instead of passing silently.
        assertTrue("click on a view that can't be clicked", view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls [layout] down, or up with [more], as a person does, and lets its animation end. */
    fun pull(layout: SmartRefreshLayout, more: Boolean = false) {
        if (more) layout.autoLoadMore() else layout.autoRefresh()
        // Moves the paused looper's clock three seconds ahead so that the refresh or load-more
        // animation and its callbacks complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /** The texts of view [id] in each row a list shows. */
    fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Taps [getCode], solves its puzzle and returns the code the server sent [mobile] for [purpose]. */
    fun smsCode(getCode: View, mobile: String, purpose: String): String {
        click(getCode)
        slidePuzzle()
        // Waits for the toast that confirms the code was sent, because the server records the SMS
        // only once the request has gone through.
        waitForToast("短信验证码已发送，请注意查收")
        // Fails with a null pointer when the server has no SMS for that mobile and purpose.
        return server.lastSms(mobile, purpose)!!
    }

    /** Hands [bytes], as a picked image file, to the result listener the app gave the gallery. */
    fun pickImage(bytes: ByteArray) {
        // The file goes in the cache dir, and only its path reaches the app, through realPath.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png").apply { writeBytes(bytes) }
        // Calls the listener the app registered with the picker directly, as if the person had
        // picked this one file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
    }

    /**
     * Takes the next started intent off the shadow's queue, so a second call returns the one after
     * it, or null.
     */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Runs [block] while the app's calls to [path] fail as when the connection drops. */
    fun failing(path: String, block: () -> Unit) {
        val client = NetConfig.okHttpClient
        // The match is on the exact encoded path, so other endpoints still reach the server. The
        // ConnectException surfaces to the app as a network failure.
        NetConfig.okHttpClient = client.newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath == path) throw ConnectException("down") else chain.proceed(chain.request())
        }.build()
        // The original client is restored in finally, even when an assertion inside block fails.
        try { block() } finally { NetConfig.okHttpClient = client }
    }

    /** Waits for the slider puzzle that is showing to load and slides it [offset] pixels from its gap. */
    fun slidePuzzle(offset: Int = 0): BlockPuzzleDialog {
        val dialog = ShadowDialog.getLatestDialog() as BlockPuzzleDialog
        val bar = dialog.findViewById<SeekBar>(R.id.drag_sb)
        // Loaded means the dialog is showing, the spinner is gone and the bar has a range.
        val loaded = { dialog.isShowing && dialog.findViewById<View>(R.id.rl_pb).visibility == View.GONE && bar.max > 0 }
        waitUntil("puzzle", loaded)
        // Waiting, settling and then waiting again confirms that the loaded state still holds
        // after pending callbacks have run, not only at the moment it first appeared.
        settle()
        waitUntil("puzzle", loaded)
        // The server records where the gap is, so an offset of 0 lands exactly on it and any other
        // offset makes a miss.
        bar.progress = server.lastCaptchaGap + offset
        // Releasing the bar is what makes the dialog check the position, just as lifting a finger
        // would.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        return dialog
    }

    companion object {
        /**
         * Null until the first test of the run starts the server.
         */
        private var started: StandInServer? = null
    }
}
