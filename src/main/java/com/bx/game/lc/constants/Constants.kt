/*
 * Holds app-wide endpoint settings and a WebView cache directory, which is resolved from the
 * application context only when WebView is first accessed.
 */
package com.bx.game.lc.constants

import android.content.Context

import com.bx.game.lc.GameApplication

object Constants {
    @JvmField
    var BASE_URL: String = "http://192.168.3.8"

    fun getBaseH5Url(): String {
        return "https://h5.example"
    }

    object WebView {
        val CACHE_DIR: String = GameApplication.context.getDir("cache", Context.MODE_PRIVATE).path
    }

}
