/*
 * A GradientDrawable subclass used as a per-tag background.
 */
package app.common.drawable

import android.graphics.drawable.GradientDrawable

/**
 * A tag background (drawable bg_heat_tag) whose colour is set per tag. It has no constant state,
 * so resources never share one between tags and each keeps its own colour.
 */
class GradientTagDrawable : GradientDrawable() {
    /**
     * Copying through the constant state is thereby impossible for this drawable.
     */
    override fun getConstantState(): ConstantState? = null
}
