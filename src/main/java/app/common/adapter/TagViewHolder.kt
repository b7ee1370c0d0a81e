/*
 * Looks a child up by id in the item view on every call.
 */
package app.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun getView(id: Int): View = itemView.findViewById(id)
}
