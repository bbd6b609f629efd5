/*
 * Sets up process-wide state at startup: attachBaseContext stores the application context and
 * installs MultiDex before onCreate runs, then onCreate initialises GameController and the Tencent
 * X5 web core. The companion object exposes the stored context and three mutable id strings, each
 * starting empty.
 */
package com.bx.game.lc

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.bx.game.lc.core.GameController
import com.tencent.smtt.sdk.QbSdk

class GameApplication : Application(){

    override fun onCreate() {
        super.onCreate()
        GameController.getInstance().init(this)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                QbSdk.initTbsSettings(mutableMapOf<String, Any>(
                    Pair("use_speedy_classloader",true),
                    Pair("use_dexloader_service",true))
                )
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This is set here because the framework calls attachBaseContext before onCreate. Reading
        // context before this point throws, since sContext is lateinit.
        sContext = this
        MultiDex.install(sContext)
    }

    companion object{
        private lateinit var sContext: Context
        @JvmStatic
        val context:Context get() = sContext
        @JvmStatic
        var oa_id = ""
        @JvmStatic
        var va_id = ""
        @JvmStatic
        var aa_id = ""
    }
}
