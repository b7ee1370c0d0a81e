/*
 * Binds hot tag chips. Each name view carries its item in its `tag`, so one shared listener can
 * read the item on click and pass its title and id with the path.
 */
package app.bookstore.index.adapter

import android.view.View
import android.widget.TextView
import app.bookstore.R
import app.common.adapter.ListAdapterBase
import app.common.adapter.TagViewHolder
import app.common.drawable.GradientTagDrawable
import com.lanlatra.novel.modules.index.bean.IndexBookStoreTag

class HeatTagAdapter : ListAdapterBase<IndexBookStoreTag>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_index_bookstore_heat_tag

    /**
     * A single listener serves every row. It relies on the item that onBindItem stores in the
     * view's tag.
     */
    private val tagClickListener = View.OnClickListener {
        val tag = it.tag as IndexBookStoreTag
        f.a.a.a.e.a.b()
            .a("/bookstore/tag_book_list")
            .a("title", tag.title)
            .a("tag_id", tag.id)
            .a(context)
    }

    private companion object {
        /**
         * Colors alternate by position. Position 0 takes the first, 1 the second and 2 the first
         * again.
         */
        private val heatColors = intArrayOf(0xfff5f7f6.toInt(), 0xfffbf6f2.toInt())
    }

    /**
     * The tag is reset on every bind, so a recycled view always carries its current item. The
     * color is applied only when the background is a GradientTagDrawable.
     */
    override fun onBindItem(holder: TagViewHolder, position: Int, item: IndexBookStoreTag) {
        val tvName = holder.getView(R.id.tv_name) as TextView
        tvName.setOnClickListener(tagClickListener)
        tvName.tag = item
        tvName.text = item.title
        (tvName.background as? GradientTagDrawable)?.setColor(heatColors[position % heatColors.size])
    }
}
