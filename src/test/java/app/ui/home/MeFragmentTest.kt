/*
 * Checks MeFragment inside MainActivity: its header, its menu routes, the night-mode button and
 * the notification badge. The activity is built for each test in a field. start() clicks the
 * tv_nav_me entry and idles the looper so the fragment is attached, and click() performs a click
 * and returns the intent it started. Signing in is imitated by posting a User to EventManager,
 * after which the header and the comment entry switch from the login route to the user's routes.
 */
package app.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import app.skin.SimpleSkinManager
import app.skin.SkinListener
import com.lanlatra.basic.bean.User
import common.data.EventManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
	private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

	private fun start(): MeFragment {
		activity.findViewById<View>(R.id.tv_nav_me).performClick()
		shadowOf(Looper.getMainLooper()).idle()
		return activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
	}

	private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

	/**
	 * If a click starts nothing, nextStartedActivity is null and the caller fails when it reads
	 * .action.
	 */
	private fun click(id: Int): Intent {
		activity.findViewById<View>(id).performClick()
		return shadowOf(activity).nextStartedActivity
	}

	@Test
	fun headerAndCommentsFollowTheSignedInUser() {
		start()
		// These are the signed-out texts; while signed out, both the comment entry and the user
		// block open the login route.
		assertEquals("欢迎使用小说阅读", text(R.id.tv_user_id))
		assertEquals("立即登录", text(R.id.tv_nickname))
		assertEquals(R.drawable.ic_me_head_img, shadowOf(activity.findViewById<ImageView>(R.id.iv_head_image).drawable).createdFromResId)
		assertEquals("/user/login", click(R.id.tv_my_comment).action)
		assertEquals("/user/login", click(R.id.cl_userinfo).action)

		// Only id, displayId and nickname are set. The header shows displayId after "ID:", while
		// the review route receives the numeric id 7 as a long.
		EventManager.instance().post(User().apply {
			id = 7
			displayId = "10086"
			userInfo = User.UserInfo().apply { nickname = "书友" }
		})
		assertEquals("ID:10086", text(R.id.tv_user_id))
		assertEquals("书友", text(R.id.tv_nickname))
		val review = click(R.id.tv_my_comment)
		assertEquals("/comment/book_review", review.action)
		assertEquals(7L, review.getLongExtra("user_id", 0))
		assertEquals("/user/info", click(R.id.cl_userinfo).action)
	}

	@Test
	fun nightButtonSwitchesTheSkinBothWays() {
		start()
		val told = ArrayList<String>()
		val listener = object : SkinListener {
			override fun onSkinChanged(skinName: String) {
				told.add(skinName)
			}
		}
		// The listener must be told of each switch in order, first "night" and then "light". It is
		// unregistered at the end so that later skin changes do not reach it.
		SimpleSkinManager.register(activity, listener)
		val night = activity.findViewById<View>(R.id.ib_night_mode)
		night.performClick()
		assertTrue(night.isSelected)
		assertEquals("night", SimpleSkinManager.getSkinName())
		night.performClick()
		assertFalse(night.isSelected)
		assertEquals(listOf("night", "light"), told)
		SimpleSkinManager.unregister(activity, listener)
	}

	@Test
	fun badgeShowsTheCountUpTo99() {
		val me = start()
		val badge = activity.findViewById<View>(R.id.tv_notify_num)
		// A count of 7 shows "7" and makes the badge visible, 150 is capped as "99+", and 0 hides
		// the badge with GONE rather than INVISIBLE.
		me.setNotifyCount(7)
		assertEquals("7" to View.VISIBLE, text(R.id.tv_notify_num) to badge.visibility)
		me.setNotifyCount(150)
		assertEquals("99+", text(R.id.tv_notify_num))
		me.setNotifyCount(0)
		assertEquals(View.GONE, badge.visibility)
	}

	@Test
	fun menuEntriesOpenTheirRoutes() {
		start()
		// tv_findbook and iv_read_pref both lead to the find-book route.
		val routes = mapOf(
			R.id.ib_notify to "/user/message_center", R.id.tv_my_setting to "/common/setting",
			R.id.tv_read_pref to "/user/reading_pref", R.id.tv_download to "/bookshelf/book_download_manger",
			R.id.tv_history to "/bookshelf/book_read_history", R.id.tv_helper to "/user/help",
			R.id.tv_findbook to "/search/add_findbook", R.id.iv_read_pref to "/search/add_findbook",
			R.id.tv_skin_change to "/common/skin"
		)
		// mapOf keeps insertion order, so the keys and values line up. Each entry is clicked once
		// and its intent is read once.
		assertEquals(routes.values.toList(), routes.keys.map { click(it).action })
		val about = click(R.id.tv_about)
		assertEquals("/webbrowser/main", about.action)
		assertEquals("http://127.0.0.1:18766/about.html?channel=official", about.getStringExtra("url"))

		val entry = activity.findViewById<TextView>(R.id.tv_download)
		val density = activity.resources.displayMetrics.density
		// dp values become pixels by multiplying by the density and adding 0.5 before truncating.
		// At density 1.5, 23dp gives 34.5 + 0.5 = 35 px.
		assertEquals((23 * density + 0.5f).toInt(), entry.compoundDrawables[1].bounds.width())
		assertEquals((5 * density + 0.5f).toInt(), entry.paddingTop)
		// A stateful colour list means the text colour changes with view states such as pressed or
		// selected.
		assertTrue(entry.textColors.isStateful)
	}
}
