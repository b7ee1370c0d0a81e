/*
 * Binds novel cards and their placeholders. A placeholder fills the cover with a line color and
 * turns clicking off. A real bind sets the cover, title, score and author, stores the bean on the
 * item view and sets `clickListener`.
 */
package app.bookstore.index.adapter

import app.base.adapter.BaseViewHolder
import app.base.util.withCover
import app.bookstore.R
import com.lanlatra.novel.sharebean.SimpleNovelBean

class NovelCardBinder {

    val clickListener = BookClickListener

    fun bindPlaceholder(holder: BaseViewHolder) {
        holder.setImageColor(R.id.iv_cover, R.color.colorDefaultLine)
        // A placeholder row can't be clicked.
        holder.itemView.isClickable = false
    }

    fun bindBook(holder: BaseViewHolder, t: SimpleNovelBean) {
        val context = holder.itemView.context
        holder.setImage(R.id.iv_cover, t.cover) { withCover(context) }
        holder.setText(R.id.tv_title, t.title)
        holder.setText(R.id.tv_score, t.score.toString())
        holder.setText(R.id.tv_author, t.author)
        // The item view's tag is overwritten on each bind, so a recycled card holds its current
        // bean.
        holder.itemView.tag = t
        holder.setOnClickListener(clickListener)
    }
}
