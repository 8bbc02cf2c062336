/*
 * Runs as a single Robolectric test with native graphics, so drawing yields real pixels. The
 * launcher class is looked up through the package manager rather than named. The main looper is
 * stepped for about two seconds so that work from other threads lands. Then the activity and each
 * showing dialog are walked for visible text and drawn together into one bitmap.
 */
package com.zalvavia.manghe

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mall.MallServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: Robolectric is the app's host here, so this does the host's part and no more. It
 * starts the mall stand-in, launches the manifest's launcher activity, lets the main looper run,
 * prints the texts on screen (dialogs included) and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        MallServer.start()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Twenty rounds of 100 ms real sleep followed by idle. The sleep gives background threads
        // time, and idle runs what they posted to the main thread.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // getShownDialogs also lists dialogs that were dismissed, so only those still showing are
        // kept.
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        val windows = listOf(activity.window.decorView) + dialogs.map { it.window!!.decorView }
        println("== ${activity.javaClass.simpleName}")
        windows.forEach { printTexts(it) }

        val root = activity.window.decorView
        // Sized to the activity's decor view. Dialog windows are not in that hierarchy, so each is
        // drawn on top, centred.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs.map { it.window!!.decorView }.forEach {
            canvas.save()
            // Example: a 600 px wide dialog on a 1080 px wide root is shifted right by 240.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start.png")
        // PNG is lossless, so the quality argument has no effect. The path is relative to the
        // working directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        // Blank texts are skipped. A view that is not visible is skipped with its whole subtree by
        // the check above.
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
