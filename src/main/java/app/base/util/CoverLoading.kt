/*
 * Adds the shared book-cover options to a Glide request, used as the config lambda of
 * BaseViewHolder.setImage.
 */
package app.base.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.res.R
import com.bumptech.glide.RequestBuilder

/**
 * A book cover: the default line colour until the cover arrives or when it fails, cropped to fit.
 */
fun RequestBuilder<Drawable>.withCover(context: Context): RequestBuilder<Drawable> {
    val placeholder = ColorDrawable(ContextCompat.getColor(context, R.color.colorDefaultLine))
    // One new ColorDrawable per request serves as both placeholder and error image.
    return placeholder(placeholder).error(placeholder).centerCrop()
}
