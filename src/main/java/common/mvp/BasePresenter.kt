/*
 * Base for presenters made while the fragment is attached, as requireContext throws otherwise;
 * delayed work goes through a main-looper handler.
 */
package common.mvp

import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * A presenter is a Context on its view's context, so it can build views and navigate.
 */
abstract class BasePresenter<V : Fragment>(view: V) : ContextWrapper(view.requireContext()) {
	private val handler = Handler(Looper.getMainLooper())

	abstract fun initView()

	fun postDelayed(task: Runnable, delayMillis: Long) {
		handler.postDelayed(task, delayMillis)
	}
}
