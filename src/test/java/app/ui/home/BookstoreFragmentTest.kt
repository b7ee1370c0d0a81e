/*
 * Checks BookstoreFragment inside MainActivity against the local novel server. The tests cover the
 * two gender pages and their data, the tab strip that switches between them, the leading gender
 * icon, the search button, the response to a posted ReadingPref, and reselecting the bookstore
 * tab. start() posts ReadingPref(1) before building the activity and returns the single
 * BookstoreFragment. Each test has its own server, which @After stops.
 */
package app.ui.home

import android.widget.ImageView
import app.idleUntil
import app.res.R
import app.startNovelServer
import com.lanlatra.novel.sharebean.ReadingPref
import common.data.EventManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookstoreFragmentTest {
	private val server = startNovelServer()

	private fun start(): BookstoreFragment {
		EventManager.instance().post(ReadingPref(1))
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		return activity.supportFragmentManager.fragments.filterIsInstance<BookstoreFragment>().single()
	}

	private fun BookstoreFragment.currentPage() = pagerAdapter.getCurrentFragment() as BookPageFragment

	/**
	 * This is the resource that the first navigator child's image was made from, and it follows
	 * the reading preference.
	 */
	private fun BookstoreFragment.firstIcon() =
		shadowOf((magicIndicator.navigator.getChildAt(0) as ImageView).drawable).createdFromResId

	@After
	fun stopServer() = server.stop()

	@Test
	fun pagesShowTheirGendersAndTabsFlipThem() {
		val fragment = start()
		val pages = fragment.childFragmentManager.fragments.filterIsInstance<BookPageFragment>()
		idleUntil { pages.size == 2 && pages.all { it.adapter.bookstore != null } }
		assertEquals(1, fragment.currentPage().gender)
		assertEquals("星河战神", fragment.currentPage().adapter.bookstore!!.recommendsNovel!![0].title)
		assertEquals("凤唳九天", pages.single { it.gender == 2 }.adapter.bookstore!!.recommendsNovel!![0].title)
		assertEquals(R.drawable.ic_bookstore_tab_gender_boy, fragment.firstIcon())

		val navigator = fragment.magicIndicator.navigator
		// Clicking child 0 moves the pager from 0 to 1 and marks child 1 as selected. Clicking
		// child 1 moves it back to 0. So a click switches to the other page rather than selecting
		// the page with the clicked tab's index.
		navigator.getChildAt(0).performClick()
		assertEquals(1, fragment.viewPager.currentItem)
		assertTrue(navigator.getChildAt(1).isSelected)
		navigator.getChildAt(1).performClick()
		assertEquals(0, fragment.viewPager.currentItem)

		fragment.searchButton.performClick()
		// The search route is read from the application's shadow, not the activity's, because that
		// is where this start is recorded.
		assertEquals("/search/my_search", shadowOf(fragment.requireActivity().application).nextStartedActivity.action)
	}

	@Test
	fun femalePreferencePutsTheGirlsFirst() {
		val fragment = start()
		EventManager.instance().post(ReadingPref(2))
		// idleUntil { true } is a single looper pass, which is enough for the posted preference to
		// reach the fragment.
		idleUntil { true }
		assertEquals(R.drawable.ic_bookstore_tab_gender_girl, fragment.firstIcon())
		assertEquals(2, fragment.currentPage().gender)
		EventManager.instance().post(ReadingPref(1))
		idleUntil { true }
		assertEquals(R.drawable.ic_bookstore_tab_gender_boy, fragment.firstIcon())
		assertEquals(1, fragment.currentPage().gender)
	}

	@Test
	fun reselectScrollsToTopThenRefreshes() {
		val fragment = start()
		val page = fragment.currentPage()
		idleUntil { page.adapter.bookstore != null }
		val tab = fragment.requireActivity().findViewById<android.view.View>(R.id.tv_nav_bookstore)
		// Clicking the selected tab while the list is scrolled must scroll the list to the top
		// without starting a refresh.
		page.recyclerView.scrollBy(0, 300)
		tab.performClick()
		assertFalse(page.refreshLayout.isRefreshing)
		// Two seconds of looper time let the scroll finish before the top is checked.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
		assertFalse(page.recyclerView.canScrollVertically(-1))

		// A second click, now with the list at the top, starts a refresh, which must send exactly
		// one more bookstore request.
		val requests = server.bookstoreRequests.get()
		tab.performClick()
		assertTrue(page.refreshLayout.isRefreshing)
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
		idleUntil { !page.refreshLayout.isRefreshing }
		assertEquals(requests + 1, server.bookstoreRequests.get())
	}
}
