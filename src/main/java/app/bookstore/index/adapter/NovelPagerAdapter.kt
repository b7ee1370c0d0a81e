package app.bookstore.index.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.adapter.BaseFragmentPagerAdapter
import app.bookstore.index.home.tab.NovelTabFragments

class NovelPagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {

    private var genderFemale = false

    override fun getItem(position: Int): Fragment = NovelTabFragments.create(position)

    /**
     * getItem is only asked for positions below this count, so 0 and 1.
     */
    override fun getCount(): Int = 2

    /**
     * With a female preference the girls' page comes first.
     */
    fun setGenderFemale(genderFemale: Boolean) {
        if (this.genderFemale != genderFemale) {
            this.genderFemale = genderFemale
            notifyDataSetChanged()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, if (genderFemale) 1 - position else position)

    /**
     * Pages are placed again after a gender change, so each lands at its new position.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
