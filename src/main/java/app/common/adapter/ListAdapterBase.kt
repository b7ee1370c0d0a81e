/*
 * Keeps its own copy of the items and leaves layouts and binding to subclasses. The layout id
 * doubles as the view type, so onCreateViewHolder inflates viewType directly and rows with the
 * same layout share recycled holders.
 */
package app.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each shown in the layout getItemLayout names for its position.
 */
abstract class ListAdapterBase<T> : RecyclerView.Adapter<TagViewHolder>() {

    private val items = ArrayList<T>()

    /**
     * The list's context, known once the first view is created.
     */
    protected lateinit var context: Context

    fun setItems(list: List<T>) {
        items.clear()
        // Copies the caller's list, so later changes to it don't show until setItems runs again.
        items.addAll(list)
        // Rebinds every row, as nothing tracks which items changed.
        notifyDataSetChanged()
    }

    abstract fun getItemLayout(position: Int): Int

    abstract fun onBindItem(holder: TagViewHolder, position: Int, item: T)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getItemLayout(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        context = parent.context
        return TagViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        onBindItem(holder, position, items[position])
    }
}
