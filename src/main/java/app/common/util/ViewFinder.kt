/*
 * Finds a view by id, typed as the view class the caller expects.
 */
package app.common.util

import android.view.View

interface ViewFinder {
    fun <V : View> findView(id: Int): V
}
