/*
 * Wraps one list item view and sets its children by id; images go through ImageLoadExt with the
 * caller's Glide options.
 */
package app.base.adapter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import common.util.ImageLoadExt

class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun setImage(id: Int, url: String?, config: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) {
        // The target is taken as an ImageView, so an id of another view type fails the cast.
        ImageLoadExt.load(view.findViewById(id), url, config)
    }

    fun setText(id: Int, text: CharSequence?) {
        view.findViewById<TextView>(id).text = text
    }

    fun setImageColor(id: Int, colorRes: Int) {
        // The colour is resolved against the item's own context.
        view.findViewById<ImageView>(id).setImageDrawable(ColorDrawable(ContextCompat.getColor(view.context, colorRes)))
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}
