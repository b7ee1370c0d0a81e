/*
 * A TextView whose subclasses can adjust each compound drawable.
 */
package com.lanlatra.basic.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

/**
 * Every compound drawable passes through resizeDrawable before the text view takes it.
 */
open class PressableTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // TextView's setCompoundDrawablesWithIntrinsicBounds also ends here, so those drawables
        // pass through resizeDrawable too; the default returns each unchanged, null included.
        super.setCompoundDrawables(resizeDrawable(left), resizeDrawable(top), resizeDrawable(right), resizeDrawable(bottom))
    }

    open fun resizeDrawable(drawable: Drawable?): Drawable? = drawable
}
