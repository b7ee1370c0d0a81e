/*
 * Base for single-layout fragments with setup hooks, lookup by id and click wiring.
 */
package common.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.ui.ViewContainer

/**
 * A page made from one layout: once its view exists, initToolbar and then initData run.
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), ViewContainer {

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// super runs first, then initToolbar before initData, so data setup can rely on the
		// toolbar.
		super.onViewCreated(view, savedInstanceState)
		initToolbar()
		initData()
	}

	open fun initToolbar() {
	}

	open fun initData() {
	}

	/**
	 * The toolbar keeps clear of the status bar.
	 */
	protected fun setToolbar(toolbar: View) {
		toolbar.fitsSystemWindows = true
	}

	/**
	 * requireView throws before the view exists or after it is destroyed.
	 */
	fun <V : View> findViewById(id: Int): V = requireView().findViewById(id)

	fun setClickListener(id: Int, listener: View.OnClickListener) {
		findViewById<View>(id).setOnClickListener(listener)
	}

	override fun getContentView(): View = requireView()
}
