package com.bx.game.lc

import android.Manifest
import android.content.Context
import android.provider.MediaStore
import android.util.Base64
import android.widget.LinearLayout
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.bx.game.lc.activity.GameActivity
import com.bx.game.lc.activity.H5Activity
import com.bx.game.lc.core.ShadowGameController
import com.bx.game.lc.dialog.H5Dialog
import com.bx.game.lc.widget.GameWebClient
import com.bx.game.lc.widget.GameWebView
import com.bx.game.lc.widget.JsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebTest : TestSupport() {
    private val base = "https://h5.example"

    /**
     * Launches the game, asks H5Activity to open the URL, then builds the activity from the intent
     * that launch started, so the page loads as it would from the game.
     */
    private fun h5Activity(url: String): H5Activity {
        val game = launchGame()
        H5Activity.To(game, url)
        return Robolectric.buildActivity(H5Activity::class.java, nextStarted(game)).setup().get()
    }

    /**
     * The page is taken to be the first child of the activity's root layout.
     */
    private fun page(activity: H5Activity) = activity.findViewById<LinearLayout>(R.id.root).getChildAt(0) as GameWebView

    @Test
    fun h5ActivityLoadsThePageAndFinishesFromIt() {
        login()
        val token = core.userToken
        // Relative paths get base in front and the user token at the end, joined with & when a
        // query already exists; a full URL that already carries a token passes unchanged.
        for ((given, loaded) in mapOf("/shopMall/index" to "$base/shopMall/index?token=$token",
                "/list?type=1" to "$base/list?type=1&token=$token", "$base/p?token=abc" to "$base/p?token=abc")) {
            assertEquals(loaded, loadedUrl(page(h5Activity(given))))
        }
        val activity = h5Activity("/shopMall/index")
        // navigate answers true when the bridge handled the URL, and navigate_close finishes the
        // activity.
        assertTrue(navigate(page(activity), "jsbridge://navigate_close"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun h5DialogShowsAPageAndClosesFromIt() {
        val dialog = H5Dialog()
        dialog.show(launchGame(), "$base/dialog/sign")
        val shown = ShadowDialog.getLatestDialog()
        // The dialog's page is the first child of the window's content view.
        val page = (shown.window!!.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0) as GameWebView
        assertEquals("$base/dialog/sign", loadedUrl(page))
        assertTrue(shown.isShowing)
        navigate(page, "jsbridge://navigate_close")
        assertFalse(shown.isShowing)
        assertFalse(dialog.isShow)
        // Closing an already closed dialog, and closing a dialog never shown, must not throw.
        navigate(page, "jsbridge://navigate_close")
        H5Dialog().close()
    }

    /** Verification that ends in a failed audit. */
    @Implements(value = RPVerify::class, isInAndroidSdk = false)
    class FailedVerification {
        companion object {
            @JvmStatic @Implementation
            fun start(context: Context, verifyToken: String?, listener: RPEventListener) {
                // Calls the listener at once, so the result arrives inside RPVerify.start.
                listener.onFinish(RPResult.AUDIT_FAIL, "-1", "audit failed")
            }
        }
    }

    @Test
    @Config(shadows = [FailedVerification::class])
    fun bridgeHandsPageCallsToTheApp() {
        val activity = launchGame()
        login()
        GameActivity.openWebView("/farm")
        val page = overlay<GameWebView>(activity)

        // notifyType 1 sets the integral to notifyVal, so 250 shows up in the shadow core's data.
        assertTrue(navigate(page, "jsbridge://navigate_notify?notifyType=1&notifyVal=250"))
        assertEquals(250.0, ShadowGameController.data.getDoubleValue("integral"), 0.0)

        // The path arrives URL-encoded and is opened like h5Activity's relative paths, with the
        // token added.
        navigate(page, "jsbridge://navigate_to?path=%2FshopMall%2Findex")
        assertEquals("$base/shopMall/index?token=${core.userToken}", urlOf(nextStarted(activity)))

        navigate(page, "jsbridge://face_verification?token=v1&callbackId=7")
        // The AUDIT_FAIL result reaches the page as responseData false, keyed by callbackId 7.
        assertEquals("window.JSBridge._handleMessageFromNative({ responseId:\"7\",responseData:false})", lastJs(page))

        navigate(page, "jsbridge://native_pay?payModel=alipay&payParams=biz%3D1&callbackId=8")
        idleUntil { lastJs(page)!!.contains("\"8\"") }
        assertEquals("window.JSBridge._handleMessageFromNative({ responseId:\"8\",responseData:false})", lastJs(page))

        navigate(page, "jsbridge://navigate_evoke_invite_page")
        val invite = overlay<GameWebView>(activity)
        assertEquals("$base/personal/share/index?token=${core.userToken}", loadedUrl(invite))

        navigate(page, "jsbridge://login_out")
        assertFalse(core.isLogin)

        // Ordinary URLs are left to the WebView, and so are they in a view with no page loaded;
        // that view still handles bridge URLs, here type 3 setting manure to 40.
        assertFalse("not the bridge", navigate(page, "$base/next"))
        val unloaded = GameWebView(activity).also { GameWebClient.initWebView(it) }
        assertFalse("no page loaded yet", navigate(unloaded, "$base/next"))
        assertTrue(navigate(unloaded, "jsbridge://navigate_notify?notifyType=3&notifyVal=40"))
        assertEquals(40.0, ShadowGameController.data.getDoubleValue("manure"), 0.0)
    }

    @Test
    fun saveBase64SavesWithPermissionAndShowsErrors() {
        val activity = launchGame()
        GameActivity.openWebView("/farm")
        // Gets the object registered under the name BXLC, as page script would reach it.
        val bxlc = shadowOf(overlay<GameWebView>(activity).view as android.webkit.WebView).getJavascriptInterface("BXLC") as JsInterface
        val image = "data:image/png;base64," + Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.NO_WRAP)
        // Counts only inserts into the external images table.
        val inserts = { shadowOf(app.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }

        bxlc.saveBase64(image)
        idle()
        assertTrue("no permission: nothing saved", inserts().isEmpty())
        assertNull(ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bxlc.saveBase64(image)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, inserts().size)

        // Input with no comma has no data part after the prefix; the index error's message becomes
        // the toast.
        bxlc.saveBase64("no comma here")
        idleUntil { ShadowToast.getTextOfLatestToast() != "保存成功" }
        assertEquals("Index 1 out of bounds for length 1", ShadowToast.getTextOfLatestToast())
    }
}
