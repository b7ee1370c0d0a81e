/*
 * View shape and padding helpers.
 */
package app.viewprops

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewProperties {
    /**
     * Rounds the view's corners to radius pixels.
     */
    fun setRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Read from the current size each time the outline updates, so it follows resizes.
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        // Without clipToOutline the outline shapes only the shadow, not the drawn content.
        view.clipToOutline = true
    }

    fun setPaddingWithLayout(view: View, padding: Int) {
        view.setPadding(padding, padding, padding, padding)
    }
}
