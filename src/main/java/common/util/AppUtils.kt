/*
 * Reads the app's label through the package manager, localised for the context.
 */
package common.util

import android.content.Context

object AppUtils {
	fun appName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
