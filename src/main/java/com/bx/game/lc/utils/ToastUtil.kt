/*
 * Shows toast messages from any caller by posting to the UI thread, and cancels the previous toast
 * first so that at most one is visible.
 */
package com.bx.game.lc.utils

import android.widget.Toast

import com.bx.game.lc.GameApplication

object ToastUtil {
    /**
     * The last toast shown, shared by both methods and only touched inside their runOnUiThread
     * blocks.
     */
    private var toast: Toast? = null

    @JvmStatic
    fun showLong(message: String?) {
        BackgroundTasks.getInstance().runOnUiThread {
            // Cancelling first means a rapid burst of messages does not queue up; the newest
            // message replaces whatever is on screen.
            if (null != toast) {
                toast!!.cancel()
                toast = null
            }
            toast = Toast.makeText(GameApplication.context, message, Toast.LENGTH_LONG)
            toast?.show()
        }
    }

    @JvmStatic
    fun showShort(message: String?) {
        BackgroundTasks.getInstance().runOnUiThread {
            if (null != toast) {
                toast!!.cancel()
                toast = null
            }
            toast = Toast.makeText(GameApplication.context, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }
}
