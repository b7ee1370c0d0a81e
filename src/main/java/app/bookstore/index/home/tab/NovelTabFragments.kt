/*
 * Builds a new BookPageFragment per call; the gender is kept in its arguments across recreation.
 */
package app.bookstore.index.home.tab

import androidx.fragment.app.Fragment
import app.ui.home.BookPageFragment

object NovelTabFragments {
    /**
     * Page 0 is the boys' page (gender 1), page 1 the girls' page (gender 2).
     */
    fun create(position: Int): Fragment = BookPageFragment.newInstance(position + 1)
}
