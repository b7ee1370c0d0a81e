/*
 * The bookstore screen; its setup lives in a BookstoreTabPresenter made in initData.
 */
package app.ui.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.bookstore.index.adapter.NovelPagerAdapter
import app.res.R
import app.viewbinding.bindView
import common.ui.BaseFragment
import net.lucode.hackware.magicindicator.MagicIndicator

class BookstoreFragment : BaseFragment(R.layout.fragment_index_bookstore) {
	val searchButton: View by bindView(R.id.iv_search)
	val viewPager: ViewPager by bindView(R.id.view_pager)
	val magicIndicator: MagicIndicator by bindView(R.id.magic_indicator)
	/**
	 * lazy makes the pager adapter once per fragment instance, on first use.
	 */
	val pagerAdapter by lazy { NovelPagerAdapter(this) }

	lateinit var presenter: BookstoreTabPresenter

	override fun initData() {
		presenter = BookstoreTabPresenter(this)
		presenter.initView()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Each new view gets a new presenter in initData, so the old presenter's listener is
		// dropped here.
		presenter.unregisterPrefListener()
	}
}
