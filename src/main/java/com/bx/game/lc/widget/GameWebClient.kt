/*
 * Sets up the game's X5 WebView and turns the page's jsbridge calls into native actions.
 * initWebView registers JsInterface as window.BXLC, applies the cache, zoom and mixed-content
 * settings, and installs a GameWebClient. Both shouldOverrideUrlLoading overloads pass the address
 * to interceptRequest. There the host names the action and the query carries its arguments. Face
 * verification and Alipay results go back to the page through
 * window.JSBridge._handleMessageFromNative, tagged with the request's callbackId.
 */
package com.bx.game.lc.widget

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.alipay.sdk.app.PayTask
import com.bx.game.lc.R
import com.bx.game.lc.activity.GameActivity
import com.bx.game.lc.activity.H5Activity
import com.bx.game.lc.constants.Constants
import com.bx.game.lc.core.GameController
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

class GameWebClient : WebViewClient() {
    companion object {
        /**
         * Navigations to addresses starting with this are not loaded; interceptRequest handles
         * them as native actions instead.
         */
        const val native_prefix = "jsbridge://"

        fun initWebView(webView: WebView) {
            // "BXLC" is the global name page scripts use to reach JsInterface, as in
            // BXLC.saveBase64(data).
            webView.addJavascriptInterface(
                JsInterface(
                    webView.context
                ), "BXLC"
            )
            webView.setBackgroundColor(
                ContextCompat.getColor(
                    webView.context,
                    R.color.transparent
                )
            )
            val settings = webView.settings
            settings.javaScriptEnabled = true //如果访问的页面中有Javascript，则webview必须设置支持Javascript
            settings.domStorageEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.setAppCacheEnabled(true)
            settings.setAppCachePath(Constants.WebView.CACHE_DIR)
            settings.setDatabasePath(Constants.WebView.CACHE_DIR)
            // 1024 * 1024 * 100 = 104,857,600 bytes, a 100 MB app cache limit.
            settings.setAppCacheMaxSize(1024L * 1024 * 100)
            settings.cacheMode = WebSettings.LOAD_DEFAULT //设置 缓存模式
            settings.allowFileAccess = true // 开启 WebView本地资源的访问
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH) //提高渲染的优先级
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.useWideViewPort = true
            //设置自适应屏幕，两者合用
            settings.loadWithOverviewMode = true
            setPageCacheCapacity(settings)
            settings.enableSmoothTransition() // 流畅切换
            settings.setDisplayZoomControls(false)
            // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // Installed after all settings, so this client handles every later navigation of the
            // view.
            webView.webViewClient = GameWebClient()
        }


        /**
         * Uses reflection on WebSettingsClassic to pass a page cache capacity of 5. A missing
         * class, a missing method, a bad argument, denied access or an exception inside the call
         * are each caught and logged, so initWebView goes on.
         */
        private fun setPageCacheCapacity(webSettings:WebSettings) {
            try {
                val c = Class.forName("android.webkit.WebSettingsClassic")
                val m = c.getMethod("setPageCacheCapacity", Int::class.javaPrimitiveType)
                m.invoke(webSettings, 5)
            } catch (e: ClassNotFoundException) {
                println("No such class: $e")
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Splits on "&" and then "=", keeping entries whose key is not empty: "a=1&b=2" gives {a=1,
     * b=2} in that order. Values are not decoded, and "a=1=2" keeps only "1". A repeated key keeps
     * its first position but takes the last value. Null, empty or "="-less input gives an empty
     * map.
     */
    private fun buildUrlParams(query: String?): Map<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        if (query != null) {
            if (query.isNotEmpty() && query.indexOf("=") > 0) {
                if (query.indexOf("&") > 0) {
                    val splits = query.split("&")
                    for (s in splits) {
                        if (s.indexOf("=") > 0) {
                            val tmpStr = s.split("=")
                            params[tmpStr[0]] = tmpStr[1]
                        }
                    }
                } else {
                    val tmpStr = query.split("=")
                    params[tmpStr[0]] = tmpStr[1]
                }
            }
        }
        return params
    }

    /**
     * 处理页面发起的 jsbridge:// 调用，返回 true 表示已拦截
     */
    private fun interceptRequest(webView: WebView, url: String): Boolean {
        // With no page yet, or an address that URL cannot read, there is no prefix and H5Activity
        // adds its base URL.
        val pageUrl = try { URL(webView.url) } catch (e: MalformedURLException) { null }
        if (url.startsWith(native_prefix)) {
            var prefix = if (pageUrl == null) "" else pageUrl.protocol + "://" + pageUrl.host
            if (pageUrl != null && pageUrl.port > 0) {
                prefix += ":" + pageUrl.port
            }
            val headParams = if (pageUrl?.query == null) {
                emptyMap<String, String>()
            } else {
                buildUrlParams(pageUrl.query ?: "")
            }
            val token = headParams["token"]

            // java.net.URL rejects the unknown jsbridge scheme, so http is swapped in to let URL
            // parse it. For a call to native_pay with query payModel=alipay&callbackId=7, forward
            // is "native_pay" and params holds both pairs.
            val bridgeUrl = URL(url.replace(native_prefix, "http://"))
            val params = buildUrlParams(bridgeUrl.query)
            val forward: String = bridgeUrl.host
            // Links the asynchronous reply to the page's request; face_verification and native_pay
            // send it back as responseId.
            val callbackId: String? = params["callbackId"]
            // If the context is not an H5Activity and the view is not a GameWebView, nothing
            // closes, but the call still counts as handled.
            if (forward == "navigate_close") {
                if (webView.context is H5Activity) {
                    (webView.context as Activity).finish()
                    return true
                }

                if (webView is GameWebView) {
                    webView.closeCallback.onClose()
                    return true
                }
            }

            if (forward == "save_base64_to_app") {
                Log.e(GameWebView::class.simpleName.toString(), params.toString())
            }
            if (forward == "navigate_notify") {
                val notifyType: String = params["notifyType"] ?: "0"
                val notifyVal: String = params["notifyVal"] ?: "0"
                GameController.getInstance().updateAccount(notifyType.toInt(), notifyVal.toDouble())
            }
            if (forward == "navigate_evoke_invite_page") {
                GameActivity.openWebView("/personal/share/index")
            }
            if (forward == "login_out") {
                GameController.getInstance().loginOut()
            }
            if (forward == "face_verification") {
                // This token comes from the bridge call's own query, not from the page's address.
                val verifyToken: String? = params["token"]
                RPVerify.start(
                    webView.context,
                    verifyToken,
                    object : RPEventListener() {
                        override fun onFinish(
                            rpResult: RPResult,
                            code: String,
                            message: String
                        ) {
                            // AUDIT_PASS replies true and AUDIT_FAIL or AUDIT_NOT reply false; any
                            // other result sends no reply at all.
                            when (rpResult) {
                                RPResult.AUDIT_PASS -> {
                                    val js =
                                        "window.JSBridge._handleMessageFromNative(" +
                                                "{ responseId:\"" + callbackId + "\"," +
                                                "responseData:" + true + "})"
                                    webView.evaluateJavascript(js, null)
                                }
                                RPResult.AUDIT_FAIL -> {
                                    val js =
                                        "window.JSBridge._handleMessageFromNative(" +
                                                "{ responseId:\"" + callbackId + "\"," +
                                                "responseData:" + false + "})"
                                    webView.evaluateJavascript(js, null)
                                }
                                RPResult.AUDIT_NOT -> {
                                    val js =
                                        "window.JSBridge._handleMessageFromNative(" +
                                                "{ responseId:\"" + callbackId + "\"," +
                                                "responseData:" + false + "})"
                                    webView.evaluateJavascript(js, null)
                                }
                                else -> {
                                }
                            }
                        }

                    })
            }
            if (forward == "native_pay") {
                val payModel: String? = params["payModel"]
                if (payModel == "alipay") {
                    val payParams = params["payParams"]
                    // payParams arrives URL-encoded inside the bridge query and is decoded into
                    // the order string passed to payV2.
                    val orderInfo = URLDecoder.decode(payParams)
                    // payV2 is a blocking call, so it runs on a new thread; the cast requires the
                    // WebView's context to be an Activity.
                    Thread(Runnable {
                        val alipay =
                            PayTask(webView.context as Activity)
                        // 调用支付接口，获取支付结果
                        val result = alipay.payV2(orderInfo, true)
                        // The reply is posted to the main looper because WebView methods must be
                        // called on the UI thread.
                        Handler(Looper.getMainLooper()).post {
                            // Only resultStatus "9000" replies true; any other status, or none,
                            // replies false.
                            if ("9000" == result["resultStatus"]) {
                                val js =
                                    "window.JSBridge._handleMessageFromNative(" +
                                            "{ responseId:\"" + callbackId + "\"," +
                                            "responseData:" + true + "})"
                                webView.evaluateJavascript(js) { s: String ->

                                }
                            } else {
                                val js =
                                    "window.JSBridge._handleMessageFromNative(" +
                                            "{ responseId:\"" + callbackId + "\"," +
                                            "responseData:" + false + "})"
                                webView.evaluateJavascript(js, null)
                            }
                        }
                    }).start()
                }
            }

            if (forward == "navigate_to") {
                val routeUrl =
                    prefix + URLDecoder.decode(params["path"])
                H5Activity.To(webView.context, routeUrl)
            }
            // Every jsbridge address returns true, even an unknown action, so the WebView never
            // tries to load it.
            return true
        }
        // Any other address returns false and loads normally in the WebView.
        return false
    }


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return interceptRequest(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
    }

    /**
     * Both overloads end in interceptRequest, so an address is handled the same way whichever
     * overload the WebView calls.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url.toString()
        return interceptRequest(view, url)
    }

}
