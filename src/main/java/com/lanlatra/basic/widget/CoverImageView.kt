/*
 * An ImageView open for subclasses, built from XML attributes.
 */
package com.lanlatra.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class CoverImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
