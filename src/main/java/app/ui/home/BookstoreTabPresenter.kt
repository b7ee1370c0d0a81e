/*
 * Drives the bookstore header: a MagicIndicator whose two titles are gender icons, bound to the
 * fragment's ViewPager. initView registers for ReadingPref events, builds the navigator, attaches
 * the pager adapter and sets the search button's click handler. Each preference event passes the
 * gender to the pager adapter and, when it flips, reverses the icon order and rebuilds the titles.
 * unregisterPrefListener drops the registration made in initView.
 */
package app.ui.home

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.res.R
import app.ui.widget.TabTitleView
import com.lanlatra.novel.sharebean.ReadingPref
import common.data.EventManager
import common.mvp.BasePresenter
import f.a.a.a.e.a
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class BookstoreTabPresenter(private val fragment: BookstoreFragment) : BasePresenter<BookstoreFragment>(fragment),
	EventManager.Listener<ReadingPref> {
	/**
	 * Tracks the current icon order; false matches the boy-then-girl order the init block adds, so
	 * onPrefChanged reverses only on a real change.
	 */
	private var genderFemale = false

	/**
	 * Drawable ids, one per tab; getCount reads its size and index 0 is the first tab.
	 */
	private var icons = ArrayList<Int>()

	/**
	 * Kept so onPrefChanged can rebuild the titles; null until initMagicIndicator runs.
	 */
	private var navigator: CommonNavigator? = null

	override fun initView() {
		EventManager.instance().register(ReadingPref::class.java, this, true)
		initMagicIndicator()
		initPagerAdapter()
		fragment.searchButton.setOnClickListener {
			a.b()
				.a("/search/my_search")
				.a(this)
		}
	}

	fun unregisterPrefListener() {
		EventManager.instance().unregister(ReadingPref::class.java, this)
	}

	/**
	 * Acts only when the current page is a BookPageFragment whose isReady is true; any other page
	 * ignores the reselect.
	 */
	fun onTabReselected() {
		val pageFragment = fragment.pagerAdapter.getCurrentFragment() as? BookPageFragment
		if (pageFragment != null && pageFragment.isReady) {
			val recyclerView = pageFragment.recyclerView
			// canScrollVertically(-1) is true while the list can still move up, meaning it is not
			// yet at the top.
			if (recyclerView.canScrollVertically(-1)) {
				// RecyclerView 至顶,至顶后下拉刷新
				recyclerView.smoothScrollToPosition(0)
			} else {
				// Already at the top, so the spinner is shown at once and RefreshPageTask is
				// posted with a delay of 500.
				pageFragment.refreshLayout.isRefreshing = true
				postDelayed(RefreshPageTask(pageFragment), 500)
			}
		}
	}

	private fun initMagicIndicator() {
		navigator = CommonNavigator(this).apply {
			adapter = object : CommonNavigatorAdapter(), View.OnClickListener {

				override fun getCount(): Int {
					return icons.size
				}

				override fun getTitleView(context: Context, index: Int): IPagerTitleView {
					return TabTitleView(context, icons[index]).also {
						it.setOnClickListener(this)
					}
				}

				// With no indicator, nothing is drawn under the titles.
				override fun getIndicator(context: Context): IPagerIndicator? {
					return null
				}

				// Ignores which title was tapped: on page 0 it goes to 1, on any other page to 0,
				// so even tapping the selected title switches pages.
				override fun onClick(v: View) {
					// 切换fragment
					val viewPager = fragment.viewPager
					if (viewPager.currentItem == 0) {
						viewPager.currentItem = 1
					} else {
						viewPager.currentItem = 0
					}
				}
			}
		}
		fragment.magicIndicator.let {
			it.navigator = navigator
			fragment.viewPager.addOnPageChangeListener(PageChangeListener(it))
		}
	}

	/**
	 * Forwards each ViewPager callback unchanged so the titles follow swipes as well as clicks.
	 */
	private class PageChangeListener(private val indicator: MagicIndicator) : ViewPager.OnPageChangeListener {
		override fun onPageScrollStateChanged(state: Int) {
			indicator.onPageScrollStateChanged(state)
		}

		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
		}

		override fun onPageSelected(position: Int) {
			indicator.onPageSelected(position)
		}
	}

	private fun initPagerAdapter() {
		fragment.viewPager.adapter = fragment.pagerAdapter
	}

	override fun onPrefChanged(data: ReadingPref?) {
		// Only gender 2 counts as female; a null pref or any other value is treated as not female.
		val genderFemale = data?.gender == 2
		fragment.pagerAdapter.setGenderFemale(genderFemale)
		if (this.genderFemale != genderFemale) {
			// Swapping the two entries moves the chosen gender's icon to index 0, e.g. pref 2
			// after the default start gives girl, boy.
			icons.reverse()
			this.genderFemale = genderFemale
			navigator?.notifyDataSetChanged()
		}
	}

	/**
	 * Runs at construction after the field initializers, so icons holds both ids before initView
	 * builds the titles.
	 */
	init {
		icons.add(R.drawable.ic_bookstore_tab_gender_boy)
		icons.add(R.drawable.ic_bookstore_tab_gender_girl)
	}
}
