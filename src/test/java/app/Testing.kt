/*
 * Helpers shared by the Robolectric tests: one starts the local novel server on the port taken
 * from the app's novel_server_url string, and the other runs the main looper until a condition
 * holds.
 */
package app

import android.os.Looper
import app.res.R
import com.lanlatra.basic.app.App
import novelserver.NovelServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URI

/**
 * The stand-in novel server with the sample data, on the port the app's setting names.
 */
fun startNovelServer(): NovelServer =
    NovelServer(File("stubs/novel-server/bookstore.json"), URI(App.getContext().getString(R.string.novel_server_url)).port)

/**
 * Runs the main looper until condition holds, for answers that come back from other threads.
 */
fun idleUntil(condition: () -> Boolean) {
    // 500 rounds with a 10 ms sleep each give about five seconds before the AssertionError.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
