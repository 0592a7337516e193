// Stand-in for the outside networking library com.drake.net: coroutine scopes that end with their
// screen and hand every failure to NetConfig's error handler.
package com.drake.net.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs [block] on the main thread; a failure goes to the error handler, then [finally] runs. */
private fun launchNet(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit, finally: () -> Unit = {}): Job =
    scope.launch(CoroutineExceptionHandler { _, e -> NetConfig.errorHandler.onError(e) }) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            NetConfig.errorHandler.onError(e)
        } finally {
            finally()
        }
    }

private fun LifecycleOwner.lifeScope(): CoroutineScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val observe = {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
    }
    // A scope may be asked for off the main thread (from a network callback); the lifecycle is
    // watched from the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) observe() else Handler(Looper.getMainLooper()).post(observe)
    return scope
}

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job = launchNet(lifeScope(), block)

/** For a dialog: the scope ends when the dialog is dismissed. */
fun Dialog.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val job = launchNet(scope, block)
    setOnDismissListener { scope.cancel() }
    return job
}

/** Shows a loading dialog while [block] runs. */
@Suppress("DEPRECATION")
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): Job {
    // This loading dialog can't be cancelled, so the request can't be stopped from it; in Net,
    // scopeDialog's dialog is cancelable by default and cancelling it cancels the scope.
    val dialog = ProgressDialog(this).apply { setMessage("加载中…"); setCancelable(false); show() }
    return launchNet(lifeScope(), block) { if (!isDestroyed) dialog.dismiss() }
}
