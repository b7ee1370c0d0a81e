/*
 * Feeds a ViewPager from the fragment's child fragment manager, keeps only the shown page resumed,
 * and records which page the pager last made primary.
 */
package app.base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

abstract class BaseFragmentPagerAdapter(fragment: Fragment) :
    FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        // Called on every page change, so the field follows the shown page.
        currentFragment = item as Fragment
    }

    /**
     * The page the pager shows now, or null before it has shown one.
     */
    fun getCurrentFragment(): Fragment? = currentFragment
}
