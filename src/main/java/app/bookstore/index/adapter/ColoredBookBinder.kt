/*
 * Fills a book item's view holder with its cover, title, score, author with formatted word count,
 * and category, and tints each item with a background picked by position. bind stores the book in
 * the item view's tag, so one listener instance can serve every item this binder fills.
 * showPlaceholder paints the cover with a default color and turns clicks off. bind must run before
 * the item is clicked, because the listener casts the tag to a book.
 */
package app.bookstore.index.adapter

import android.view.View
import app.base.adapter.BaseViewHolder
import app.base.util.WordCountFormat
import app.base.util.withCover
import app.bookstore.R
import com.lanlatra.novel.sharebean.SimpleNovelBean

class ColoredBookBinder(private val backgrounds: IntArray) {

    fun bind(viewHolder: BaseViewHolder, data: SimpleNovelBean, position: Int) {
        val context = viewHolder.view.context
        // Cycle through the given backgrounds by item position
        n.a.a.i_2.a(viewHolder.view, backgrounds[position % backgrounds.size])
        viewHolder.setImage(R.id.iv_cover, data.cover) {
            withCover(context)
        }
        viewHolder.setText(R.id.tv_title, data.title)
        viewHolder.setText(R.id.tv_score, data.score.toString())
        viewHolder.setText(R.id.tv_author_and_wordnum, data.author + " | " + WordCountFormat.format(data.wordNum))
        viewHolder.setText(R.id.tv_category, data.category)
        // The click listener reads the bound book back from the item view's tag
        viewHolder.view.tag = data
        viewHolder.setOnClickListener(clickListener)
    }

    fun showPlaceholder(viewHolder: BaseViewHolder) {
        viewHolder.apply {
            setImageColor(R.id.iv_cover, R.color.colorDefaultLine)
            view.isClickable = false
        }
    }

    private val clickListener = ColoredClickListener()

    private class ColoredClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The cast throws if the tag holds anything other than a book.
            val bookDetail = v.tag as SimpleNovelBean
            val postcard = f.a.a.a.e.a.b().a("/bookstore/book_detail")
            postcard.a("book_id", bookDetail.bookId)
            postcard.a("book_detail", bookDetail)
            postcard.a(v.context)
        }
    }
}
