package app.bookstore.index.adapter

import androidx.fragment.app.Fragment
import app.base.adapter.BaseFragmentPagerAdapter
import app.bookstore.index.home.tab.NovelTabFragments

class NovelPagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {

    override fun getItem(position: Int): Fragment = NovelTabFragments.create(position)

    /**
     * getItem is only asked for positions below this count, so 0 and 1.
     */
    override fun getCount(): Int = 2
}
