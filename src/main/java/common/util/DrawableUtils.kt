package common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableUtils {
	fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
