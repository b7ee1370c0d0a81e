/*
 * Passes the /user/login path and this context along one call chain.
 */
package common.util

import android.content.Context
import f.a.a.a.e.a

/**
 * Opens the login page.
 */
fun Context.showLogin() {
	a.b().a("/user/login").a(this)
}
