/*
 * Runs the launcher activity once and reports what it shows. The activity class comes from the
 * launcher intent's component by reflection, so whatever the manifest declares is the one started.
 * The main looper is idled before reading, so work posted during start-up has run.
 */
package com.bx.game.lc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper

/**
 * Starts the app as Android's launcher does, under Robolectric: the manifest's launcher intent,
 * its activity created and shown. Prints the overlays that show and what they say, and saves the
 * screen to target/screen.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // visible() attaches and lays out the window, which gives the decor view the size that the
        // bitmap below uses.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${activity.javaClass.name}")
        // The first child of the content view is the frame that holds the overlays, and only the
        // visible ones are printed.
        val frame = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        for (i in 0 until frame.childCount) {
            val overlay = frame.getChildAt(i)
            if (overlay.visibility == View.VISIBLE) println("${overlay.javaClass.simpleName}: ${texts(overlay)}")
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Native graphics mode makes draw() produce real pixels, and the path is relative to the
        // working directory.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/screen.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A text view gives its text, or its hint when the text is empty, trimmed and with blank
        // lines folded to spaces. A hidden view gives nothing, and neither does anything under it.
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.toString() ?: "" }.trim().replace("\n\n", " "))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }
}
