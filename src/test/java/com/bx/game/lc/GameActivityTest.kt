/*
 * Robolectric tests of GameActivity's start-up and its static entry points. They cover the
 * overlays laid over the GL view, the notice or update prompt chosen at start, the user header,
 * the menu, loading, toasts and in-game web pages. TestSupport resets ShadowGameController's data
 * before each test, so a test that wants start-up to see other data changes it before
 * launchGame(). Page checks read either the url extra of the next started intent or the URL the
 * overlay web view last loaded. Both compare against a base and the token that login() leaves in
 * the core.
 */
package com.bx.game.lc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSONArray
import com.bumptech.glide.request.Request
import com.bx.game.lc.activity.GameActivity
import com.bx.game.lc.activity.H5Activity
import com.bx.game.lc.activity.NoticeView
import com.bx.game.lc.core.IContext
import com.bx.game.lc.core.ShadowGameController
import com.bx.game.lc.views.AppUpdateView
import com.bx.game.lc.views.GameUiView
import com.bx.game.lc.views.LoadingView
import com.bx.game.lc.views.LoginView
import com.bx.game.lc.widget.CircularRing
import com.bx.game.lc.widget.GameWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GameActivityTest : TestSupport() {
    /**
     * Expected page URLs are built on this base, which the opened pages must use.
     */
    private val base = "https://h5.example"

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun startLaysOverlaysAndShowsFirstNoticeWhenVersionIsCurrent() {
        val activity = launchGame()
        assertSame("the core has the app's context", app, IContext.getInstance().applicationContext)
        val f = frame(activity)
        // The frame's children run bottom to top, so later overlays draw above earlier ones.
        // overlay<T>() picks the last child of a type, which is the topmost one.
        assertEquals(listOf("Cocos2dxGLSurfaceView", "GameUiView", "NoticeView", "AppUpdateView", "LoginView", "LoadingView"),
            (0 until f.childCount).map { f.getChildAt(it).javaClass.simpleName })
        // When the version is current, the notice overlay shows the first notice of the reset
        // data.
        val notice = overlay<NoticeView>(activity)
        assertEquals(View.VISIBLE, notice.visibility)
        assertEquals("春耕活动开始了，施肥可得双倍积分！", text(notice, R.id.tx_notice))
        assertEquals(View.GONE, overlay<AppUpdateView>(activity).visibility)
        assertEquals(View.GONE, overlay<LoginView>(activity).visibility)
    }

    @Test
    fun otherVersionShowsUpdatePromptWhoseButtonOpensAChooser() {
        // Set before launch so that the version differs from the app's own, which makes start-up
        // show the update prompt instead of the notice.
        ShadowGameController.data.getJSONObject("version")["version"] = "2.0.0"
        val activity = launchGame()
        val update = overlay<AppUpdateView>(activity)
        assertEquals(View.VISIBLE, update.visibility)
        assertEquals(View.GONE, overlay<NoticeView>(activity).visibility)
        // The version is shown in parentheses, and the HTML release notes render as plain text
        // with blank lines between items.
        assertEquals("(2.0.0)", text(update, R.id.tx_new_version))
        assertEquals("1. 新增好友农场\n\n2. 修复已知问题", text(update, R.id.tx_content).trim())

        update.findViewById<View>(R.id.button).performClick()
        // Nothing can view the download URL yet, so the click starts no activity. Once a resolver
        // is registered, the same click starts a chooser that wraps an ACTION_VIEW of that URL.
        assertNull("no app can view the URL", nextStarted(activity))
        val url = "https://h5.example/download/farm.apk"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        update.findViewById<View>(R.id.button).performClick()
        val chooser = nextStarted(activity)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(url, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString)
    }

    @Test
    fun emptyNoticeListShowsNothing() {
        // An empty notice list with a current version leaves both prompts hidden.
        ShadowGameController.data["notices"] = JSONArray()
        val activity = launchGame()
        assertEquals(View.GONE, overlay<NoticeView>(activity).visibility)
        assertEquals(View.GONE, overlay<AppUpdateView>(activity).visibility)
    }

    @Test
    fun showNoticeRendersHtmlAndCloseHidesIt() {
        val activity = launchGame()
        // Tags are dropped when the HTML renders, so only the plain text remains.
        GameActivity.showNotice("<b>停水</b>通知")
        val notice = overlay<NoticeView>(activity)
        assertEquals("停水通知", text(notice, R.id.tx_notice))
        notice.findViewById<View>(R.id.close_btn).performClick()
        assertEquals(View.GONE, notice.visibility)
    }

    @Test
    fun userHeaderShowsDataResetsAndOpensPages() {
        val activity = launchGame()
        val header = overlay<GameUiView>(activity).findViewById<View>(R.id.tv_user_data_view)
        // While logged out, tapping the avatar shows the login overlay instead of opening a page.
        header.findViewById<View>(R.id.img_avatar).performClick()
        assertEquals("logged out: the login overlay", View.VISIBLE, overlay<LoginView>(activity).visibility)

        // Amounts render as given, villageLevel 3 selects the level_3 image, and the portrait URL
        // starts a Glide request, which Glide keeps in the avatar's tag.
        GameActivity.updateUserData("""{"nickName":"老王","yuanBao":12.5,"villagePoint":300.0,
            "villageFertilizer":80.0,"villageLevel":3,"portrait":"https://h5.example/a.png"}""")
        assertEquals("老王", text(header, R.id.tx_nick_name))
        assertEquals(listOf("12.5", "300.0", "80.0"), listOf(R.id.tx_yuan_bao, R.id.tx_integral, R.id.tx_manure).map { text(header, it) })
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.tv_data_info_view).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.tv_login_tips).visibility)
        assertEquals(R.mipmap.level_3, shadowOf(header.findViewById<ImageView>(R.id.img_level).drawable).createdFromResId)
        assertTrue(header.findViewById<View>(R.id.img_avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request)

        // An empty string puts the header back in its logged-out state: each amount reads 0.00 and
        // the login tips replace the data row.
        GameActivity.updateUserData("")
        assertEquals(listOf("0.00", "0.00", "0.00"), listOf(R.id.tx_yuan_bao, R.id.tx_integral, R.id.tx_manure).map { text(header, it) })
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.tv_login_tips).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.tv_data_info_view).visibility)

        login()
        val token = core.userToken
        // The avatar opens settings. tv_yuan_bao, tv_integral and tv_manure open the wealth list
        // with type 2, 1 and 3, and each URL ends with the login token.
        val pages = mapOf(R.id.img_avatar to "/personal/setting/index?token=$token",
            R.id.tv_yuan_bao to "/personal/wealth/list/index?type=2&token=$token",
            R.id.tv_integral to "/personal/wealth/list/index?type=1&token=$token",
            R.id.tv_manure to "/personal/wealth/list/index?type=3&token=$token")
        for ((id, page) in pages) {
            header.findViewById<View>(id).performClick()
            assertEquals(base + page, urlOf(nextStarted(activity)))
        }
    }

    @Test
    fun menuOpensLoginWhenLoggedOutElseEachButtonsPage() {
        val activity = launchGame()
        val menu = overlay<GameUiView>(activity).findViewById<View>(R.id.tv_menu_view)
        // While logged out, a menu button such as market starts LoginActivity.
        menu.findViewById<View>(R.id.market_btn).performClick()
        assertEquals("com.bx.game.lc.activity.LoginActivity", nextStarted(activity)!!.component!!.className)

        login()
        val token = core.userToken
        // These four buttons start H5Activity with the page in its url extra. The next four load
        // their page into a GameWebView overlay inside the game instead.
        val h5Pages = mapOf(R.id.activity_btn to "/village/activity/index", R.id.market_btn to "/shopMall/index",
            R.id.help_btn to "/personal/study/index", R.id.toolbox_btn to "/village/userTools/index")
        for ((id, page) in h5Pages) {
            menu.findViewById<View>(id).performClick()
            val intent = nextStarted(activity)!!
            assertEquals(H5Activity::class.java.name, intent.component!!.className)
            assertEquals("$base$page?token=$token", urlOf(intent))
        }
        val gamePages = mapOf(R.id.jf_btn to "/dialog/task", R.id.share_btn to "/personal/share/index",
            R.id.friends_btn to "/dialog/team", R.id.booster_btn to "/village/accelerator/index")
        for ((id, page) in gamePages) {
            menu.findViewById<View>(id).performClick()
            // overlay() reads the topmost GameWebView after each click.
            assertEquals("$base$page?token=$token", loadedUrl(overlay<GameWebView>(activity)))
        }
    }

    @Test
    fun loadingUiAndToasts() {
        val activity = launchGame()
        val loading = overlay<LoadingView>(activity)
        val ring = loading.findViewById<CircularRing>(R.id.lvcr_loading)
        // With no text, showLoading uses its default message and starts the ring. A later call
        // with text replaces the message, and hideLoading hides the view and stops the ring's
        // animator.
        GameActivity.showLoading()
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals("正在请求中...", text(loading, R.id.loading_text))
        assertTrue(ring.valueAnimator!!.isRunning)
        GameActivity.showLoading("加载地块")
        assertEquals("加载地块", text(loading, R.id.loading_text))
        GameActivity.hideLoading()
        assertEquals(View.GONE, loading.visibility)
        assertFalse(ring.valueAnimator!!.isRunning)

        val ui = overlay<GameUiView>(activity)
        // hideUI and showUI hide and show the user header and the menu together.
        GameActivity.hideUI()
        assertEquals(View.GONE, ui.findViewById<View>(R.id.tv_user_data_view).visibility)
        assertEquals(View.GONE, ui.findViewById<View>(R.id.tv_menu_view).visibility)
        GameActivity.showUI()
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.tv_user_data_view).visibility)
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.tv_menu_view).visibility)

        // toast() takes a duration code: 0 gives a short toast and 2 a long one. toastShort and
        // toastLong fix the length themselves.
        for ((call, expected) in listOf<Pair<() -> Unit, Pair<String, Int>>>(
            { GameActivity.toast("短", 0L) } to ("短" to Toast.LENGTH_SHORT),
            { GameActivity.toast("长", 2L) } to ("长" to Toast.LENGTH_LONG),
            { GameActivity.toastShort("短2") } to ("短2" to Toast.LENGTH_SHORT),
            { GameActivity.toastLong("长2") } to ("长2" to Toast.LENGTH_LONG))) {
            call()
            assertEquals(expected.first, toast())
            assertEquals(expected.second, ShadowToast.getLatestToast().duration)
        }
    }

    @Test
    fun inGameWebPageGetsBaseAndTokenAndClosesFromThePage() {
        val activity = launchGame()
        login()
        val token = core.userToken
        val ui = overlay<GameUiView>(activity)
        // A relative path is appended to the base as given, with no slash added, so "shop?id=3"
        // becomes base + "shop?id=3&token=…". A URL with a query gains &token and a bare path
        // gains ?token. An outside URL that already carries a token loads unchanged, while one
        // without a token gains the user's.
        val cases = mapOf("shop?id=3" to "${base}shop?id=3&token=$token", "/farm" to "$base/farm?token=$token",
            "https://other.example/p?token=abc" to "https://other.example/p?token=abc",
            "https://other.example/p" to "https://other.example/p?token=$token")
        for ((given, loaded) in cases) {
            GameActivity.openWebView(given)
            assertEquals(loaded, loadedUrl(overlay<GameWebView>(activity)))
        }
        // The menu stays hidden while an in-game page is open.
        assertEquals(View.GONE, ui.findViewById<View>(R.id.tv_menu_view).visibility)
        val before = frame(activity).childCount
        val page = overlay<GameWebView>(activity)
        // The page's navigate_close navigation is consumed, and closing removes the web view from
        // the frame, leaving one child fewer, and shows the menu again.
        assertTrue(navigate(page, "jsbridge://navigate_close"))
        assertEquals(before - 1, frame(activity).childCount)
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.tv_menu_view).visibility)
    }
}
