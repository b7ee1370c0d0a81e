/*
 * Runs MainActivity against the local novel server and checks the rows that the adapter of
 * BookPageFragment builds from the /bookstore answer, and the routes that each row opens. The rows
 * checked are the banner, the four book lists with their placeholders, the column titles and the
 * hot-tag row. Row positions are fixed: the banner is at 0, titles at 1, 3, 6 and 8, lists at 2,
 * 4, 7 and 9, and tags at 5. Each test gets its own server from the field, and @After stops it.
 * pages() builds the activity, collects both gender pages and, when asked, waits until both have
 * data.
 */
package app.bookstore.index.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.drawable.GradientTagDrawable
import app.idleUntil
import app.res.R
import app.startNovelServer
import app.ui.home.BookPageFragment
import app.ui.home.MainActivity
import com.lanlatra.novel.sharebean.ReadingPref
import com.youth.banner.Banner
import common.data.EventManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class BookstoreRowsTest {
    private val server = startNovelServer()
    private lateinit var activity: MainActivity

    @After
    fun stopServer() = server.stop()

    /**
     * The boys' and the girls' page, once both have their data when loaded is set.
     */
    private fun pages(loaded: Boolean): List<BookPageFragment> {
        EventManager.instance().post(ReadingPref(1))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The pages sit in the child fragment manager of the bookstore fragment. Sorting by gender
        // always puts gender 1 at index 0 and gender 2 at index 1, whatever order the tabs have.
        val pages = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BookPageFragment>().sortedBy { it.gender }
        // With loaded false, the condition holds after one looper pass, so tests that need no
        // data, or that run with a stopped server, do not wait.
        idleUntil { pages.all { !loaded || it.adapter.bookstore != null } }
        return pages
    }

    private fun BookPageFragment.row(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun BookPageFragment.cells(position: Int) = (row(position) as ViewGroup).let { row -> List(row.childCount) { row.getChildAt(it) } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A cell counts as a placeholder only when both checks hold, so any clickable cell, or a cell
     * whose cover is any other drawable, counts as a book.
     */
    private fun View.isPlaceholder() =
        !isClickable && (findViewById<ImageView>(R.id.iv_cover).drawable as? ColorDrawable)?.color == 0xFFE5E5E5.toInt()

    /**
     * Robolectric removes the oldest started intent from its queue on each read, so each click
     * must be followed by exactly one read.
     */
    private fun lastStarted() = shadowOf(activity).nextStartedActivity

    /**
     * Each book list shows its books, as sent, then placeholders up to its cell count; a book opens its detail.
     */
    private fun assertLists(page: BookPageFragment) {
        val bean = page.adapter.bookstore
        // A null bookstore or a null list is treated as empty, so every cell of that list must
        // then be a placeholder.
        val lists = mapOf(2 to bean?.recommendsNovel, 4 to bean?.newNovel, 7 to bean?.classicNovel, 9 to bean?.heatNovel)
        for ((position, books) in lists.mapValues { it.value.orEmpty() }) {
            val cells = page.cells(position)
            // The list at position 7 always has 4 cells and the others have 6, whether filled or
            // not. For example, 3 books at position 2 give 3 book cells followed by 3
            // placeholders.
            assertEquals(if (position == 7) 4 else 6, cells.size)
            assertEquals(books.map { it.title to "${it.score}" }, cells.take(books.size).map { it.text(R.id.tv_title) to it.text(R.id.tv_score) })
            assertEquals(List(cells.size) { it >= books.size }, cells.map { it.isPlaceholder() })
            if (books.isNotEmpty()) {
                // Only the first cell is clicked. Its intent must carry the whole book as a
                // Serializable and the book's id as a long.
                cells[0].performClick()
                val intent = lastStarted()
                assertEquals("/bookstore/book_detail", intent.action)
                assertEquals(books[0], intent.getSerializableExtra("book_detail"))
                assertEquals(books[0].bookId, intent.getLongExtra("book_id", 0))
            }
        }
    }

    @Test
    fun rowsShowTheServerDataAndOpenTheirRoutes() {
        val (page, girlsPage) = pages(true)
        val banner = page.row(0) as Banner<*, *>
        // realCount is the number of banner items in the sample data, which is 2.
        assertEquals(2, banner.realCount)
        assertEquals(0xFFE8554D.toInt(), banner.indicator.indicatorConfig.selectedColor)

        val recommend = page.cells(2)
        // The first book shows its title, score, "author | word count" and category. Its word
        // count is shown in 万字 units, while the second book's 9800 stays in plain 字, so the format
        // depends on the size of the count.
        assertEquals(
            listOf("星河战神", "9.1", "青山 | 152.3万字", "玄幻", "北辰 | 9800字"),
            listOf(R.id.tv_title, R.id.tv_score, R.id.tv_author_and_wordnum, R.id.tv_category).map { recommend[0].text(it) } +
                recommend[1].text(R.id.tv_author_and_wordnum)
        )
        // The boys' backgrounds go 1, 2, 1 by cell index, and the first girls' cell uses the girl
        // variant, so a cell's background depends on both its position and the page's gender.
        assertEquals(
            listOf(R.drawable.bg_recommend_boy_1, R.drawable.bg_recommend_boy_2, R.drawable.bg_recommend_boy_1, R.drawable.bg_recommend_girl_1),
            (recommend.take(3) + girlsPage.cells(2)[0]).map { shadowOf(it.background).createdFromResId }
        )
        val cover = recommend[0].findViewById<View>(R.id.iv_cover)
        // The cover's width is 0.73 of its laid-out height, truncated by toInt.
        assertEquals((cover.height * 0.73f).toInt(), cover.width)
        // The new-books list shows the author alone in tv_author, instead of the combined author
        // and word-count field of the recommended list.
        assertEquals("孤舟", page.cells(4)[0].text(R.id.tv_author))
        assertLists(page)
    }

    @Test
    fun serverDownStopsTheSpinnerAndLeavesOnlyPlaceholders() {
        // Stopping the server first makes the bookstore request fail. load() must still end the
        // refresh and leave every list showing only placeholders.
        server.stop()
        val page = pages(false)[0]
        // The spinner is set by hand so the test can see load() clear it after the failure.
        page.refreshLayout.isRefreshing = true
        page.load()
        idleUntil { !page.refreshLayout.isRefreshing }
        assertLists(page)
    }

    @Test
    fun titlesTakeTheirColumnByPosition() {
        // The boys' four titles come first, then the girls' four. The index is (gender - 1) * 4 +
        // column, so gender 2, column 1 gives index 5.
        val titles = listOf("主编力荐", "新书速递", "完本精选", "热门畅销", "女频力荐", "新书抢鲜", "完本佳作", "人气热榜")
        for (page in pages(false)) {
            listOf(1, 3, 6, 8).forEachIndexed { index, position ->
                assertEquals(titles[(page.gender - 1) * 4 + index], page.row(position).text(R.id.tv_title))
                page.row(position).performClick()
                val intent = lastStarted()
                // The intent carries the column index 0 to 3, not the row position, together with
                // the page's gender.
                assertEquals("/bookstore/book_by_order_list" to index, intent.action to intent.getIntExtra("index", -1))
                assertEquals(page.gender, intent.getIntExtra("gender", -1))
            }
        }
    }

    @Test
    fun heatTagsAlternateColoursAndOpenTheirList() {
        val page = pages(true)[0]
        assertEquals("热门标签", page.row(5).text(R.id.tv_title))
        val tags = page.row(5).findViewById<RecyclerView>(R.id.rv_tag)
        val views = List(tags.childCount) { tags.getChildAt(it) as TextView }
        assertEquals(listOf("玄幻", "都市", "仙侠", "历史"), views.map { it.text.toString() })
        // The tag backgrounds alternate by index between two colours, one for even tags and one
        // for odd tags.
        assertEquals(
            listOf(0xfff5f7f6, 0xfffbf6f2, 0xfff5f7f6, 0xfffbf6f2).map { it.toInt() },
            views.map { (it.background as GradientTagDrawable).color!!.defaultColor }
        )
        views[1].performClick()
        val intent = lastStarted()
        assertEquals("/bookstore/tag_book_list", intent.action)
        assertEquals("都市", intent.getStringExtra("title"))
        // The title and tag id 11 both come from the second tag in the sample data.
        assertEquals(11, intent.getIntExtra("tag_id", -1))
    }
}
