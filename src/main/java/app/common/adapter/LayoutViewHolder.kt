/*
 * Inflates its layout with the parent's params but unattached, as RecyclerView requires; bind is a
 * no-op for subclasses to override.
 */
package app.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class LayoutViewHolder(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    fun findView(id: Int): View = itemView.findViewById(id)

    open fun bind(position: Int) {
    }
}
