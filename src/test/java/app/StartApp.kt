/*
 * Robolectric run of start-up: starts MainActivity, waits for bookstore data, captures that page,
 * taps the me tab and captures again; finally stops the server even if a step throws.
 */
package app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res.R
import app.ui.home.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host, Robolectric (README: mvn test -Dtest=StartApp): the stand-in novel
 * server on the sample data, the launcher Activity with the bookstore page, then a tap on "我的".
 * Each page's visible texts are printed and its screenshot written under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = startNovelServer()
        try {
            // setup drives the activity through create, start, postCreate, resume and visible, so
            // its views are laid out.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The condition is at least one bookstore request seen by the server.
            idleUntil { server.bookstoreRequests.get() > 0 }
            // Gives the load thread at least two seconds; its result reaches the adapter only
            // through a main-looper post.
            repeat(100) { idleUntil { true }; Thread.sleep(20) }
            show(activity, "bookstore")
            activity.findViewById<View>(R.id.tv_nav_me).performClick()
            // Lets the tab switch's asynchronous fragment commit run before capturing.
            idleUntil { true }
            show(activity, "me")
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity, page: String) {
        val root = activity.window.decorView
        val texts = ArrayList<CharSequence>()
        collectTexts(root, texts)
        println("== $page page: " + texts.joinToString(" | "))
        // The qualifiers give 720 by 1440 px at density 2; native graphics mode renders real
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot-$page.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }

    private fun collectTexts(view: View, texts: MutableList<CharSequence>) {
        // Hidden or off-screen views and their children are skipped, so the hidden page adds no
        // texts.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotEmpty()) texts.add(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { collectTexts(view.getChildAt(it), texts) }
    }
}
