/*
 * Installs a fixed-size adapter on a SimpleRecyclerView, all cells from one layout.
 */
package app.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseViewHolder
import cn.fxlcy.widget.SimpleRecyclerView

/**
 * Shows count cells of layoutId: cell i binds list[i] when there is one, else finalBind shows a
 * placeholder.
 */
fun <T> SimpleRecyclerView.bind(
    layoutId: Int,
    list: List<T>?,
    count: Int,
    finalBind: (BaseViewHolder) -> Unit,
    binder: (BaseViewHolder, T, Int) -> Unit
) {
    adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
        // The count, not the list, sets the cells: count 4 with three items makes cell 3 a
        // placeholder, and a fifth item never shows.
        override fun getItemCount(): Int = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // getOrNull keeps a null or short list from throwing; a null element also takes the
            // placeholder path.
            val item = list?.getOrNull(position)
            if (item != null) {
                binder(holder, item, position)
            } else {
                finalBind(holder)
            }
        }
    }
}
