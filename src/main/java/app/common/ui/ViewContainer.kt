/*
 * Lets callers reach an object's root view without knowing its type.
 */
package app.common.ui

import android.view.View

interface ViewContainer {
    fun getContentView(): View
}
