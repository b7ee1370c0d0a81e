/*
 * Pixel and colour helpers for a view.
 */
package app.common.util

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat

object ViewResUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, plus
     * 0.5 gives 8.
     */
    fun dp2px(view: View, dp: Float): Int = (dp * view.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The colour resource as a state list, so a selector keeps its states.
     */
    fun getColor(view: View, colorRes: Int): ColorStateList = ContextCompat.getColorStateList(view.context, colorRes)!!
}
