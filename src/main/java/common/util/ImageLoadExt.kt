/*
 * Central entry for loading an image into a view with Glide.
 */
package common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object ImageLoadExt {
	/**
	 * Loads url into the view with Glide; config adds the request's options.
	 */
	fun load(view: ImageView, url: String?, config: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) {
		// Glide.with(view) ties the load to the view's lifecycle, and into(view) cancels the
		// view's previous load.
		Glide.with(view).load(url).config().into(view)
	}
}
