/*
 * Fills and clears {name} placeholders in URLs.
 */
package common.data

import com.lanlatra.novel.sharebean.ChannelInfo

object UrlUtils {
	/**
	 * Puts the channel into the url's {channel} placeholder.
	 */
	fun fill(url: String, channelInfo: ChannelInfo): String = url.replace("{channel}", channelInfo.channel)

	/**
	 * Drops the placeholders that nothing filled.
	 */
	fun process(url: String): String = url.replace(Regex("\\{\\w+\\}"), "")
}
