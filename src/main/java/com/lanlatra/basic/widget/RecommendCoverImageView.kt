/*
 * Ties the cover's width to its height after normal measuring.
 */
package com.lanlatra.basic.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 书籍封面ImageView，宽度取测量高度的0.73倍
 */
class RecommendCoverImageView : CoverImageView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isInEditMode) return
        val height = measuredHeight
        // A height of zero keeps the parent's size.
        if (height > 0) {
            // For example, a height of 100 px gives a width of 73 px, and toInt truncates any
            // fraction.
            val width = (height * 0.73f).toInt()
            layoutParams.width = width
            setMeasuredDimension(width, height)
        }
    }
}
