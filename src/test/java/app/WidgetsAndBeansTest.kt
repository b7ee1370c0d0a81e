/*
 * Robolectric checks of three small pieces: the measured width of RecommendCoverImageView, how
 * PopularizeAward.saveInviteTime turns the inviteTime JSON field into a stored long, and that the
 * bindView extensions look up their view lazily. The bindView extensions are checked on View,
 * Activity, ViewContainer, ViewFinder and Dialog. Each test builds its objects on the Robolectric
 * application or on a fresh Activity.
 */
package app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.ui.ViewContainer
import app.common.util.ViewFinder
import app.storage.KeyValueStore
import app.viewbinding.bindView
import com.google.gson.Gson
import com.lanlatra.basic.widget.RecommendCoverImageView
import com.lanlatra.novel.modules.index.bean.PopularizeAward
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsAndBeansTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun recommendCoverWidthFollowsItsHeight() {
        val cover = RecommendCoverImageView(context, Robolectric.buildAttributeSet().build())
        cover.layoutParams = ViewGroup.LayoutParams(50, 200)
        // With an exact height of 200, the width becomes 146, which is 0.73 of the height. With a
        // height of 0, the width stays at the exact 50 from the width spec, so a zero height does
        // not collapse the view.
        for ((height, width) in listOf(200 to 146, 0 to 50)) {
            cover.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            assertEquals(width, cover.measuredWidth)
        }
    }

    @Test
    fun inviteTimeIsStoredInMilliseconds() {
        val store = context.getSharedPreferences(KeyValueStore.NAME, Context.MODE_PRIVATE)
        // A bare number is read as seconds: 1500 is stored as 1500000 ms. The string "20" is
        // stored as 20000. The string "0" and the empty string both store -1. The read below
        // defaults to 0, so a missing write cannot pass for -1.
        for ((json, stored) in listOf("1500" to 1500000L, "\"0\"" to -1L, "\"20\"" to 20000L, "\"\"" to -1L)) {
            Gson().fromJson("{\"inviteTime\":$json}", PopularizeAward::class.java).saveInviteTime()
            assertEquals(stored, store.getLong("invite_award_long", 0))
        }
    }

    @Test
    fun bindViewFindsItsViewOnFirstRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val dialog = Dialog(activity)
        val dialogRoot = FrameLayout(activity)
        dialog.setContentView(dialogRoot)
        val container = object : ViewContainer {
            override fun getContentView(): View = root
        }
        val finder = object : ViewFinder {
            override fun <V : View> findView(id: Int): V = root.findViewById(id)
        }
        // Every lazy is made before any view with id 1 exists. The activity, container and finder
        // versions search under root, and the dialog version searches under the dialog's content.
        val lazies = listOf(root.bindView<View>(1), activity.bindView(1), container.bindView(1), finder.bindView(1), dialog.bindView<View>(1))
        val child = View(activity).apply { id = 1 }
        root.addView(child)
        val dialogChild = View(activity).apply { id = 1 }
        dialogRoot.addView(dialogChild)
        // No lazy has been read yet, so none has looked up its view. Reading value afterwards
        // still finds the children added later, which shows that the lookup happens on first read
        // and not when bindView is called.
        assertTrue(lazies.none { it.isInitialized() })
        assertEquals(listOf(child, child, child, child, dialogChild), lazies.map { it.value })
    }
}
