/*
 * Builds the about URL on each read, leaving {channel} for UrlUtils.fill.
 */
package common.data

import app.res.R
import com.lanlatra.basic.app.App

object WebURL {
	/**
	 * The about page on the novel server, whose base URL is the setting novel_server_url.
	 */
	val URL_ABOUT: String
		get() = App.getContext().getString(R.string.novel_server_url) + "about.html?channel={channel}"
}
