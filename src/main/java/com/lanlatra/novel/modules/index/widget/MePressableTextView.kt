/*
 * A pressable text view with fixed styling applied at construction: an 8.5dp corner radius, 5dp
 * padding, a selector text color and a 6dp drawable gap. Every non-null drawable passed to
 * resizeDrawable is bounded to a 23dp square.
 */
package com.lanlatra.novel.modules.index.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.lanlatra.basic.widget.PressableTextView

import app.common.util.ViewResUtils

import app.res.R

import app.viewprops.ViewProperties

class MePressableTextView(
        context: Context, attrs: AttributeSet?
) : PressableTextView(
        context, attrs
) {

    /**
     * Runs after the PressableTextView constructor, so these values replace any the parent set.
     */
    init {

        ViewProperties.setRadius(this, ViewResUtils.dp2px(this, 8.5f))

        ViewProperties.setPaddingWithLayout(this, ViewResUtils.dp2px(this, 5.0f))

        setTextColor(ViewResUtils.getColor(this, R.color.color_default_text_selector_v2))

        compoundDrawablePadding = ViewResUtils.dp2px(this, 6.0f)
    }

    /**
     * Bounds are set before super runs, so the parent sees the 23dp square. A null drawable goes
     * straight to super.
     */
    override fun resizeDrawable(drawable: Drawable?): Drawable? {
        drawable?.apply {
            val widthAndHeight = ViewResUtils.dp2px(this@MePressableTextView, 23.0f)
            setBounds(0, 0, widthAndHeight, widthAndHeight)
        }
        return super.resizeDrawable(drawable)
    }
}
