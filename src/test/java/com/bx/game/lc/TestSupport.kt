package com.bx.game.lc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bx.game.lc.activity.GameActivity
import com.bx.game.lc.core.GameController
import com.bx.game.lc.core.ICallback
import com.bx.game.lc.core.ICallbackCenter
import com.bx.game.lc.core.ShadowGameController
import com.tencent.smtt.sdk.WebView
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the tests share: the core's state reset, the game started, the main thread run, the UI read. */
abstract class TestSupport {
    val core: GameController get() = GameController.getInstance()
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetCore() = ShadowGameController.reset()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until the condition holds, for work that other threads hand it. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
    }

    fun launchGame(): GameActivity =
        Robolectric.buildActivity(GameActivity::class.java).setup().get().also { idle() }

    fun login(phone: String = "13800000000", password: String = "farm2026") {
        core.login(phone, password, ICallbackCenter(object : ICallback {
            override fun onSuccess() {}
            override fun onError(code: Int, message: String) {}
        }))
        idle()
    }

    fun toast(): String? { idle(); return ShadowToast.getTextOfLatestToast() }

    fun frame(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    inline fun <reified T : View> overlay(activity: Activity): T =
        frame(activity).let { f -> (0 until f.childCount).map { f.getChildAt(it) }.filterIsInstance<T>().last() }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun urlOf(intent: Intent?): String? = intent?.getStringExtra("url")

    /** The URL the page last loaded, from the system web view that X5 falls back to here. */
    fun loadedUrl(webView: WebView): String? = shadowOf(webView.view as android.webkit.WebView).lastLoadedUrl

    fun lastJs(webView: WebView): String? = shadowOf(webView.view as android.webkit.WebView).lastEvaluatedJavascript

    /** The page navigates to url: the web view's client is asked, as on a real navigation. */
    @Suppress("DEPRECATION")
    fun navigate(webView: WebView, url: String): Boolean {
        val systemView = webView.view as android.webkit.WebView
        return shadowOf(systemView).webViewClient.shouldOverrideUrlLoading(systemView, url)
    }
}
