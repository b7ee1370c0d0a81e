/*
 * One shared, stateless listener serves every book view, since each view carries its own book in
 * its tag.
 */
package app.bookstore.index.adapter

import android.view.View
import com.lanlatra.novel.sharebean.SimpleNovelBean

/**
 * Opens the book that bind stored in the clicked view's tag.
 */
object BookClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws unless the tag holds a SimpleNovelBean.
        val bookDetail = v.tag as SimpleNovelBean
        f.a.a.a.e.a.b()
            .a("/bookstore/book_detail")
            .a("book_id", bookDetail.bookId)
            .a("book_detail", bookDetail)
            .a(v.context)
    }
}
