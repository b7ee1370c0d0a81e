/*
 * Hosts two pages in one container and switches by showing and hiding them, so neither is
 * destroyed on a switch.
 */
package app.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.res.R

/**
 * The bookstore page and the Me page, switched by the bottom bar. Tapping the bookstore button
 * while it is selected lets the bookstore page react to the reselect.
 */
class MainActivity : FragmentActivity(R.layout.activity_main) {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val bookstore = BookstoreFragment()
		val me = MeFragment()
		supportFragmentManager.beginTransaction()
			.add(R.id.fl_content, bookstore)
			.add(R.id.fl_content, me)
			.hide(me)
			.commitNow()
		val bookstoreTab = findViewById<View>(R.id.tv_nav_bookstore)
		val meTab = findViewById<View>(R.id.tv_nav_me)
		bookstoreTab.isSelected = true
		bookstoreTab.setOnClickListener {
			// The tab's selected state doubles as the record of which page is shown.
			if (bookstoreTab.isSelected) {
				bookstore.presenter.onTabReselected()
			} else {
				switchTo(bookstoreTab, bookstore, meTab, me)
			}
		}
		// The me tab has no reselect action; tapping it again repeats the switch.
		meTab.setOnClickListener { switchTo(meTab, me, bookstoreTab, bookstore) }
	}

	private fun switchTo(tab: View, page: Fragment, otherTab: View, otherPage: Fragment) {
		tab.isSelected = true
		otherTab.isSelected = false
		// commit runs on a later main-loop pass, while the selected states change at once.
		supportFragmentManager.beginTransaction().show(page).hide(otherPage).commit()
	}
}
