/*
 * A final TextView with only the XML inflation constructor.
 */
package com.lanlatra.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SimpleTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
