/*
 * Gives page scripts one native method, saveBase64. It asks for storage write permission, passes
 * the data to ImageUtils.saveBase64 once permission is granted, and shows a toast with the
 * outcome.
 */
package com.bx.game.lc.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface

import com.bx.game.lc.core.ICallback
import com.bx.game.lc.utils.BackgroundTasks
import com.bx.game.lc.utils.ImageUtils
import com.bx.game.lc.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 前端 调用JS  BXLC.xxx()
 */
class JsInterface(private val context: Context) {

    /**
     * 保存base64
     */
    @JavascriptInterface
    fun saveBase64(base64: String) {
        // The whole request is posted to the UI thread before RxPermissions is used. The context
        // must be an Activity, or the cast throws.
        BackgroundTasks.getInstance().runOnUiThread {
            val rxPermissions = RxPermissions(context as Activity)
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        // Runs only when permission is granted; a refusal means no save, no toast
                        // and no reply to the page.
                        ImageUtils.saveBase64(
                            context,
                            base64,
                            object : ICallback {
                                override fun onSuccess() {
                                    // Each callback posts its toast to the UI thread, so it works
                                    // on whatever thread ImageUtils calls back.
                                    BackgroundTasks.getInstance().runOnUiThread {
                                        ToastUtil.showLong("保存成功")
                                    }
                                }

                                override fun onError(code: Int, desc: String) {
                                    BackgroundTasks.getInstance().runOnUiThread {
                                        ToastUtil.showLong(desc)
                                    }
                                }
                            })
                    }
                }

        }
    }

}
