/*
 * Fills a novel card from a SimpleNovelBean or blanks its cover as a placeholder. bind sets cover,
 * title, score and author, stores the bean in the item view's tag and attaches the one shared
 * NovelClickListener, which reads that tag back on a tap and passes the book on with the detail
 * path.
 */
package app.bookstore.index.adapter

import android.view.View
import app.base.adapter.BaseViewHolder
import app.base.util.withCover
import app.bookstore.R
import com.lanlatra.novel.sharebean.SimpleNovelBean

/**
 * Every bound item shares this binder's single click listener.
 */
class HeatNovelCardBinder {

    fun bind(viewHolder: BaseViewHolder, data: SimpleNovelBean) {
        val context = viewHolder.view.context
        viewHolder.setImage(R.id.iv_cover, data.cover) {
            withCover(context)
        }
        viewHolder.setText(R.id.tv_title, data.title)
        // score is a Double, so 8 shows as "8.0" and 7.25 as "7.25".
        viewHolder.setText(R.id.tv_score, data.score.toString())
        viewHolder.setText(R.id.tv_author, data.author)
        // The click listener reads the bound book back from the item view's tag
        viewHolder.view.tag = data
        viewHolder.setOnClickListener(clickListener)
    }

    fun showPlaceholder(viewHolder: BaseViewHolder) {
        viewHolder.setImageColor(R.id.iv_cover, R.color.colorDefaultLine)
        // A later bind makes the item clickable again, since View.setOnClickListener turns
        // clickable on.
        viewHolder.view.isClickable = false
    }

    /**
     * One listener instance serves every bound item; the view tag tells them apart.
     */
    private val clickListener = NovelClickListener()

    private class NovelClickListener : View.OnClickListener {
        // Relies on bind having set the tag: the hard cast throws if the tag is null or not a
        // SimpleNovelBean.
        override fun onClick(v: View) {
            val bookDetail = v.tag as SimpleNovelBean
            val postcard = f.a.a.a.e.a.b().a("/bookstore/book_detail")
            // The route gets both the book id and the whole bean, under separate keys.
            postcard.a("book_id", bookDetail.bookId)
            postcard.a("book_detail", bookDetail)
            // The clicked view's context ends the chain.
            postcard.a(v.context)
        }
    }
}
