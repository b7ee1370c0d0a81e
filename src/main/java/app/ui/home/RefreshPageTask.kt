/*
 * A Runnable to queue, for example via BasePresenter.postDelayed.
 */
package app.ui.home

/**
 * Reloads a page that is still shown; its load stops the spinner.
 */
class RefreshPageTask(private val page: BookPageFragment) : Runnable {
	override fun run() {
		if (page.isReady) {
			page.load()
		}
	}
}
